package flags

/** Fixed switches of this build. */
object BuildFlags {
    /** Keep-alive starts paused until the policy says otherwise. */
    const val DEFAULT_PAUSE_LAZARUS = true

    /** Single process build: the main process does the app-process work. */
    const val IS_MULTI_PROCESS = false

    /** Strict (verify) mode is on by default. */
    const val VERIFY_MODE = true

    /** Android ID is not read by default. */
    const val DISABLE_ANDROIDID = true
}
