/*
 * Immutable result of one speed-test phase; speed is another name for speedText, and as a data
 * class, equality compares all three fields.
 */
package speedtest

/**
 * One speed-test phase's outcome. speedText: MB/s with two decimals ("" when none); time: how long
 * the transfer took (ms); status: one of the constants below.
 */
data class SpeedTestResult(val speedText: String, val time: Long, val status: Int) {
    val speed: String get() = speedText

    companion object {
        const val STATUS_OK = 1
        const val STATUS_FAIL = 3
        const val STATUS_CANCEL = 4
    }
}
