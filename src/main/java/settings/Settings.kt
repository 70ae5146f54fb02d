package settings

import app.wifi3.BandFilter
import app.wifi3.EnumFilterFactory
import app.wifi3.SecurityFilterFactory
import app.wifi3.SsidFilter
import app.wifi3.StrengthFilter
import app.wifi3.WifiItem
import com.ralrito.speedtest.smarttest.R
import layout.EnumPreferenceStore
import model.Security
import model.Strength
import storage.Repository
import wifi.WiFiBand

/** The Wi-Fi tab's filter settings. */
class Settings(val repository: Repository) {
    private val store = EnumPreferenceStore(repository)

    /** Saves [values] as the selection of the filter under [key] ([default] alone when none is given). */
    fun <T : Enum<T>> saveFilter(values: Array<T>, key: Int, default: T) =
        repository.saveStringSet(key, values.toList().ifEmpty { listOf(default) }.map { it.ordinal.toString() }.toSet())

    /** An access point shows when its SSID, band, strength and security are all selected. */
    @Suppress("UNCHECKED_CAST")
    fun filter(): (WifiItem) -> Boolean {
        val filters = listOf(
            SsidFilter(repository.getStringSet(R.string.filter_ssid_key, emptySet())),
            EnumFilterFactory.createFilter(WiFiBand.values(),
                store.getEnumSet(WiFiBand.values(), R.string.filter_wifi_band_key, WiFiBand.GHZ2), ::BandFilter),
            EnumFilterFactory.createFilter(Strength.values(),
                store.getEnumSet(Strength.values(), R.string.filter_strength_key, Strength.FOUR), ::StrengthFilter),
            EnumFilterFactory.createFilter(Security.values(),
                store.getEnumSet(Security.values(), R.string.filter_security_key, Security.NONE),
                SecurityFilterFactory.INSTANCE as (Security) -> (WifiItem) -> Boolean),
        )
        return { item -> filters.all { it(item) } }
    }
}
