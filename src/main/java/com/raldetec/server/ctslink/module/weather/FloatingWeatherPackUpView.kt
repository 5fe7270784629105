/*
 * Shows the collapsed floating weather card: temperature, condition icon and a pack-up background.
 * Construction starts a background fetch of the latest WeatherRepository response and applies it
 * on the main thread only while the view is visible; setContentViewVisible toggles the inner
 * content layout.
 */
package com.raldetec.server.ctslink.module.weather

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingWeatherPackUpLayoutBinding
import com.raldetec.server.ctslink.R
import common.WeatherIcons
import common.WeatherRepository
import extensions.beGone
import extensions.beVisible
import extensions.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$GetWeatherResponse`

class FloatingWeatherPackUpView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * The condition code as text for icon lookups; it stays "00" until realtime data arrives.
     */
    private var weatherCode: String = "00"
    private var loadJob: Job? = null
    private val binding = DataBindingUtil.inflate<LbesecViewFloatingWeatherPackUpLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.lbesec_view_floating_weather_pack_up_layout,
        this, true
    )

    /**
     * Only packUpContentLayout changes; the loaded weather data stays, so showing it again needs
     * no reload.
     */
    fun setContentViewVisible(visible: Boolean) {
        if (visible) {
            binding.packUpContentLayout.beVisible()
        } else {
            binding.packUpContentLayout.beGone()
        }
    }

    init {
        loadWeatherData3()
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData3() {
        // The fetch runs on Dispatchers.Default and the view updates on Main; a view that is not
        // visible keeps its layout defaults.
        loadJob = GlobalScope.launch {
            val response = WeatherRepository.latestResponse()
            withContext(Dispatchers.Main) {
                if (!isVisible) {
                    return@withContext
                }
                if (response != null) {
                    updateViews(response)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateViews(response: `Weather$GetWeatherResponse`) {
        val location = response.location
        val realtime = response.realtime
        if (realtime != null) {
            // toInt keeps only the integer part before the degree sign.
            binding.tvTemperature.text = "${realtime.temperature.toInt()}°"
            weatherCode = realtime.code.toString()
            binding.ivWeatherState.setImageResource(WeatherIcons.stateIcon(weatherCode))
            // Takes the pack-up background for the same code, not the expanded card's
            // backgroundIcon.
            binding.ivWeatherBackground.setImageResource(WeatherIcons.packUpBackgroundIcon(weatherCode))

        }
    }

    companion object

}
