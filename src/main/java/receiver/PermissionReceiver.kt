/*
 * Listens for the permission-grant broadcast and, on a matching action, marks the user permission
 * granted in this process.
 */
package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jalritec.module_base.ModuleBaseApp
import permission.PermissionBroadcast

/** Applies a permission grant made in another process to this one. */
class PermissionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action == PermissionBroadcast.Action) {
            ModuleBaseApp.grantUserPermission()
        }
    }
}
