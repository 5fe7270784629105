/*
 * Forwards a background task to StoragePermissionUtil.runAsync.
 */
package app.media

/** Runs file work off the main thread (see StoragePermissionUtil.runAsync). */
object MediaUtils {
    @JvmStatic
    fun runAsync(callback: () -> Unit) = StoragePermissionUtil.runAsync { callback(); Unit }
}
