/*
 * Turns an event map into a JSON object and forwards it to the shared tracker, first counting ad
 * impressions through AdStats for the event_ad_show key.
 */
package analytics2

import android.content.Context
import android.text.TextUtils
import app.ads.EventTracker
import app.utils.AdStats
import app.utils.JsonUtils
import analytics.TrackerHolder
import com.jalritec.module_base.ModuleBaseApp
import org.json.JSONException
import org.json.JSONObject

class EventReporter(@JvmField val context: Context) : EventTracker {
    override fun track(eventKey: String, valueMap: Map<String, Any?>) {
        if (TextUtils.isEmpty(eventKey)) {
            return
        }

        val json = JSONObject()
        for ((key, value1) in valueMap) {
            // Null values are dropped. Values that JSONObject.wrap cannot convert fall back to
            // their toString text, and a rejected put skips only that key.
            val value = value1 ?: continue
            var s: Any? = JSONObject.wrap(value)
            if (s == null) {
                s = value.toString()
            }

            try {
                json.put(key, s)
            } catch (ignored: JSONException) {
            }
        }
        if (utils.LogUtils.isDebug()) {
            val tag =
                eventKey + ":" + json.toString()
        }

        if (eventKey == "event_ad_show") {
            // A page_name that is absent or not a String reaches shouldReport as null.
            val adId: String? = valueMap["page_name"] as? String
            val shouldReport = AdStats.shouldReport(adId)
            if (shouldReport) {
                AdStats.report("6", context)
            }
        }

        TrackerHolder.getInstance(context).track(eventKey, JsonUtils.toJson(json))
    }
}
