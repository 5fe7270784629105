/*
 * DEBUG is a writable field, so isDebugEnabled reports whatever value was set last.
 */
package buildinfo

/**
 * Build facts the settings page reads; debug details are off in release builds.
 */
object BuildConfig {
    @JvmField
    var DEBUG = false

    @JvmStatic
    fun isDebugEnabled(): Boolean = DEBUG
}
