package wifi

/** The Wi-Fi bands, each with its label and the frequencies (MHz) it spans. */
enum class WiFiBand(val label: String, private val frequencies: IntRange) {
    GHZ2("2.4 GHz", 2400..2500),
    GHZ5("5 GHz", 4900..5900),
    GHZ6("6 GHz", 5925..7125);

    companion object {
        fun find(frequency: Int): WiFiBand = values().firstOrNull { frequency in it.frequencies } ?: GHZ2
    }
}
