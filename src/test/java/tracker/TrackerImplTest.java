/*
 * Checks that TrackerImpl drops events on its blacklist and queues the others as JSON. Each queued
 * event carries the event name, the given key and value pairs under properties, and the
 * configuration's distinct id.
 */
package tracker;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import analytics.TrackerConfiguration;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackerImplTest {
    @Test
    public void blacklistedEventIsDroppedOthersQueuedWithParams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TrackerImpl tracker = new TrackerImpl(app);
        // The test only reads the pending queue, so no upload needs to succeed.
        tracker.setInstance(TrackerConfiguration.create(app, "app 1", "http://127.0.0.1:9", TrackerConfiguration.DistinctIdType.UUID));
        tracker.setBlackList(Collections.singleton("event_muted"));

        tracker.trackEvent("event_muted");
        // Arguments after the event name are read as key then value pairs, here source = home.
        tracker.trackEvent("event_page_show", "source", "home");

        assertEquals(1, tracker.getPendingEvents().size());
        JSONObject event = tracker.getPendingEvents().get(0);
        assertEquals("event_page_show", event.getString("#event_name"));
        assertEquals("home", event.getJSONObject("properties").getString("source"));
        assertEquals(tracker.getConfiguration().getDistinctId(), event.getString("#distinct_id"));
    }
}
