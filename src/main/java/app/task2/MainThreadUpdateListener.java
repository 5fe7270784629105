/*
 * Wraps an UpdateListener so that all three callbacks reach it on the main thread. A call made on
 * the main looper goes straight to the delegate; a call from any other thread is posted as a
 * Runnable to a Handler bound to the main looper and runs later, in posting order. It also holds
 * an elapsed time, and its setter forwards that time as a tick.
 */
package app.task2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import status.UpdateEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把后台线程回调切回主线程的装饰器。
 */
public final class MainThreadUpdateListener implements UpdateListener {

    /**
     * Within this class it is assigned only in the constructor. BaseTask changes listeners by
     * building a new wrapper.
     */
    public UpdateListener delegate;

    /**
     * Its handleMessage only null-checks msg, so the posted Runnables carry all the work.
     */
    public final Handler mainHandler;

    /**
     * Time already spent in the current round, so a screen can resume its progress from it.
     */
    public long elapsed;

    public MainThreadUpdateListener(UpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.delegate = listener;
        this.mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
            }
        };
    }

    /**
     * Target of the Runnable that onFinish posts from a non-main thread; it runs on the main
     * looper.
     */
    public static final void dispatchFinish(MainThreadUpdateListener mainThreadUpdateListener) {
        Intrinsics.checkNotNullParameter(mainThreadUpdateListener, "this$0");
        mainThreadUpdateListener.delegate.onFinish();
    }

    public static final void dispatchTick(MainThreadUpdateListener mainThreadUpdateListener, long j) {
        Intrinsics.checkNotNullParameter(mainThreadUpdateListener, "this$0");
        mainThreadUpdateListener.delegate.onTick(j);
    }

    public static final void dispatchUpdate(MainThreadUpdateListener mainThreadUpdateListener, UpdateEntity updateEntity) {
        Intrinsics.checkNotNullParameter(mainThreadUpdateListener, "this$0");
        Intrinsics.checkNotNullParameter(updateEntity, "$updateEntity");
        mainThreadUpdateListener.delegate.onUpdate(updateEntity);
    }

    /**
     * The value goes through onTick, so the delegate receives it either immediately or after a
     * post, depending on the caller's thread.
     */
    public final void setElapsed(long elapsed) {
        this.elapsed = elapsed;
        // The screen starts or resumes its round progress from here.
        onTick(elapsed);
    }

    public final long getElapsed() {
        return elapsed;
    }

    @Override
    public void onFinish() {
        // Looper.myLooper() is null on a thread without a looper; that compares unequal, so such a
        // thread also takes the posting path.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.delegate.onFinish();
        } else {
            // Posting is asynchronous: the caller returns before the delegate runs, so code after
            // onFinish cannot assume the delegate has already been notified.
            this.mainHandler.post(() -> dispatchFinish(this));
        }
    }

    @Override
    public void onTick(long timeMillis) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.delegate.onTick(timeMillis);
        } else {
            this.mainHandler.post(() -> dispatchTick(this, timeMillis));
        }
    }

    @Override
    public void onUpdate(UpdateEntity updateEntity) {
        Intrinsics.checkNotNullParameter(updateEntity, "updateEntity");
        new StringBuilder().append("onUpdate ").append(updateEntity.getType()).append(',').append(updateEntity.getAmount()).append(',').append(updateEntity.getLimit()).append(',').append(updateEntity.getMessage());
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.delegate.onUpdate(updateEntity);
        } else {
            // The lambda captures the same UpdateEntity reference, so changes made to it before
            // the post runs are visible to the delegate.
            this.mainHandler.post(() -> dispatchUpdate(this, updateEntity));
        }
    }
}
