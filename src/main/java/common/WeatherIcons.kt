/*
 * Maps a weather code string to one of three buckets, and that bucket index picks from the state
 * icons and the backgrounds alike.
 */
package common

import com.raldetec.server.ctslink.R

/**
 * Pictures for a weather code (the weather server's numbering: 0-3 clear, 4-9 cloudy, 10 and up
 * rain or snow and the like).
 */
object WeatherIcons {
    private fun kind(code: String): Int {
        // A code that is not an integer falls back to cloudy, and negative numbers count as clear.
        // For example, "7" gives bucket 1, the cloudy pictures.
        val n = code.toIntOrNull() ?: return 1
        return when {
            n <= 3 -> 0
            n <= 9 -> 1
            else -> 2
        }
    }

    @JvmStatic
    fun stateIcon(code: String): Int =
        arrayOf(R.drawable.weather_state_clear, R.drawable.weather_state_cloudy, R.drawable.weather_state_rain)[kind(code)]

    @JvmStatic
    fun backgroundIcon(code: String): Int =
        arrayOf(R.drawable.weather_bg_clear, R.drawable.weather_bg_cloudy, R.drawable.weather_bg_rain)[kind(code)]

    /**
     * The packed-up view uses the same background as the full one.
     */
    @JvmStatic
    fun packUpBackgroundIcon(code: String): Int = backgroundIcon(code)
}
