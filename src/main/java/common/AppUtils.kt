package common

import android.content.SharedPreferences

object AppUtils {
    /** Stores a setting (language, speed unit) in the app's preferences. */
    @JvmStatic
    fun savePreference(key: String, value: String?, prefs: SharedPreferences) {
        prefs.edit().putString(key, value).apply()
    }
}
