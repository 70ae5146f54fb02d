/*
 * Writes debug messages to Logcat under the "Logger" tag.
 */
package logging

import android.util.Log

object Logger {
    fun log(msg: String) {
        Log.d("Logger", msg)
    }
}
