package model

import android.net.wifi.WifiManager

/** Signal strength in five steps, from the signal level in dBm. */
enum class Strength {
    ZERO, ONE, TWO, THREE, FOUR;

    companion object {
        @Suppress("DEPRECATION")
        fun of(level: Int): Strength = values()[WifiManager.calculateSignalLevel(level, values().size)]
    }
}
