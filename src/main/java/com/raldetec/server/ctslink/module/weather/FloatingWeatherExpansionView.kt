/*
 * Shows an expanded floating weather card. Construction starts a background fetch of the latest
 * WeatherRepository response, then fills location, temperature, condition text, icons and
 * suggestions on the main thread. Attaching to a window logs a popup-show event, and finishing
 * inflation shows or hides the app mark based on a multi-process preference.
 */
package com.raldetec.server.ctslink.module.weather

import analytics.TrackerHolder
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingWeatherExpansionLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.jalritec.module_base.ModuleBaseApp
import common.WeatherIcons
import common.WeatherRepository
import common.hide
import common.show
import extensions.isVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Weather$GetWeatherResponse`
import app.prefs.MultiProcessPrefs

class FloatingWeatherExpansionView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The condition code as text, used as the key for WeatherIcons lookups; it stays "00" until
     * realtime data arrives.
     */
    private var weatherCode: String = "00"
    private var loadJob: Job? = null
    /**
     * Declared before the init block, so it exists when loading starts; the true flag attaches the
     * inflated layout as this frame's child.
     */
    private val binding = DataBindingUtil.inflate<LbesecViewFloatingWeatherExpansionLayoutBinding>(
        LayoutInflater.from(context),
        R.layout.lbesec_view_floating_weather_expansion_layout,
        this, true
    )

    init {
        loadWeatherData2()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach, so a view that is detached and reattached logs the event again.
        TrackerHolder.getInstance(App.instance).track("event_function_popup_show", "type", "weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A missing key reads as false and hides the mark.
        if (MultiProcessPrefs.getInstance(ModuleBaseApp.context)
                .getDefaultPage()
                .getBoolean("non_lockscreen_logo_show", false)
        ) {
            binding.tvAppMark.show()
        } else {
            binding.tvAppMark.hide()
        }
    }

    @SuppressLint("LogNotTimber")
    private fun loadWeatherData2() {
        // With no dispatcher given, the fetch runs on Dispatchers.Default; only the view updates
        // move to Main.
        loadJob = GlobalScope.launch {
            val response = WeatherRepository.latestResponse()
            withContext(Dispatchers.Main) {
                // A view that is not visible when the response arrives keeps its layout defaults,
                // and nothing retries.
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
        val aqi = response.aqi
        val suggestions = response.suggestions
        if (location != null) {
            binding.tvLocation.text = location.name
        }
        if (realtime != null) {
            binding.tvTemperature.text = "${realtime.temperature.toInt()}°"
            weatherCode = realtime.code.toString()
            // Three spaces separate the two parts, e.g. "Cloudy   Good"; without aqi the second
            // part is empty.
            binding.tvWeatherStateDes.text = "${realtime.description}   ${aqi?.quality ?: ""}"
            binding.ivWeatherState.setImageResource(WeatherIcons.stateIcon(weatherCode))
            binding.ivWeatherBackground.setImageResource(WeatherIcons.backgroundIcon(weatherCode))

        }
        if (suggestions != null) {
            // Index 0 fills tvHealth and index 2 fills tvSmile; index 1 and every index from 3 up
            // write tvUmbrella, so the last of those wins.
            suggestions.forEachIndexed { index, suggestion ->
                when (index) {
                    0 -> {
                        binding.tvHealth.text=suggestion.title+"\n"+suggestion.content
                    }
                    2 -> {
                        binding.tvSmile.text = suggestion.title+"\n"+suggestion.content
                    }
                    else -> {
                        binding.tvUmbrella.text = suggestion.title+"\n"+suggestion.content
                    }
                }
            }
        }
    }

    companion object

}
