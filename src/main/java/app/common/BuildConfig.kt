/*
 * isTestEnv returns whatever LogUtils.isDebug reports on each call, so it is the same flag that
 * controls debug logging.
 */
package app.common

import utils.LogUtils

object BuildConfig {
    /** Test builds talk to the test servers. */
    fun isTestEnv(): Boolean = LogUtils.isDebug()
}
