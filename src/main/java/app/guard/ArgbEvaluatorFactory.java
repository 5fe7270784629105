/*
 * Zero-argument Kotlin function that makes a new ArgbEvaluator on each call, serving as the lazy
 * initializer for AnimatorFactory.evaluatorLazy.
 */
package app.guard;

import android.animation.ArgbEvaluator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ArgbEvaluatorFactory extends Lambda<ArgbEvaluator> implements Function0<ArgbEvaluator> {
    public static final ArgbEvaluatorFactory INSTANCE = new ArgbEvaluatorFactory();

    @Override
    public final ArgbEvaluator invoke() {
        return new ArgbEvaluator();
    }

    public ArgbEvaluatorFactory() {
        // Arity 0 matches Function0.
        super(0);
    }
}
