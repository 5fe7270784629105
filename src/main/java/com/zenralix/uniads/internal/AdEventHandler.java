/*
 * Turns show, interaction and dismiss notifications for one ad into at most one listener callback
 * and one logged event each, and always runs them on the main thread. Each post method builds a
 * task and runs it inline when called on the main thread, or posts it to this handler's
 * main-looper queue otherwise. The no-argument shortcuts pass null params. The three flags are the
 * state shared across calls: a task checks its flag, notifies the listener, sets the flag and logs
 * an event built from the caller's params plus the ad's standard fields.
 */
package com.zenralix.uniads.internal;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

import app.ads.AdListener;
import com.zenralix.uniads.Ad;

/**
 * The <code>EventHandler</code> wraps {@link AdListener}.
 * <p>
 * The listener may be null if setListener hasn't been called. Calls made off the main thread are
 * posted to the main thread. Each of show, interaction and dismiss runs at most once, notifying
 * the listener and logging its event.
 * </p>
 */
public class AdEventHandler extends Handler {
    public final Ad ad;
    /**
     * Captured once so that each post method can decide with a reference comparison whether to run
     * its task inline.
     */
    public final Thread mainThread;

    /**
     * Each task reads this once into a local. A null listener only skips the callback; the event
     * is still logged.
     */
    public AdListener listener;
    /**
     * Once-only guards, read and written only by the tasks, which always run on the main thread.
     */
    public boolean shown = false;
    public boolean interacted = false;
    public boolean dismissed = false;

    public AdEventHandler(Ad ad) {
        super(Looper.getMainLooper());
        this.ad = ad;
        mainThread = Looper.getMainLooper().getThread();
    }

    public void setListener(AdListener listener) {
        this.listener = listener;
    }

    public void postDismiss(Map<String, Object> params) {
        DismissTask task = new DismissTask(params);
        // On the main thread the callback happens before this method returns; from any other
        // thread the task is queued and runs later.
        if (Thread.currentThread() == mainThread) {
            task.run();
        } else {
            post(task);
        }
    }

    public void dismiss() {
        postDismiss(null);
    }

    public void postShow(Map<String, Object> params) {
        ShowTask task = new ShowTask(params);
        if (Thread.currentThread() == mainThread) {
            task.run();
        } else {
            post(task);
        }
    }

    public void show() {
        postShow(null);
    }

    public void postInteract(Map<String, Object> params) {
        InteractTask task = new InteractTask(params);
        if (Thread.currentThread() == mainThread) {
            task.run();
        } else {
            post(task);
        }
    }

    public void interact() {
        postInteract(null);
    }

    public static abstract class EventTask implements Runnable {
        public final Map<String, Object> params;

        public EventTask(Map<String, Object> params) {
            this.params = params;
        }

        /**
         * Caller params are copied first, through put, which prefixes each key with the builder's
         * current prefix (empty for a new builder). Fields added later under the same key replace
         * the value but keep the key's first position in the LinkedHashMap.
         */
        public AdsUtils.EventBuilder createEvent(String eventName) {
            AdsUtils.EventBuilder event = AdsUtils.newEvent(eventName);
            if (params != null) {
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    event.put(entry.getKey(), entry.getValue());
                }
            }

            return event;
        }
    }

    public class DismissTask extends EventTask {
        public DismissTask(Map<String, Object> params) {
            super(params);
        }

        @Override
        public void run() {
            if (!dismissed) {
                AdListener adListener = listener;
                if (adListener != null) adListener.onAdDismiss(ad);
                // The flag is set only after the listener returns, so a listener that throws
                // leaves it unset and no event logged.
                dismissed = true;

                AdsUtils.EventBuilder event = createEvent("event_ad_dismiss");
                AdsUtils.fillEventFields(ad, event);
                event.log();
            }
        }
    }

    public class ShowTask extends EventTask {

        public ShowTask(Map<String, Object> params) {
            super(params);
        }

        @Override
        public void run() {
            if (!shown) {
                AdListener adListener = listener;
                if (adListener != null) adListener.onAdShow(ad);
                shown = true;

                AdsUtils.EventBuilder event = createEvent("event_ad_show");
                AdsUtils.fillEventFields(ad, event);
                event.log();
            }
        }
    }

    public class InteractTask extends EventTask {

        public InteractTask(Map<String, Object> params) {
            super(params);
        }

        @Override
        public void run() {
            if (!interacted) {
                AdListener adListener = listener;
                if (adListener != null) adListener.onAdInteraction(ad);
                interacted = true;

                AdsUtils.EventBuilder event = createEvent("event_ad_interaction");
                AdsUtils.fillEventFields(ad, event);
                event.log();
            }
        }
    }
}
