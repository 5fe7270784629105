/*
 * Wraps a value that is already at hand as a Future, so code that expects a Future gets the value
 * with no waiting.
 */
package util;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A Future that already holds its value.
 */
public final class CompletedFuture<T> implements Future<T> {
    private final T value;

    public CompletedFuture(T value) {
        this.value = value;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling never succeeds because the value already exists, and isCancelled stays false.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public T get(long timeout, TimeUnit unit) {
        // The timeout is ignored because nothing is ever waited on; a null value comes back as
        // given.
        return value;
    }
}
