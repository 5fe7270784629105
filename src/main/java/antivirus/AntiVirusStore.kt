/*
 * saveResult and saveLastCheckTime each write asynchronously with apply(), and the getters read
 * back the same keys. Nothing links the two values, so a caller saving a result must also save its
 * time.
 */
package antivirus

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/**
 * The last antivirus result and check time, in the "anti_virus" preferences. The result is kept
 * as {"risk":"[names]"}: the array is stored as a string, as loadCachedRisks reads it.
 */
object AntiVirusStore {
    private fun prefs(context: Context) = context.getSharedPreferences("anti_virus", Context.MODE_PRIVATE)

    fun saveResult(context: Context, risks: List<String>) {
        // For example, ["a","b"] is stored as {"risk":"[\"a\",\"b\"]"}: a JSON string holding the
        // array text, not a nested array.
        val result = JSONObject().put("risk", JSONArray(risks).toString())
        prefs(context).edit().putString("key_anti_virus_result", result.toString()).apply()
    }

    /**
     * Returns null when no result has been saved yet.
     */
    fun getResult(context: Context): String? = prefs(context).getString("key_anti_virus_result", null)

    fun saveLastCheckTime(context: Context, time: Long) = prefs(context).edit().putLong("last_check_time", time).apply()

    /**
     * 0 means no check has been recorded.
     */
    fun getLastCheckTime(context: Context): Long = prefs(context).getLong("last_check_time", 0L)
}
