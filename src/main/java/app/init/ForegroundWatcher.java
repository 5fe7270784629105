/*
 * Links app visibility to ActivityMonitor's tracker. observeLifecycle subscribes handleLifecycle
 * to the state of ActivityTracker, then registers that tracker's lifecycle callbacks on the
 * application. Those callbacks feed the state, and handleLifecycle turns each visibility change
 * into a move to the background or the foreground.
 */
package app.init;

import com.jalritec.module_base.ModuleBaseApp;

import app.activity.ActivityMonitor;
import app.activity.ActivityStatus;
import app.activity.ActivityTracker;
import app.activity.VisibilityState;

/**
 * 前台监听器
 * <p>
 * 用于监听应用前后台状态变化，并通知应用活动跟踪器
 */
public final class ForegroundWatcher {

    /**
     * 单例实例
     */
    public static final ForegroundWatcher INSTANCE = new ForegroundWatcher();

    /**
     * 观察生命周期
     * <p>
     * 监听Activity生命周期事件，并根据前后台状态通知跟踪器
     */
    public void observeLifecycle() {
        // observeForever ties the observer to no lifecycle owner, so it stays active for the rest
        // of the process.
        ActivityTracker.Companion.getInstance().getState().observeForever(status -> handleLifecycle(status));
        ModuleBaseApp.Companion.getContext().registerActivityLifecycleCallbacks(ActivityTracker.Companion.getInstance().getLifecycleCallbacks());
    }

    /**
     * 处理生命周期状态变化
     *
     * @param status 活动状态
     */
    public static void handleLifecycle(ActivityStatus status) {
        // Any other visibility value is ignored, and only the foreground case passes the activity
        // on.
        if (status.getVisibility() == VisibilityState.BACKGROUND) {
            ActivityMonitor.INSTANCE.getTracker().moveToBackground();
        } else if (status.getVisibility() == VisibilityState.FOREGROUND) {
            ActivityMonitor.INSTANCE.getTracker().moveToForeground(status.getActivity());
        }
    }
}
