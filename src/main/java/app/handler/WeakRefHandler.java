/*
 * Handler on a given Looper that keeps its target only through a WeakReference; callers read it
 * through getRef().get() and must handle null.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import runtime.Intrinsics;

/**
 * 弱引的Handler
 */
public class WeakRefHandler<T> extends Handler {

    public WeakReference<T> ref;

    public WeakRefHandler(T t, Looper looper) {
        super(looper);
        Intrinsics.checkNotNull(looper);
        ref = new WeakReference<>(t);
    }

    public final WeakReference<T> getRef() {
        return ref;
    }
}
