package extensions;

import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewTreeObserver;

import u9a6u99f.u9a5_2;

import app.event.u9ac_2;

import callback.Callback0;

public final class ViewKt {
    public static final boolean performHapticFeedback(View $this$performHapticFeedback) {
        u9a5_2.দ($this$performHapticFeedback, "$this$performHapticFeedback");
        // Returns false when the view did not perform any feedback.
        return $this$performHapticFeedback.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }

    public static final boolean isVisible(View $this$isVisible) {
        u9a5_2.দ($this$isVisible, "$this$isVisible");
        // Both INVISIBLE and GONE count as not visible.
        return $this$isVisible.getVisibility() == View.VISIBLE;
    }

    public static final void beGone(View $this$beGone) {
        u9a5_2.দ($this$beGone, "$this$beGone");
        $this$beGone.setVisibility(View.GONE);
    }

    public static final void beVisible(View $this$beVisible) {
        u9a5_2.দ($this$beVisible, "$this$beVisible");
        $this$beVisible.setVisibility(View.VISIBLE);
    }

    // Runs the callback once, on the next global layout pass.
    public static final void onGlobalLayout2(final View $this$onGlobalLayout, final Callback0<u9ac_2> callback0) {
        u9a5_2.দ($this$onGlobalLayout, "$this$onGlobalLayout");
        u9a5_2.দ(callback0, "callback");
        $this$onGlobalLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener is removed before the callback runs, so a layout triggered
                        // by the callback does not run it again.
                        $this$onGlobalLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        callback0.invoke();
                    }
                });
    }

}
