/*
 * Base class for coin tasks. It keeps each task's status, pending coin count, daily total and
 * recorded value in CoinManager, keyed by the subclass's getName(). Work runs through the Handler
 * given to attachHandler: scheduleUpdate queues a delayed message whose what is the source value,
 * and collectCoins queues message 1001 carrying the amount. Progress reaches the UI through a
 * MainThreadUpdateListener that wraps either a do-nothing default or the listener from
 * setUpdateListener. The handler must be attached before any of these calls.
 */
package app.task2;

import android.os.Handler;
import android.os.Message;

import app.coin.CoinManager;
import app.network.RewardGateway;
import status.CoinStatus;
import status.UpdateEntity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 所有金币任务的基类，抽象命令处理、数值存储与UI通知流程。
 */
public abstract class BaseTask implements CoinTask {

    /**
     * Set through attachHandler or setHandler. While it is null, getHandler throws, so
     * scheduleUpdate, hasPendingMessage and collectCoins all fail until it is set.
     */
    public Handler handler;

    /**
     * Assigned only after collectCoins passes its checks, so a rejected call leaves the previous
     * listener in place.
     */
    public CoinCollectListener collectListener;

    public boolean running;

    /**
     * The constructor, setUpdateListener and reset each assign a fresh wrapper here rather than
     * changing the delegate inside it.
     */
    public MainThreadUpdateListener listener;

    /**
     * Built in the constructor with callbacks that ignore their arguments. reset falls back to it.
     */
    public UpdateListener defaultListener;

    /**
     * Subclass hook that applies a collection of amount coins. collectCoins only queues message
     * 1001 with that amount in arg1.
     */
    public abstract void collectCoinsNow(int amount);

    public BaseTask() {
        UpdateListener updateListener = new UpdateListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onTick(long tick) {
            }

            @Override
            public void onUpdate(UpdateEntity updateEntity) {
                Intrinsics.checkNotNullParameter(updateEntity, "updateEntity");
                Intrinsics.stringPlus(" onUpdate ", updateEntity);
            }
        };
        this.defaultListener = updateListener;
        this.listener = new MainThreadUpdateListener(updateListener);
    }

    /**
     * Status is keyed by the CoinSource itself, while the counts below are keyed by its name()
     * string.
     */
    public CoinStatus getStatus() {
        return CoinManager.Companion.getStatus(getName());
    }

    public final boolean isRunning() {
        return this.running;
    }

    public final void setRunning(boolean z) {
        this.running = z;
    }

    public final MainThreadUpdateListener getListener() {
        return this.listener;
    }

    public MainThreadUpdateListener getUpdateListener() {
        return this.listener;
    }

    public final CoinCollectListener getCollectListener() {
        return this.collectListener;
    }

    /**
     * Counts only messages whose what equals the source value, which is the kind scheduleUpdate
     * queues; message 1001 from collectCoins matches only if a source's value is also 1001.
     */
    public final boolean hasPendingMessage() {
        return getHandler().hasMessages(getName().getValue());
    }

    public final int getCoinCount() {
        return CoinManager.Companion.getGain(getName().name());
    }

    public final int getDailyCount() {
        return CoinManager.Companion.getLimitDay(getName().name());
    }

    public final void saveStatus(CoinStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        CoinManager.Companion.setStatus(getName(), status);
    }

    /**
     * Adds count to the stored daily total, unlike the neighbouring save methods, which overwrite
     * their values.
     */
    public final void saveCollectedCount(int count) {
        CoinManager.Companion.addLimitDay(getName().name(), count);
    }

    public final void saveRecordedValue(int count) {
        CoinManager.Companion.setRecordedValue(getName().name(), count);
    }

    public final void saveCoinCount(int count) {
        CoinManager.Companion.setGain(getName().name(), count);
    }

    /**
     * Each call queues one more message. ChargeTask.tryCollect checks hasPendingMessage before
     * reaching here, but start does not.
     */
    public final void scheduleUpdate() {
        // 以任务来源值作为消息类型，延迟触发下一次更新
        Message message = Message.obtain();
        message.obj = this;
        message.what = getName().getValue();
        getHandler().sendMessageDelayed(message, RewardGateway.Companion.getDelayMillis(getName()));
    }

    public final void setHandler(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "<set-?>");
        this.handler = handler;
    }

    public final Handler getHandler() {
        // With no handler attached, Kotlin's throwUninitializedPropertyAccessException throws with
        // the name mHandler, so the null return is never reached.
        Handler handler = this.handler;
        if (handler != null) {
            return handler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mHandler");
        return null;
    }

    @Override
    public void attachHandler(Handler handler) {
        Intrinsics.checkNotNullParameter(handler, "handler");
        setHandler(handler);
    }

    @Override
    public void setUpdateListener(UpdateListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The new wrapper delivers callbacks to listener on the main thread, whichever thread the
        // task calls from.
        this.listener = new MainThreadUpdateListener(listener);
    }

    @Override
    public void reset() {
        // Discards any listener from setUpdateListener. Status and counts in CoinManager are left
        // untouched.
        this.listener = new MainThreadUpdateListener(this.defaultListener);
    }

    /**
     * Runs inside the Runnable that collectCoins posts. The 1001 message carries the task in obj
     * and the amount in arg1.
     */
    public static final void sendCollect(int i, BaseTask baseTask) {
        Intrinsics.checkNotNullParameter(baseTask, "this$0");
        // 1001：领取金币消息，arg1 为领取数量
        Message message = Message.obtain();
        message.arg1 = i;
        message.obj = baseTask;
        message.what = 1001;
        baseTask.getHandler().sendMessage(message);
    }

    @Override
    public void collectCoins(int count, CoinCollectListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.stringPlus("collectCoins : ", getStatus().getCode());
        // When the feature is off or count is not positive, the listener gets (false, 0, 0) at
        // once and nothing is queued; a count of 0 fails even when coins are pending.
        boolean enabled = CoinManager.Companion.isCoinFeatureEnabled();
        Integer limit = 0;
        if (!enabled) {
            listener.onCollectResult(false, 0, limit);
            return;
        }
        if (count <= 0) {
            Intrinsics.stringPlus("collectCoins failure: ", getStatus().getCode());
            listener.onCollectResult(false, 0, limit);
            return;
        }
        // Stored before the post, so it is already in place when message 1001 is queued.
        this.collectListener = listener;
        BaseTask baseTask = this;
        getHandler().post(() -> sendCollect(count, baseTask));
    }
}
