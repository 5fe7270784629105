/*
 * Zero-argument function object that builds a new FirstData each time it is invoked, which suits
 * it as the initializer for a lazily created value.
 */
package com.torsavio.library.function.locker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import firstdata.FirstData;

public final class FirstDataInitializer extends Lambda<FirstData> implements Function0<FirstData> {
    /**
     * Shared instance; the object holds no state, so one instance serves every caller.
     */
    public static final FirstDataInitializer INSTANCE = new FirstDataInitializer();

    public FirstDataInitializer() {
        super(0);
    }

    @Override
    public final FirstData invoke() {
        return new FirstData();
    }
}
