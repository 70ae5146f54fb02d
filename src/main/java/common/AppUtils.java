package common;

import android.content.SharedPreferences;

/** Preference writes shared by the click listeners. */
public final class AppUtils {
    public static void savePreference(String key, String value, SharedPreferences prefs) {
        prefs.edit().putString(key, value).apply();
    }
}
