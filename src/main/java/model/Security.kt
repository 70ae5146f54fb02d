package model

/** Security of an access point, read from the marks in its capabilities (e.g. "[WPA2-PSK-CCMP][ESS]"). */
enum class Security(private vararg val marks: String) {
    NONE,
    WEP("WEP"),
    WPA("WPA"),
    WPA2("WPA2", "RSN"),
    WPA3("WPA3", "SAE");

    companion object {
        /** The strongest security whose mark the capabilities carry. */
        fun find(capabilities: String): Security =
            values().lastOrNull { security -> security.marks.any { capabilities.contains(it) } } ?: NONE
    }
}
