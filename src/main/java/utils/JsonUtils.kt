/*
 * Converts org.json trees into plain Kotlin maps and lists by recursing through convert.
 */
package utils

import org.json.JSONArray
import org.json.JSONObject

object JsonUtils {
    /** Copies a JSON object into a map (nested objects and arrays become maps and lists). */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any> {
        val map = HashMap<String, Any>()
        for (key in json.keys()) {
            // Keys whose value is JSON null are left out of the map.
            map[key] = convert(json.get(key)) ?: continue
        }
        return map
    }

    /**
     * Null array elements are dropped, so [1, null, 2] becomes [1, 2] and the later indices shift.
     */
    private fun convert(value: Any?): Any? = when (value) {
        null, JSONObject.NULL -> null
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).mapNotNull { convert(value.opt(it)) }
        else -> value
    }
}
