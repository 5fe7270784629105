/*
 * Runs NewsRepository and WeatherRepository against local servers whose URLs are passed in through
 * system properties. News pages are appended to the repository's single shared list. A page that
 * cannot be loaded gives null. A weather answer is reused while it is fresh, so the server sees
 * only one request.
 */
package app.news

import android.os.Looper
import common.WeatherRepository
import news.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weather.WeatherServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewsRepositoryTest {
    private val news = NewsServer()
    private val weather = WeatherServer()

    @After
    fun tearDown() {
        news.stop()
        weather.stop()
    }

    /**
     * Unit marks "no answer yet", so a null answer still ends the wait. The loop idles the main
     * looper and sleeps 10 ms until the callback fires or 5 s pass. On timeout the Unit marker is
     * returned cast to T.
     */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var result: Any? = Unit
        start { result = it }
        val deadline = System.currentTimeMillis() + 5000
        while (result === Unit && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun pagesAppendToOneList() {
        System.setProperty(NewsRepository.URL_PROPERTY, news.start())
        // With 15 items, page 1 returns 10 and page 2 adds the remaining 5.
        news.total = 15
        val first = await<MutableList<*>?> { cb -> NewsRepository.loadNewsPage(1) { cb(it) } }
        assertEquals(10, first!!.size)
        val second = await<MutableList<*>?> { cb -> NewsRepository.loadNewsPage(2) { cb(it) } }
        // Page 2 answers with the very list object the repository keeps, which now runs from item
        // 1 to item 15.
        assertSame(NewsRepository.getNewsItems(), second)
        assertEquals(listOf("News 1", "News 15"), listOf(second!!.first(), second.last()).map { (it as nano.`News$newsObj`).title })
        // With the server stopped, the page 3 request fails and the callback receives null.
        news.stop()
        assertEquals(null, await<MutableList<*>?> { cb -> NewsRepository.loadNewsPage(3) { cb(it) } })
    }

    @Test
    fun weatherAnswerIsReusedWhileFresh() {
        System.setProperty(WeatherRepository.URL_PROPERTY, weather.start())
        val first = WeatherRepository.latestResponse()!!
        assertEquals(23, first.realtime.temperature.toInt())
        assertEquals("127.0.0.1", first.location.name)
        assertSame(first, WeatherRepository.latestResponse())
        // The second latestResponse came from the cache, so the server counted one request.
        assertEquals(1, weather.requests)
    }
}
