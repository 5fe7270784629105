package com.raldetec.server.ctslink.module.outside

import android.os.Looper
import android.widget.TextView
import app.prefs.MultiProcessPrefs
import com.raldetec.server.ctslink.NewsPopup
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.WeatherPopup
import com.raldetec.server.ctslink.module.weather.FloatingWeatherExpansionView
import com.raldetec.server.ctslink.module.weather.FloatingWeatherPackUpView
import app.news.NewsRepository
import common.WeatherRepository
import news.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
class HybridPopupProviderTest {
    private val weather = WeatherServer()
    private val news = NewsServer()

    @After
    fun tearDown() {
        weather.stop()
        news.stop()
    }

    private fun awaitText(view: TextView, text: String) {
        val deadline = System.currentTimeMillis() + 5000
        while (view.text.toString() != text && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(text, view.text.toString())
    }

    @Test
    fun providerRotatesWeatherAndNewsPopupsAndWeatherViewsShowTheServerAnswer() {
        val app = RuntimeEnvironment.getApplication()
        MultiProcessPrefs.instance = null // this app's prefs, not the ones an earlier test's app left
        System.setProperty(WeatherRepository.URL_PROPERTY, weather.start())
        val prefs = MultiProcessPrefs.getInstance(app).defaultPage
        val provider = HybridPopupProviderImpl(app)
        assertNull(provider.nextPopup)

        // the policy's mask turns on weather (1) and news (2): they take turns, weather first
        prefs.edit().putInt("key_hybrid_popup_mask", 3).commit()
        provider.onSharedPreferenceChanged(prefs, "key_hybrid_popup_mask")
        assertEquals(WeatherPopup::class.java, provider.nextPopup)
        Thread.sleep(3100) // preloads are at least 3 s apart (wall clock)
        System.setProperty(NewsRepository.URL_PROPERTY, news.start())
        news.total = 1000 // earlier tests may have loaded some pages already
        val newsBefore = NewsRepository.getNewsItems().size
        provider.preloadHybridPopup()
        assertEquals(NewsPopup::class.java, provider.nextPopup)
        // the news popup comes next, so its next page of news is loaded now
        val deadline = System.currentTimeMillis() + 5000
        while (NewsRepository.getNewsItems().size == newsBefore && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(NewsRepository.getNewsItems().size > newsBefore)

        // the weather popup opens expanded; collapsed after the answer came, it shows the answer too
        val box = android.widget.FrameLayout(app)
        val popup = WeatherPopup(app).apply { attach(box) }
        val expanded = box.getChildAt(0) as FloatingWeatherExpansionView
        awaitText(expanded.findViewById(R.id.tv_location), "127.0.0.1")
        assertEquals("23°", expanded.findViewById<TextView>(R.id.tv_temperature).text.toString())
        popup.collapse()
        awaitText((box.getChildAt(1) as FloatingWeatherPackUpView).findViewById(R.id.tv_temperature), "23°")
    }
}
