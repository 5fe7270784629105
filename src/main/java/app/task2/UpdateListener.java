/*
 * Callbacks that carry a task's progress. BaseTask wraps each one in MainThreadUpdateListener so
 * they arrive on the main thread.
 */
package app.task2;

import status.UpdateEntity;

/**
 * 进度与状态变更回调。
 */
public interface UpdateListener {
    void onFinish();
    void onTick(long timeMillis);
    void onUpdate(UpdateEntity updateEntity);
}
