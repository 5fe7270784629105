/*
 * Shows a collapsed weather widget. Each new view inflates its layout and launches one background
 * weather fetch. The result is applied on the main thread only if the view is visible then: the
 * temperature is rounded down and shown, the mapper picks an icon, and getWeatherIconDrawable
 * picks a state drawable from the stored code. setContentViewVisible shows or hides the inner
 * content separately from the fetch.
 */
package com.prilatra.server.ctscard.module.weather

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.data.remote.weather.source.api.WeatherApi
import app.data.remote.weather.source.api.WeatherIconMapper
import app.ui.floating.weather.databinding.ViewFloatingWeatherPackUpLayoutBinding
import com.raldetec.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatingWeatherPackUpView(context: Context, attr: AttributeSet?) :
    FrameLayout(context, attr) {

    private var binding: ViewFloatingWeatherPackUpLayoutBinding
    private lateinit var weatherJob: Job

    /**
     * Holds the latest fetched code. Until then it is "00", which getWeatherIconDrawable parses as
     * 0 and shows as sun.
     */
    private var weatherCode = "00"

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_floating_weather_pack_up_layout, this, true
        )
        // The fetch runs off the main thread once per construction, and all view changes wait for
        // withContext(Dispatchers.Main).
        weatherJob = GlobalScope.launch {
            val weatherInfo = WeatherApi.fetchWeather()
            Log.d("WeatherPackUpView", "loadWeatherData() called $weatherInfo")
            withContext(Dispatchers.Main) {
                // Visibility is checked when the result arrives. If the view is hidden then, the
                // result is dropped and never applied later.
                if (visibility != View.VISIBLE) {
                    return@withContext
                }
                if (weatherInfo == null) {
                    return@withContext
                }
                weatherInfo.current?.let { current ->
                    val currentTemp = "${current.temperature.toInt()}\u00B0"
                    // This must be set before getWeatherIconDrawable is called, because that
                    // method reads the field rather than a parameter.
                    weatherCode = current.code
                    binding.tvTemperature.text = currentTemp
                    binding.ivWeatherIcon.setImageResource(WeatherIconMapper.iconFor(weatherCode))
                    val drawable = getWeatherIconDrawable()
                    binding.ivWeatherState.setImageResource(drawable)
                }
            }
        }
    }


    // 天气代码对应的收起态图标
    private fun getWeatherIconDrawable(): Int {
        // An empty code falls back to sun.
        if (TextUtils.isEmpty(weatherCode)) {
            return R.drawable.ic_pack_up_sun
        }
        // Leading zeros are ignored by toInt, so "07" becomes 7, which maps to rain.
        val climate = weatherCode.toInt()
        return when (climate) {
            0 -> R.drawable.ic_pack_up_sun
            1,
            2 -> R.drawable.ic_pack_up_cloudy

            4,
            5 -> R.drawable.ic_pack_up_lighting

            3, 7, 8, 9, 10, 11, 12, 19,
            21, 22, 23, 24, 25, 301 -> R.drawable.ic_pack_up_rain

            6, 13, 14, 15, 16, 17,
            26, 27, 28, 302 -> R.drawable.ic_pack_up_snow

            18,
            32,
            34,
            35 -> R.drawable.ic_pack_up_smog

            20,
            29,
            30,
            31 -> R.drawable.ic_pack_up_sandstorm

            49 -> R.drawable.ic_pack_up_smog

            33 -> R.drawable.ic_pack_up_storm

            else -> {
                // Codes 53 to 58 show smog. Any other unlisted code, such as 40, shows sun.
                when (climate) {
                    in 53..58 -> R.drawable.ic_pack_up_smog
                    else -> R.drawable.ic_pack_up_sun
                }
            }
        }
    }

    /**
     * Only the inner content layout changes. GONE also frees its space, unlike INVISIBLE.
     */
    fun setContentViewVisible(visible: Boolean) {
        if (visible) {
            binding.packUpContentLayout.visibility = VISIBLE
        } else {
            binding.packUpContentLayout.visibility = GONE
        }
    }
}
