/*
 * Success is the raw value and failure is a Failure wrapper, so a consumer tells them apart with
 * an instanceof Failure check. A value that is itself a Failure would therefore read as a failure.
 */
package app.event;

/**
 * A coroutine's outcome as resumeWith takes it: the value itself, or a Failure holding the error.
 */
public final class Result {
    public static final Companion Companion = new Companion();

    private Result() {
    }

    /** A successful outcome is the value itself. */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static final class Companion {
        /** An outcome that failed with the given error. */
        public Object failure(Throwable error) {
            return new Failure(error);
        }
    }

    /**
     * Holds the error so the consumer can rethrow it or report it.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
