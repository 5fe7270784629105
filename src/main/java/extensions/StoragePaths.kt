/*
 * Drops the primary entry and any null (unavailable) volume, then cuts each app directory at
 * "/Android/", which leaves the volume root.
 */
package extensions

import android.content.Context

/** Roots of the removable volumes (SD card, OTG drive); the primary storage is not listed. */
object StoragePaths {
    @JvmStatic
    fun getExternalPaths(context: Context): List<String>? =
        context.getExternalFilesDirs(null).drop(1).filterNotNull().map { it.path.substringBefore("/Android/") }
}
