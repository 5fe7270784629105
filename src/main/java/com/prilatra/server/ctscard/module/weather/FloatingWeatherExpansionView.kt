/*
 * A FrameLayout card that shows cached weather. The init block inflates the layout and reads the
 * cached weather in a coroutine. It then fills the location, temperature, description, icon,
 * background and advice texts on the main thread, but only if the view is visible at that moment.
 * onFinishInflate shows or hides the app mark from a config flag, and each attach to a window logs
 * a popup-show event.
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
import app.config.store.ConfigCenter
import app.config.store.impl.ConfigSection
import app.core.common.stats.Analytics
import app.main.ui.module.feature.weather.WeatherIconUtil
import app.main.ui.module.feature.weather.WeatherRepository
import app.res.main.ui.databinding.ViewFloatingWeatherExpansionLayoutBinding
import com.raldetec.server.ctslink.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FloatingWeatherExpansionView(context: Context, attributeSet: AttributeSet?): FrameLayout(context, attributeSet) {

    private lateinit var mBinding: ViewFloatingWeatherExpansionLayoutBinding

    private var loadJob: Job? = null

    /**
     * Defaults to "00" until a current-weather entry replaces it with its code.
     */
    private var weatherCode: String = "00"

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_floating_weather_expansion_layout, this, true)
        // GlobalScope.launch uses Dispatchers.Default, so the cache read runs off the main thread;
        // the views are touched only inside the Main block.
        loadJob = GlobalScope.launch {
            val weatherBean = WeatherRepository.getCachedWeather()
            Log.d("FloatingWeatherView","loadWeatherData() called $weatherBean")
            withContext(Dispatchers.Main) {
                // If the view is not VISIBLE when the data arrives, no field is filled and the
                // layout keeps its defaults.
                if (visibility != View.VISIBLE) return@withContext
                weatherBean?.apply {
                    local?.let {
                        mBinding.tvLocation.text = it.name
                    }
                    now?.let {
                        mBinding.tvTemperature.text = "${it.temperature.toInt()}°"
                        weatherCode = it.code
                        mBinding.tvWeatherStateDes.text = "${it.text}   ${air.desc}"
                        val weatherStateIcon = WeatherIconUtil.getIconRes(weatherCode)
                        mBinding.ivWeatherIcon.setImageResource(weatherStateIcon)
                        // An empty code falls back to the sun background. Otherwise the code is
                        // parsed as an integer and matched to a group: for example, "33" selects
                        // bg_weather_storm, and any unlisted number gets the sun background.
                        val backgroundResId =  if (TextUtils.isEmpty(it.code)) R.drawable.bg_weather_sun
                        else when(it.code.toInt()) {
                            49, 18, 32, 34, 35, 53, 54, 55, 56, 57, 58 -> R.drawable.bg_weather_smog//雾霾
                            301, 3, 7, 8, 9, 10, 11, 12, 19, 21, 22, 23, 24, 25 -> R.drawable.bg_weather_rain//雨
                            6, 13, 302, 14, 15, 16, 17, 26, 27, 28 -> R.drawable.bg_weather_snow//雪
                            1, 2 -> R.drawable.bg_weather_cloudy//阴云
                            4, 5 -> R.drawable.bg_weather_lighting//雷
                            20, 29, 30, 31 -> R.drawable.bg_weather_sandstorm//风沙
                            33 -> R.drawable.bg_weather_storm//暴雨
                            else -> R.drawable.bg_weather_sun//晴朗
                        }
                        mBinding.ivWeatherBg.setImageResource(backgroundResId)
                    }
                    dailyAdvice?.let {
                        // Index 0 fills tvHealth and index 2 fills tvSmile; every other index
                        // writes tvUmbrella, so with four entries the fourth overwrites the
                        // second.
                        for ((index, advice) in it.withIndex()) {
                            if (index == 0) {
                                mBinding.tvHealth.text = "${advice.title}\n${advice.desc}"
                            } else if (index == 2) {
                                mBinding.tvSmile.text = "${advice.title}\n${advice.desc}"
                            } else {
                                mBinding.tvUmbrella.text = "${advice.title}\n${advice.desc}"
                            }
                        }
                    }

                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Logged on every attach to a window, not once per instance.
        Analytics.track("event_function_popup_show","type","weather")
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when the view is inflated from XML. The flag defaults to
        // false, and INVISIBLE keeps the mark's layout space.
        val show = (ConfigCenter.getInstance().getSection("page_default") as ConfigSection).getBoolean("non_lockscreen_logo_show", false)
        if (show) mBinding.tvAppMark.visibility = View.VISIBLE
        else mBinding.tvAppMark.visibility = View.INVISIBLE
    }
}
