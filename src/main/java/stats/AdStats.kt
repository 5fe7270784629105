/*
 * Turns each conversion report into one tracker event that carries the reason and any optional
 * fields that are set. A per-process set of ad page names lets callers report each page once.
 */
package stats

import android.content.Context
import analytics.TrackerHolder

/**
 * Conversion reports ("reasons": "1" attribution, "2"/"3" main screen, "4" boost, "5" result page,
 * "6" ad show, "7"/"8" ad show/click totals, "9" alive alarm). Each report is handed to the
 * tracker as an "event_ad_stats_report" event (queued there and sent with its other events).
 * Also known as report/app.common/app.utils.AdStats.
 */
object AdStats {
    @JvmField
    val instance: AdStats = this

    /** -1 once the attribution report has been sent in this process. */
    @JvmStatic
    var state: Int = 0

    /**
     * Held only in memory, so each new process starts with nothing seen.
     */
    private val reportedAds = HashSet<String>()

    /** True the first time a non-empty ad page name is seen in this process. */
    @JvmStatic
    @Synchronized
    fun shouldReport(adId: String?): Boolean = !adId.isNullOrEmpty() && reportedAds.add(adId)

    /** Queues one report; returns the reason on success, null when it could not be recorded. */
    @JvmStatic
    fun report(reason: String, context: Context): String? = reportAdEvent(reason, context)

    @JvmStatic
    fun recordPageShow(reason: String, context: Context): String? = report(reason, context)

    @JvmStatic
    fun reportAdEvent(
        reportReason: String,
        context: Context,
        pageShowCount: Int = 0,
        pageClickCount: Int = 0,
        placementShowMap: Map<String, Int>? = null,
        pageName: String = "",
        placement: String = "",
    ): String? {
        val params = HashMap<String, Any?>()
        params["reason"] = reportReason
        if (pageName.isNotEmpty()) params["page_name"] = pageName
        if (placement.isNotEmpty()) params["placement"] = placement
        if (pageShowCount > 0) params["page_show_count"] = pageShowCount
        if (pageClickCount > 0) params["page_click_count"] = pageClickCount
        if (placementShowMap != null) params["placement_show"] = placementShowMap
        // Any exception from getting the tracker or tracking the event yields null instead of
        // reaching the caller.
        return try {
            TrackerHolder.getInstance(context).trackEvent("event_ad_stats_report", params)
            reportReason
        } catch (e: Exception) {
            null
        }
    }
}
