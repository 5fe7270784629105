/*
 * Carries the policy client's settings, collected through Builder and fixed by build();
 * PolicyManager.init reads them once and keeps the instance for every later update. Builder fields
 * start at zero, false or null, except the update interval, which starts at 6 × 60 × 60 × 1000 =
 * 21,600,000 ms (6 hours).
 */
package com.zenralix.policy;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of the policy client: where to ask, what to send, how often.
 */
public final class InitParameter {
    /**
     * Receives the events PolicyManager raises, with their JSON parameters; when none is set,
     * events are dropped.
     */
    public interface EventReporter {
        void report(String event, JSONObject params);
    }

    public final String policyUrl;
    public final Map<String, Object> requestExtras;
    public final long initDelayMs;
    public final boolean forceUseDefault;
    public final long updateIntervalMs;
    public final EventReporter eventReporter;
    public final boolean debug;

    InitParameter(Builder b) {
        policyUrl = b.policyUrl;
        // Copied so that extras added to the builder after build() do not reach this instance;
        // insertion order is kept.
        requestExtras = new LinkedHashMap<>(b.requestExtras);
        initDelayMs = b.initDelayMs;
        forceUseDefault = b.forceUseDefault;
        updateIntervalMs = b.updateIntervalMs;
        eventReporter = b.eventReporter;
        debug = b.debug;
    }

    public static final class Builder {
        String policyUrl;
        final Map<String, Object> requestExtras = new LinkedHashMap<>();
        long initDelayMs;
        boolean forceUseDefault;
        long updateIntervalMs = 6 * 60 * 60 * 1000L;
        EventReporter eventReporter;
        boolean debug;

        public Builder setPolicyUrl(String url) {
            policyUrl = url;
            return this;
        }

        public Builder addRequestExtra(String key, Object value) {
            // A null value is skipped rather than stored, so the key is simply absent from the
            // request body.
            if (value != null) requestExtras.put(key, value);
            return this;
        }

        /**
         * Delay before the first scheduled update; 0 when never set.
         */
        public Builder setInitDelay(long delayMs) {
            initDelayMs = delayMs;
            return this;
        }

        /** True keeps the imported default policy and never asks the server. */
        public Builder setForceUseDefault(boolean force) {
            forceUseDefault = force;
            return this;
        }

        /**
         * Gap between the end of one scheduled update and the start of the next; PolicyManager
         * raises values below 1 to 1 ms.
         */
        public Builder setDefaultUpdateIntervalMS(long intervalMs) {
            updateIntervalMs = intervalMs;
            return this;
        }

        public Builder setEventReporter(EventReporter reporter) {
            eventReporter = reporter;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public InitParameter build() {
            return new InitParameter(this);
        }
    }
}
