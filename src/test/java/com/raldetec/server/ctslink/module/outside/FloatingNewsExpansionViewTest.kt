/*
 * Drives the floating news popup against a local NewsServer, whose address reaches NewsRepository
 * through a system property. The test waits for the first page to fill the list and lays the
 * RecyclerView out by hand so rows exist. It taps the first row to open NewsWebActivity, then
 * triggers a load-more and checks that the repository grew without repeating titles.
 */
package com.raldetec.server.ctslink.module.outside

import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.news.NewsRepository
import com.raldetec.server.ctslink.NewsPopup
import com.raldetec.server.ctslink.R
import news.NewsServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FloatingNewsExpansionViewTest {
    private val news = NewsServer()

    @After
    fun tearDown() = news.stop()

    @Test
    fun newsPopupListsTheServerNewsAndATapOpensTheArticle() {
        val app = RuntimeEnvironment.getApplication()
        // Set before the popup is created, so the repository queries the local server.
        System.setProperty(NewsRepository.URL_PROPERTY, news.start())
        val view = NewsPopup(app).onCreateView(FrameLayout(app)).expandView as FloatingNewsExpansionView
        val list = view.binding.recyclerView
        val deadline = System.currentTimeMillis() + 5000
        // Waits up to 5 s of wall-clock time, idling the main looper so the loaded page reaches
        // the adapter.
        while (list.adapter!!.itemCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Measuring and laying out the detached list makes it bind rows, so position 0 has a view
        // holder.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("News 1", row.findViewById<TextView>(R.id.tv_title).text.toString())
        row.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(NewsWebActivity::class.java.name, started.component!!.className)
        // Only the path end is checked, since the host comes from the started server.
        assertTrue(started.getStringExtra("url")!!.endsWith("/news/1"))

        // pulling up for more appends the next page, not the first one again
        val before = NewsRepository.getNewsItems().size
        // Calls the view's load-more handler directly with its refresh layout instead of
        // simulating a pull.
        FloatingNewsExpansionView.`fillRecyclerViewData$lambda$0`(view, view.binding.smartRefresh)
        // Shares the first deadline, plus 5 s more.
        while (NewsRepository.getNewsItems().size == before && System.currentTimeMillis() < deadline + 5000) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val titles = NewsRepository.getNewsItems().map { it.title }
        assertTrue(titles.size > before)
        // distinct equals the list only if no title appears twice, so a reloaded first page fails
        // here.
        assertEquals(titles.distinct(), titles)
    }
}
