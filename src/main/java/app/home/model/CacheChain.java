/*
 * Resolves a level by walking a linked chain. Each node runs its enable check and returns its own
 * level when the check is true; otherwise it defers to its fallback. Checks run again on every
 * call.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * 链式-依次取相关级别开关优先级
 */
public final class CacheChain {
    public final int level;
    public final CacheChain fallback;
    public final Function0<Boolean> enableCheck;

    public CacheChain(int level, CacheChain fallback, Function0<Boolean> isEnable) {
        Intrinsics.checkNotNullParameter(isEnable, "isEnable");
        this.level = level;
        this.fallback = fallback;
        this.enableCheck = isEnable;
    }

    public final int resolveLevel() {
        if (this.enableCheck.invoke().booleanValue()) {
            return this.level;
        } else {
            CacheChain next = this.fallback;
            // -1 means no node in the chain is enabled.
            return next != null ? next.resolveLevel() : -1;
        }
    }
}
