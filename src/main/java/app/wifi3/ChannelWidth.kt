package app.wifi3

/** Channel widths in the order of ScanResult.channelWidth; spacing is half the width (MHz). */
enum class ChannelWidth(@JvmField val spacing: Int, private val centerRule: (Int, Int) -> Any?) {
    MHZ_20(10, FirstIntSelector.INSTANCE),
    MHZ_40(20, ChannelMidpointSelector.INSTANCE),
    MHZ_80(40, SecondIntSelector.INSTANCE),
    MHZ_160(80, ChannelCenterMapper.INSTANCE);

    fun centerOf(primary: Int, center: Int): Int = centerRule(primary, center) as Int

    companion object {
        /** 80+80 MHz and wider are drawn as their first 80 MHz segment. */
        fun of(channelWidth: Int): ChannelWidth = values().getOrElse(channelWidth) { MHZ_80 }
    }
}
