/*
 * Small view helpers for key-press haptic feedback, checking and setting visibility, and running a
 * callback after layout. Each one first rejects a null receiver with a Kotlin null check.
 */
package extensions;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import callback.Callback0;

public final class ViewKt {
    public static final boolean performHapticFeedback(View $this$performHapticFeedback) {
        Intrinsics.checkNotNullParameter($this$performHapticFeedback, "$this$performHapticFeedback");
        // Returns whether the platform performed the feedback, which can be false when haptics are
        // disabled for the view or the device.
        return $this$performHapticFeedback.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static final boolean isVisible(View $this$isVisible) {
        Intrinsics.checkNotNullParameter($this$isVisible, "$this$isVisible");
        // Checks only this view's own flag: INVISIBLE and GONE both give false, and a hidden
        // parent does not.
        return $this$isVisible.getVisibility() == View.VISIBLE;
    }

    public static final void beGone(View $this$beGone) {
        Intrinsics.checkNotNullParameter($this$beGone, "$this$beGone");
        // GONE also frees the view's space in layout, unlike INVISIBLE.
        $this$beGone.setVisibility(View.GONE);
    }

    public static final void beVisible(View $this$beVisible) {
        Intrinsics.checkNotNullParameter($this$beVisible, "$this$beVisible");
        $this$beVisible.setVisibility(View.VISIBLE);
    }

    // Runs the callback once, on the next global layout pass.
    public static final void onGlobalLayout2(final View $this$onGlobalLayout, final Callback0<Unit> callback0) {
        Intrinsics.checkNotNullParameter($this$onGlobalLayout, "$this$onGlobalLayout");
        Intrinsics.checkNotNullParameter(callback0, "callback");
        // The listener goes on the view's observer as it is at call time; the callback waits until
        // a layout pass actually occurs.
        $this$onGlobalLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener before invoke means a layout that the callback
                        // itself triggers cannot call the callback a second time.
                        $this$onGlobalLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        callback0.invoke();
                    }
                });
    }

}
