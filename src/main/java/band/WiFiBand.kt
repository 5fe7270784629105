/*
 * Models the 2.4 and 5 GHz channel plans. Each band holds the channel numbers it may use, and
 * getChannels filters them by country and pairs each number with its centre frequency.
 * ChannelScore orders the results so the least used channel sorts first.
 */
package band

/** One 20 MHz WiFi channel: its number and centre frequency (MHz). */
data class WiFiChannel(val number: Int, val frequency: Int)

/** The channels of a band; the 2.4 GHz band stops at 11 in the US and Canada, else at 13. */
class WiFiChannels(private val first: Int, private val last: Int, private val numbers: List<Int>) {
    fun getChannels(countryCode: String?): List<WiFiChannel> {
        // Only a band whose first channel is 1 gets capped. A null or any other country code keeps
        // the band's own last channel, so GHZ2 with "DE" keeps 1 to 13.
        val top = if (first == 1 && (countryCode == "US" || countryCode == "CA")) 11 else last
        return numbers.filter { it <= top }.map { WiFiChannel(it, frequencyOf(it)) }
    }

    /**
     * Channel 6 on 2.4 GHz is 2412 + 5*5 = 2437. Channel 36 on 5 GHz is 5000 + 36*5 = 5180.
     */
    private fun frequencyOf(number: Int) = if (first == 1) 2412 + (number - 1) * 5 else 5000 + number * 5
}

enum class WiFiBand(val wiFiChannels: WiFiChannels) {
    GHZ2(WiFiChannels(1, 13, (1..13).toList())),
    GHZ5(WiFiChannels(36, 165, listOf(36, 40, 44, 48, 52, 56, 60, 64, 100, 104, 108, 112, 116, 120, 124, 128, 132, 136, 140, 144, 149, 153, 157, 161, 165)))
}

/** A channel and how many access points use it; fewer comes first, then the lower channel. */
data class ChannelScore(val channel: WiFiChannel, val count: Int) : Comparable<ChannelScore> {
    /**
     * Count decides first and the channel number only breaks ties, so (ch 6, 2) sorts before (ch
     * 1, 3).
     */
    override fun compareTo(other: ChannelScore): Int =
        compareValuesBy(this, other, { it.count }, { it.channel.number })
}
