/*
 * Builds 500-millisecond int and float ValueAnimators wired to a caller's update listener, and
 * attaches a cleanup listener that strips every listener once the animation ends. The animators
 * are returned unstarted, so the caller must start them. A shared ArgbEvaluator is also offered,
 * created on first access through ArgbEvaluatorFactory.
 */
package app.guard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AnimatorFactory {
    public static final AnimatorFactory INSTANCE = new AnimatorFactory();
    /**
     * Created once, on the first call to getValue(); each later access yields the same evaluator
     * instance.
     */
    public static final Lazy<ArgbEvaluator> evaluatorLazy = LazyKt.lazy(ArgbEvaluatorFactory.INSTANCE);

    public final ValueAnimator createIntAnimator(int i, int i2, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(i, i2);
        valueAnimatorOfInt.addUpdateListener(animatorUpdateListener);


        ValueAnimator valueAnimator = valueAnimatorOfInt;
        valueAnimator.setDuration(500L);
        // Added after the update listener, so when the run ends the caller's listener is detached
        // as well; restarting the same animator afterwards delivers no updates.
        valueAnimatorOfInt.addListener(
            new ValueAnimatorCleanup(
                valueAnimatorOfInt
            )
        );
        return valueAnimatorOfInt;
    }

    public final ValueAnimator createFloatAnimator(
        float f,
        float f2,
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener
    ) {
        // For example, 0f to 1f runs over the 500 ms set below.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(f, f2);
        valueAnimatorOfFloat.addUpdateListener(animatorUpdateListener);


        ValueAnimator valueAnimator = valueAnimatorOfFloat;
        valueAnimator.setDuration(500L);
        valueAnimatorOfFloat.addListener(
            new FloatAnimatorCleanup(
                valueAnimatorOfFloat
            )
        );
        return valueAnimatorOfFloat;
    }
}
