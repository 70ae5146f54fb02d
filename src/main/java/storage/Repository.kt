/*
 * Reads and writes preferences whose keys are string resource ids, turned into their text on each
 * call.
 */
package storage

import android.content.Context
import base.BaseActivity

/** The Wi-Fi analyser's settings in the app's preferences, keyed by string resources. */
class Repository(private val context: Context) {
    /**
     * A getter, so the preferences are looked up again on each access.
     */
    private val preferences get() = BaseActivity.appPreferences(context)

    fun saveStringSet(key: Int, values: Set<String>) =
        preferences.edit().putStringSet(context.getString(key), values).apply()

    fun getStringSet(key: Int, defaultValues: Set<String>): Set<String> =
        preferences.getStringSet(context.getString(key), defaultValues) ?: defaultValues

    fun getInt(key: Int, defaultValue: Int): Int = preferences.getInt(context.getString(key), defaultValue)
}
