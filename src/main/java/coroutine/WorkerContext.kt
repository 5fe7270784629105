/*
 * All background work shares Dispatchers.IO, the pool for blocking I/O, through this one value.
 */
package coroutine

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** The context background work (file scans, deletes) runs in. */
object WorkerContext {
    val context: CoroutineContext = Dispatchers.IO
}
