/*
 * Fetches weather info over HTTP and keeps the result in memory for an hour. preloadWeatherData
 * runs fetchWeather on GlobalScope so the caller is not blocked. Direct callers of fetchWeather
 * block on the network whenever the cache is stale.
 */
package com.raldetec.server.ctslink.module.weather

import com.raldetec.server.ctslink.App
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import base.net.http.HttpHelper
import data.RequestParams
import data.WeatherInfo

object WeatherApiHelper {
    private var cachedWeather: WeatherInfo? = null
    private var lastFetchTime: Long = 0
    /**
     * One hour, or 3,600,000 ms.
     */
    private val cacheDurationMillis = TimeUnit.HOURS.toMillis(1)

    @JvmStatic
    fun preloadWeatherData() {
        GlobalScope.launch { fetchWeather() }
    }

    fun fetchWeather(): WeatherInfo? {
        // Reuse the cached result while it is younger than the cache duration
        if (cachedWeather != null && Math.abs(System.currentTimeMillis() - lastFetchTime) <= cacheDurationMillis) {
            return cachedWeather
        }

        val context = App.getInstance()
        val params = RequestParams()

        try {
            cachedWeather = HttpHelper.request(context, "https://api.weatherhost.example/weather/get_weather",
                params, WeatherInfo::class.java).result() as WeatherInfo?
        } catch (e: Exception) {
            // On failure the previously cached value is kept
        }

        // The stamp moves even when the request throws, so a stale non-null value is served for
        // another full hour, while a null cache still retries on the next call.
        lastFetchTime = System.currentTimeMillis()
        return cachedWeather
    }
}
