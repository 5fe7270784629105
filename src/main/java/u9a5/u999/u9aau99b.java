package u9a5.u999;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers under their short names. */
public final class u9aau99b {
    private u9aau99b() {
    }

    /** The IO dispatcher. */
    public static CoroutineDispatcher ঙ() {
        return Dispatchers.getIO();
    }
}
