/*
 * Condition object that is true unless the garbage clean manager reports a recent clean;
 * HomeViewModel attaches it to level 18, and invoke returns the result boxed as an Object.
 */
package com.torsavio.library.function.main;

import callback.Callback0;

import internal.AdLoader;

import app.garbage.clean.GarbageCleanManager;

public final class HomeViewModel$4 extends AdLoader implements Callback0 {
    public static final HomeViewModel$4 INSTANCE = new HomeViewModel$4();

    public HomeViewModel$4() {
        super(0);
    }

    @Override
    public Object invoke() {
        return evaluate();
    }

    public final boolean evaluate() {
        return !GarbageCleanManager.Companion.getInstance().isCleanedRecently();
    }
}
