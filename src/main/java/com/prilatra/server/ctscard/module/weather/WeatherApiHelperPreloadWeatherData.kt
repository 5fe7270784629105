/*
 * Starts a background fetch that is not waited on. The returned weather is discarded here.
 */
package com.prilatra.server.ctscard.module.weather

import app.data.remote.weather.source.api.WeatherApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object WeatherApiHelper {

    /**
     * 预加载天气数据
     */
    fun preloadWeatherData() {
        GlobalScope.launch {
            WeatherApi.fetchWeather()
        }
    }
}
