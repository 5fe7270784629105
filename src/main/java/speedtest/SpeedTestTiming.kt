/*
 * Process-wide holder of a phase's start time and minimum display time, with a fixed 200 ms
 * threshold under which a hold is skipped.
 */
package speedtest

/**
 * How long a speed-test phase is shown at least. The screen sets its start time and wait; a phase
 * that took less than now() is held for the difference when that is over threshold().
 */
object SpeedTestTiming {
    private var startTime = 0L
    /**
     * Stays 0 until the screen sets it, so now() returns 0 before then.
     */
    private var waitTime = 0L

    @JvmStatic
    fun setStartTime(time: Long) { startTime = time }

    @JvmStatic
    fun setWaitTime(time: Long) { waitTime = time }

    /** The least time (ms) a phase is shown. */
    @JvmStatic
    fun now(): Long = waitTime

    /** Shorter holds than this (ms) are not worth waiting for. */
    @JvmStatic
    fun threshold(): Long = 200L
}
