/*
 * Shared string constants; const val inlines them into every caller at compile time.
 */
package permission

/** Tells the app's other processes that the user granted permission. */
object PermissionBroadcast {
    const val Action = "com.raldetec.server.ctslink.action.USER_PERMISSION_GRANTED"
    const val Permission = "com.raldetec.server.ctslink.permission.USER_PERMISSION"
}
