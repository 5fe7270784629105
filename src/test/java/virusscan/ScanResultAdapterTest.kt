/*
 * Checks that ScanResultAdapter binds a ResultItem's title into its row and reports that same item
 * to the click listener when tapped. The holder is created and bound by hand with a FrameLayout
 * parent, so no RecyclerView is involved.
 */
package virusscan

import android.widget.FrameLayout
import antivirus.ResultItem
import listener.ItemClickListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScanResultAdapterTest {
    @Test
    fun rowShowsRiskNameAndTapReportsTheItem() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = ScanResultAdapter(app)
        val items = listOf(ResultItem(android.R.drawable.ic_delete, "木马病毒"))
        adapter.setDataList(items)
        var tapped: ResultItem? = null
        adapter.setItemClickListener(object : ItemClickListener<ResultItem> {
            override fun onItemClick(t: ResultItem) { tapped = t }
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("木马病毒", holder.e.tvTitle.text.toString())
        holder.e.root.performClick()
        assertEquals(items[0], tapped)
    }
}
