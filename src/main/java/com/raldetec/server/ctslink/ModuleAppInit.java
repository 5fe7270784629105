/*
 * Runs at module start-up. It registers an event reporter that forwards VelteroManager events to
 * the tracker. When the shared "key_is_verify" preference is true or unset, it also installs a
 * process-wide uncaught-exception handler that reports each crash and then hands it to the handler
 * that was there before.
 */
package com.raldetec.server.ctslink;

import android.app.Application;

import com.jalritec.module_base.ModuleBaseApp;

import org.json.JSONObject;

import analytics.TrackerApi;
import analytics.TrackerHolder;

import app.prefs.MultiProcessPrefs;

import app.veltero.EventReporter;
import app.veltero.VelteroManager;

import json.JsonUtils;

import app.init.ModuleInitializer2;

public final class ModuleAppInit implements ModuleInitializer2 {

    @Override
    public void onInitModule(Application app) {
        VelteroManager.Companion.init(app, "YOUR_WECHAT_APP_ID",
                new EventReporter() {
                    @Override
                    public void onEventOccured(String eventName, JSONObject params) {
                        // Events that carry params are tracked with those params converted by
                        // JsonUtils. Events without params are passed to identify with only their
                        // name.
                        if (params != null) {
                            TrackerHolder.getInstance(App.Companion.getMApp()).track(eventName, JsonUtils.INSTANCE.fromJson(params));
                            return;
                        }

                        TrackerHolder.getInstance(App.Companion.getMApp()).identify(eventName);
                    }
                });

        if (MultiProcessPrefs.getInstance(ModuleBaseApp.Companion.getContext())
                .getDefaultPage().getBoolean("key_is_verify", true)) {
            // The previous default handler is captured before it is replaced, so a crash still
            // reaches it after being reported.
            final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
                try {
                    TrackerApi tracker = TrackerHolder.getInstance(App.Companion.getMApp());
                    JsonUtils jsonUtils = JsonUtils.INSTANCE;
                    JSONObject put = new JSONObject().put("thread", thread.getName()).put("message", e.getMessage());
                    tracker.track("event_java_crash", jsonUtils.fromJson(put));
                    // When there was no previous default handler, nothing runs after the report.
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(thread, e);
                    }
                } catch (Throwable thrown) {
                    // Any throwable from building the JSON, from tracking, or from the previous
                    // handler is rethrown unchanged, including the checked JSONException from put.
                    // rethrow never returns normally.
                    throw rethrow(thrown);
                }
            });
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException and the
        // original throwable propagates as-is.
        throw (T) thrown;
    }
}
