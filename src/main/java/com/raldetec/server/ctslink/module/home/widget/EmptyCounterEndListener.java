/*
 * A no-op zero-argument callback: invoke does nothing and returns Unit, and the shared INSTANCE
 * serves as a default wherever a Function0 listener is needed.
 */
package com.raldetec.server.ctslink.module.home.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 默认的倒计时结束回调，不做任何事
 */
public final class EmptyCounterEndListener extends Lambda implements Function0 {
    public static final EmptyCounterEndListener INSTANCE = new EmptyCounterEndListener();

    public EmptyCounterEndListener() {
        super(0);
    }

    @Override
    public Object invoke() {
        doInvoke();
        return Unit.INSTANCE;
    }

    public final void doInvoke() {
    }
}
