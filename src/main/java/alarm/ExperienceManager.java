/*
 * Holds the process-wide coin task registry and the one CoinStrategyHandler that drives it; all of
 * it is static. init must run first: it stores the application context that startThread needs,
 * initialises Prefs, starts the handler and refreshes the tasks. startThread creates an
 * AlarmScheduler, a new handler and an ExperienceController that registers the power and Wi-Fi
 * callbacks, then attaches the handler to every task. The remaining methods look up a task by
 * CoinSource and delegate to it or to CoinManager and RewardGateway. Unknown sources return false
 * or do nothing.
 */
package alarm;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import status.CoinSource;
import runtime.Intrinsics;

import app.coin.CoinManager;
import app.coin.Prefs;
import app.network.RewardGateway;
import app.task2.BaseTask;
import app.task2.BubbleStrategy;
import app.task2.ChargeTask;
import app.task2.CoinCollectListener;
import app.task2.CoinTask;
import app.task2.UpdateListener;
import app.task2.WifiTask;

/**
 * Lint's StaticFieldLeak warning is suppressed because appContext is kept in a static field.
 */
@SuppressLint("StaticFieldLeak")
public final class ExperienceManager {

    /**
     * Null until startThread runs with the coin feature enabled. A new handler replaces it
     * whenever ensureThread finds it missing or its thread not alive.
     */
    public static CoinStrategyHandler thread;
    /**
     * A LinkedHashMap keeps insertion order, so refresh and startThread visit the tasks in the
     * order CHARGE, WIFI, BUBBLE.
     */
    public static Map<CoinSource, CoinTask> listeners = new LinkedHashMap<>();
    public static Context appContext;
    /**
     * Every member is static. ExperienceController reaches ensureThread and getListeners through
     * this instance.
     */
    public static final ExperienceManager INSTANCE = new ExperienceManager();

    static {
        listeners.put(CoinSource.CHARGE, new ChargeTask());
        listeners.put(CoinSource.WIFI, new WifiTask());
        listeners.put(CoinSource.BUBBLE, new BubbleStrategy());

    }

    /**
     * Sends the task's message with zero delay and the given flag. It returns silently for an
     * unknown source, or when the handler still does not exist after ensureThread, for example
     * because the coin feature is off.
     */
    public static final void setEnabled(CoinSource type, boolean enabled) {
        Intrinsics.checkNotNullParameter(type, "type");
        CoinTask listener = listeners.get(type);

        if (listener == null) {
            return;
        }

        ensureThread();
         CoinStrategyHandler strategyHandler;


            if (!isThreadStarted()) {
            return;
        }

        strategyHandler = thread;
        if (strategyHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThread");
            strategyHandler = null;
        }

        strategyHandler.sendMessage((BaseTask) listener, 0L, enabled);
    }


