/*
 * Runs once per module start-up: it registers a broadcast receiver, starts the bootstrap, records
 * the application context in the shared environment, launches database setup, installs the app
 * config and, when the "key_is_verify" preference is true, chains a crash-logging handler in front
 * of the existing default handler. The steps run in this order inside a single call. The bootstrap
 * is started before AppEnv.context is replaced with the application context.
 */
package com.prilatra.server.ctscard;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.torsavio.library.function.locker.model.DatabaseModule;
import com.torsavio.library.function.locker.model.DatabaseModule$init$1;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

import u99d.u999.u999.u999.u999.u9ac.AppReceiver;
import u99d.u9a2.u999.Bootstrap;
import u99d.u9a2.u999.u9a5.Analytics;
import u99d.u9a2.u999.u9a6.ModuleInit;
import u99d.u9ac.u9b9.ConfigManager;
import u99d.u9ac.u9b9.u9b7.ItemBindListenerHost;
import u99d.u9ac.u9b9.AppConfig;
import u99d.u9ad.u999.AppEnv;
import u99d.u9ad.u999.u999.u999.u9b2.Launcher;

import u9a8.u999.u997u9a1;

public final class ModuleAppInit implements ModuleInit {

    @Override
    public void onInitModule(final Application app) {
        Log.d("mars", "main module init");

        // 监听部分广播事件
        if (AppReceiver.instance == null) {
            // The second null check inside the lock means that two threads passing the first check
            // together still create only one receiver.
            synchronized (AppReceiver.class) {
                if (AppReceiver.instance == null) {
                    AppReceiver.instance = new AppReceiver(null);
                }
            }
        }
        AppReceiver appReceiver = AppReceiver.instance;
        // Registration uses the application context and the receiver's own filter, so it is not
        // bound to any single activity.
        app.getApplicationContext().registerReceiver(appReceiver, appReceiver.filter);

        AppEnv appEnv = AppEnv.INSTANCE;
        Bootstrap.INSTANCE.init();
        Bootstrap.INSTANCE.start();
        Context context = AppEnv.context;
        AppEnv.context = app.getApplicationContext();

        // DatabaseModule initialisation runs as a coroutine on the AppEnv dispatcher
        DatabaseModule companion = DatabaseModule.Companion;
        // The lazy value creates the module on first access; requireNonNull fails fast before a
        // coroutine is launched with a null module.
        DatabaseModule databaseModule = (DatabaseModule) DatabaseModule.lazyInstance.getValue();
        Objects.requireNonNull(databaseModule);
        Launcher.launch(u997u9a1.দ, AppEnv.dispatcher, null,
                new DatabaseModule$init$1(databaseModule, app, null), 2, null);

        // The config is published through AppEnv.config so that other code reads the same
        // instance.
        final AppConfig appConfig = new AppConfig(app, "library_mars_app_config");
        AppEnv.config = appConfig;

        //自定义异常捕获
        if (((ItemBindListenerHost) ConfigManager.getInstance().getSharedPreferences("page_default"))
                .getBoolean("key_is_verify", true)) {
            // The previous handler is captured before it is replaced, so a crash still reaches it
            // after the analytics event is logged.
            final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    try {
                        // If the throwable has no message, JSONObject.put with a null value leaves
                        // out the "message" key, so the event carries only the thread name.
                        JSONObject msgInfo = new JSONObject()
                                .put("thread", t.getName())
                                .put("message", e.getMessage()
                                );
                        Analytics.logEvent("event_java_crash", msgInfo);
                        if (defaultUncaughtExceptionHandler != null) {
                            defaultUncaughtExceptionHandler.uncaughtException(t, e);
                        }
                    } catch (JSONException jsonException) {
                        // When building the JSON fails, the previous handler is not called and
                        // this exception is thrown from inside the handler instead.
                        throw new RuntimeException(jsonException);
                    }
                }
            });
        }
    }
}
