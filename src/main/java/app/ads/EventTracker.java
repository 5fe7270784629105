/*
 * Declares a sink that records a named event with a map of attributes.
 */
package app.ads;

import java.util.Map;

public interface EventTracker {
    void track(String s, Map<String, Object> map);
}
