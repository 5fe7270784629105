/*
 * Fetches the weather over HTTP as a protobuf exchange and keeps the last answer and its time in
 * object fields. latestResponse is synchronized, so concurrent callers, including preload's
 * background call, wait for one another, and at most one request runs at a time. preload only
 * warms the cache and discards the result.
 */
package common

import app.holder.AppHolder
import com.zenralix.matrix.ProtoHttpClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nano.`Weather$GetWeatherRequest` as GetWeatherRequest
import nano.`Weather$GetWeatherResponse` as GetWeatherResponse

/**
 * The weather the popups show, from the weather server; an answer is reused for 30 minutes.
 */
object WeatherRepository {
    // the weather server's base URL is a setting (system property)
    const val URL_PROPERTY = "weather.url"
    private const val MAX_AGE_MS = 30 * 60 * 1000L

    private var latest: GetWeatherResponse? = null
    private var latestTime = 0L

    /** Blocking: the cached answer while fresh, else a new request; null when it fails. */
    @JvmStatic
    @Synchronized
    fun latestResponse(): GetWeatherResponse? {
        // Fresh means fetched less than 30 minutes ago, so a call at 29:59 returns the cached
        // answer without a request.
        if (latest != null && System.currentTimeMillis() - latestTime < MAX_AGE_MS) {
            return latest
        }
        return try {
            ProtoHttpClient.post(
                AppHolder.app,
                System.getProperty(URL_PROPERTY, "https://weather-api.example") + "/weather/get_weather",
                GetWeatherRequest(),
                GetWeatherResponse::class.java
            ).execute().also {
                // Only a successful reply stamps the time, so after a failure the next call tries
                // the server again.
                latest = it
                latestTime = System.currentTimeMillis()
            }
        } catch (e: Exception) {
            // Any exception returns the previous answer however old it is, or null if nothing was
            // ever fetched.
            latest
        }
    }

    /** Fetches in the background so the popup has its data when shown. */
    @JvmStatic
    fun preload() {
        GlobalScope.launch(Dispatchers.IO) { latestResponse() }
    }
}
