/*
 * One shared instance, AppHolder.instance, acts as a coroutine scope whose launches run on
 * Dispatchers.IO, and it fetches the application context from app.holder.AppHolder on every read.
 */
package holder

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

/** Application context and a background context for work, see app.holder.AppHolder. */
class AppHolder private constructor() : CoroutineScope {
    override val coroutineContext: CoroutineContext = Dispatchers.IO
    val context: Context
        get() = app.holder.AppHolder.getContext()

    companion object {
        val instance = AppHolder()
    }
}
