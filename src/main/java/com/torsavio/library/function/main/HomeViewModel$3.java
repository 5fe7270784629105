/*
 * Condition object whose evaluate returns true on every call; HomeViewModel attaches it to level
 * 20, the last link, which has no next link.
 */
package com.torsavio.library.function.main;

import callback.Callback0;

import internal.AdLoader;

public final class HomeViewModel$3 extends AdLoader implements Callback0 {
    public static final HomeViewModel$3 INSTANCE = new HomeViewModel$3();

    public HomeViewModel$3() {
        super(0);
    }

    @Override
    public Object invoke() {
        return evaluate();
    }

    public final boolean evaluate() {
        return true;
    }
}
