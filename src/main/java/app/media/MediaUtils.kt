package app.media

import app.event.u9ac_2

/** Runs file work off the main thread (see StoragePermissionUtil.runAsync). */
object MediaUtils {
    @JvmStatic
    fun runAsync(callback: () -> Unit) = StoragePermissionUtil.runAsync { callback(); u9ac_2.INSTANCE }
}
