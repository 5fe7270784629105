/*
 * Three callbacks; this interface fixes no call order or thread for them.
 */
package counter;

/**
 * Told as a countdown ticks, starts (shows) and finishes.
 */
public interface CounterListener {
    void onUpdate();

    void onShow();

    void onFinish();
}