    public static final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Must be set before ensureThread, because startThread reads appContext to build the
        // scheduler, handler and controller.
        appContext = context;
        Prefs.Companion.init(context);
        ensureThread();
        refresh();
    }


   /**
    * Returns the task's isMaxLimitReached result, or false when no task is registered for the
    * source.
    */
   public static final boolean isEnabled(CoinSource type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CoinTask listener = listeners.get(type);
        return listener != null ? listener.isMaxLimitReached() : false;
    }

    public static final boolean isThreadStarted() {
        return thread != null;
    }


    /**
     * Reads the remaining experience-charge value from CoinManager.
     */
    public static final long getCurrentTime() {
        return CoinManager.Companion.getExperienceChargeRemaining();
    }


    /**
     * Does nothing until AlarmScheduler reports ready and the coin feature is enabled. After that,
     * it sends enabled=true for every registered source in map order.
     */
    public static final void refresh() {

        if (!AlarmScheduler.Companion.isReady()) {
            return;
        }

        if (!isInitialized()) {
            return;
        }

        ensureThread();
        Iterator<CoinSource> iterator = listeners.keySet().iterator();

        while (iterator.hasNext()) {
            CoinSource coinSource = (CoinSource) iterator.next();
            setEnabled(coinSource, true);


        }
    }

    /**
     * Starts a fresh handler when none exists or its thread has died. With the coin feature off,
     * startThread returns without changing anything, so the old value stays.
     */
    public static final void ensureThread() {
        if (!isThreadStarted() || !((CoinStrategyHandler) thread).isThreadAlive()) {
        startThread();
    }

    }


    public static final int getBubbleCount() {
        return RewardGateway.Companion.getCount(CoinSource.BUBBLE);
    }


    public static final Map<CoinSource, CoinTask> getListeners() {
        return listeners;
    }


    /**
     * Resets the task for the source; an unknown source is ignored.
     */
    public static final void stop(CoinSource type) {
        Intrinsics.checkNotNullParameter(type, "type");
        CoinTask listener = listeners.get(type);

        if (listener == null) {
            return;
        }

        listener.reset();
    }


    /**
     * Hands the update listener to the source's task, which later passes it intercept and progress
     * updates.
     */
    public static final void addListener(CoinSource type, UpdateListener listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");
        CoinTask coinListener = listeners.get(type);

        if (coinListener == null) {
            return;
        }

        coinListener.setUpdateListener(listener);
    }


    /**
     * Stores the day limit under the enum constant's name; for example, WIFI is stored under
     * "WIFI".
     */
    public static final void saveValue(CoinSource type, int value) {
        Intrinsics.checkNotNullParameter(type, "type");


        if (type == CoinSource.BUBBLE) {
            CoinManager.Companion.setLimitDay(type.name(), value);
        } else {
            CoinManager.Companion.setLimitDay(type.name(), value);
        }



    }


    /**
     * Asks the source's task to collect value coins and report through the callback. An unknown
     * source returns without calling it.
     */
    @SuppressLint("StaticFieldLeak")
    public static final void requestData(CoinSource type, int value, CoinCollectListener listener) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(listener, "listener");

        CoinTask coinListener = listeners.get(type);

        if (coinListener == null) {
            return;
        }

        coinListener.collectCoins(value, listener);
    }


    /**
     * Each successful call builds a new scheduler, handler and controller. The new controller
     * registers its listeners with the receivers again.
     */
    public static final void startThread() {

        if (!CoinManager.Companion.isCoinFeatureEnabled()) {
            return;
        }

        Context context = appContext;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        AlarmScheduler initializer = new AlarmScheduler(context);

        Context appContext2 = appContext;
        if (appContext2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            appContext2 = null;
        }
        thread = new CoinStrategyHandler(appContext2);


        Context appContext3 = appContext;
        if (appContext3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            appContext3 = null;
        }
        CoinStrategyHandler strategyHandler = thread;

        if (strategyHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThread");
            strategyHandler = null;
        }
        ExperienceController effectController = new ExperienceController(appContext3, strategyHandler);

        CoinStrategyHandler thisThread = thread;
        if (thisThread == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mThread");
            thisThread = null;
        }
        // Tasks are attached to the new handler only when it reports ready. Otherwise this call
        // attaches nothing.
        if (thisThread.isHandlerReady()) {
            Iterator<CoinTask> trackers = listeners.values().iterator();

            while (trackers.hasNext()) {
                CoinTask tracker = trackers.next();
                CoinStrategyHandler loopThread = thread;
                if (loopThread == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mThread");
                    loopThread = null;
                }
                tracker.attachHandler(loopThread.getHandler());
            }
        }



    }


    /**
     * The delay for a source comes from RewardGateway, in milliseconds.
     */
    public static final long getDuration(CoinSource type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return RewardGateway.Companion.getDelayMillis(type);
    }


    /**
     * Returns the task's canCollect result, or false when no task is registered for the source.
     */
    public static final boolean isActive(CoinSource type) {
        Intrinsics.checkNotNullParameter(type, "type");

        CoinTask listener = listeners.get(type);
        return listener != null ? listener.canCollect() : false;
    }


    public static final boolean isSupported() {
        return CoinManager.Companion.isExperienceCharge();
    }


    /**
     * This is the same feature check that startThread uses, so refresh only runs when a handler
     * can be created.
     */
    public static final boolean isInitialized() {
        return CoinManager.Companion.isCoinFeatureEnabled();
    }


    /**
     * BUBBLE reports CoinManager's already-count. Every other source reports the gain stored under
     * its enum name.
     */
    public static final int getCount(CoinSource type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return type == CoinSource.BUBBLE ?
                CoinManager.Companion.getAlreadyCount() :
                CoinManager.Companion.getGain(type.name());
    }


}
