package app.event;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Makes lazy values (kotlin.LazyKt.lazy under its short name): the supplier runs once, on the
 * first getValue, under a lock.
 */
public final class u9a6_2 {
    private u9a6_2() {
    }

    public static <T> u9b2_2<T> ভ(Function0<T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(initializer);
        return new u9b2_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
