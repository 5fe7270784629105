/*
 * When its animator ends, this listener removes every update listener and every lifecycle listener
 * from it, itself included, so the animator keeps no references to the caller's callbacks.
 * AnimatorFactory attaches it to the float animators it builds.
 */
package app.guard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public final class FloatAnimatorCleanup extends AnimatorListenerAdapter {
    public final ValueAnimator animator;

    public FloatAnimatorCleanup(ValueAnimator animator) {
        this.animator = animator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        animator.removeAllUpdateListeners();
        animator.removeAllListeners();
    }
}
