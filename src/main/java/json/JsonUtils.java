/*
 * A single INSTANCE whose fromJson hands the JSONObject to stats.JsonUtils.toMap and returns that
 * map as it is.
 */
package json;

import org.json.JSONObject;

import java.util.Map;

/** stats.JsonUtils under the name these callers import. */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    public Map<String, Object> fromJson(JSONObject json) {
        return stats.JsonUtils.toMap(json);
    }
}
