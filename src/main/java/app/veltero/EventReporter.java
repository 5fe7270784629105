/*
 * Defines the callback through which the module reports a named event with optional JSON data,
 * plus a static helper that forwards a call and applies a default-argument mask to the data.
 */
package app.veltero;

import org.json.JSONObject;

public interface EventReporter {

    void onEventOccured(String itemName, JSONObject itemData);

    final class EventReporterDefaults {
        // Passes null for itemData when bit 2 of the mask is set
        public static void onEventOccured(EventReporter eventReporter, String itemName, JSONObject itemData, int i, Object obj) {
            JSONObject data = null;
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onEventOccured");
            }
            // Mask 2 or 3 leaves data null; mask 0 or 1 forwards itemData unchanged.
            if ((i & 2) == 0) {
                data = itemData;
            }
            eventReporter.onEventOccured(itemName, data);
        }
    }
}
