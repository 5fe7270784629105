package app.event;

/**
 * A coroutine's outcome as resumeWith takes it: the value itself, or a Failure holding the error.
 */
public final class u9b7_2 {
    public static final u999_2 Companion = new u999_2();

    private u9b7_2() {
    }

    /** A successful outcome is the value itself. */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static final class u999_2 {
        /** An outcome that failed with the given error. */
        public Object failure(Throwable error) {
            return new Failure(error);
        }
    }

    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
