/*
 * Lets code holding a lazy VelteroManager report a named event with an empty JSON payload.
 */
package app.veltero

import org.json.JSONObject

/** Reports a game event through the reporter VelteroManager.init was given (none: dropped). */
fun Lazy<VelteroManager>.onEventOccured(eventName: String) {
    VelteroManager.getReporter()?.onEventOccured(eventName, JSONObject())
}
