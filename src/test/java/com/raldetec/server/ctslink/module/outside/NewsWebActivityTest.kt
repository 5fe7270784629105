/*
 * Checks that launchAct starts NewsWebActivity with a title and URL, and that the activity loads
 * the URL into its WebView and shows the title. It also checks that the back button finishes the
 * activity. A plain Application keeps the app's own startup out of the test.
 */
package com.raldetec.server.ctslink.module.outside

import android.app.Application
import android.content.Intent
import com.android.ctstar.wifimagic.databinding.LbesecActivityNewsLayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewsWebActivityTest {
    @Test
    fun newsItemOpensItsPageInTheWebViewAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        NewsWebActivity.launchAct(app, "Rain tomorrow", "http://127.0.0.1/news/1")
        // The Intent is recorded on the application's shadow, because launchAct was given the
        // application context.
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(NewsWebActivity::class.java, intent).setup().get()
        val b = activity.mBinding as LbesecActivityNewsLayoutBinding
        // Robolectric's WebView shadow records the last URL instead of loading it.
        assertEquals("http://127.0.0.1/news/1", shadowOf(b.wvNews).lastLoadedUrl)
        assertEquals("Rain tomorrow", b.tvNewsTitle.text.toString())
        b.imgBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
