package app.wifi3

import model.Security
import model.Strength
import wifi.WiFiBand

/** Accepts an access point that any of [filters] accepts (the selected values of one filter setting). */
class CombinedFilter(private val filters: List<(WifiItem) -> Boolean>) : (WifiItem) -> Boolean {
    override fun invoke(item: WifiItem) = filters.any { it(item) }
}

class SecurityFilter(private val security: Security) : (WifiItem) -> Boolean {
    override fun invoke(item: WifiItem) = item.scanResult.type == security
}

class BandFilter(private val band: WiFiBand) : (WifiItem) -> Boolean {
    override fun invoke(item: WifiItem) = WiFiBand.find(item.scanResult.result.frequency) == band
}

class StrengthFilter(private val strength: Strength) : (WifiItem) -> Boolean {
    override fun invoke(item: WifiItem) = item.stats.level == strength
}

/** No SSID given accepts all; else the SSID must contain one of them. */
class SsidFilter(private val ssids: Set<String>) : (WifiItem) -> Boolean {
    override fun invoke(item: WifiItem) = ssids.isEmpty() || ssids.any { item.network.ssid.contains(it, ignoreCase = true) }
}
