/*
 * Null-tolerant wrappers around utils.JsonUtils.toMap; all four methods return the same
 * conversion.
 */
package stats

import org.json.JSONObject

/**
 * utils.JsonUtils.toMap under the other names the callers use (fromJson, toJson,
 * toEventParams); a null object gives an empty map. Also known as json/app.utils.JsonUtils.
 */
object JsonUtils {
    /**
     * Null input yields a new empty HashMap without calling the converter.
     */
    @JvmStatic
    fun toMap(json: JSONObject?): Map<String, Any> = if (json == null) HashMap() else utils.JsonUtils.toMap(json)

    @JvmStatic
    fun fromJson(json: JSONObject?): Map<String, Any> = toMap(json)

    @JvmStatic
    fun toJson(json: JSONObject?): Map<String, Any> = toMap(json)

    @JvmStatic
    fun toEventParams(json: JSONObject?): Map<String, Any> = toMap(json)
}
