/*
 * Forwards to MediaUtils.runAsync, which decides the threading.
 */
package executor

import app.media.MediaUtils

/** Runs file work off the main thread. */
fun runAsync(block: () -> Unit) {
    MediaUtils.runAsync(block)
}
