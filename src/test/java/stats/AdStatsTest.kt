/*
 * Checks AdStats' once-per-page gate and its report event. Also checks that
 * JsonUtils.toEventParams drops JSON null values and turns nested objects into maps.
 */
package stats

import analytics.TrackerHolder
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdStatsTest {
    @Test
    fun adShowReportedOncePerPageAndQueuedInTracker() {
        val app = RuntimeEnvironment.getApplication()
        // The first call for a page passes and a repeat does not. An empty page name is refused
        // even on its first call.
        assertTrue(AdStats.shouldReport("page_home"))
        assertFalse(AdStats.shouldReport("page_home"))
        assertFalse(AdStats.shouldReport(""))
        assertEquals("6", AdStats.report("6", app))
        // The report is expected to be the latest event queued in the tracker singleton, with the
        // reason stored as a property.
        val event = TrackerHolder.getInstance(app).pendingEvents.last()
        assertEquals("event_ad_stats_report", event.getString("#event_name"))
        assertEquals("6", event.getJSONObject("properties").getString("reason"))
    }

    @Test
    fun jsonNullIsLeftOutOfEventParams() {
        val map = JsonUtils.toEventParams(JSONObject("""{"a":1,"b":null,"c":{"d":"x"}}"""))
        assertEquals(setOf("a", "c"), map.keys)
        assertEquals(mapOf("d" to "x"), map["c"])
    }
}
