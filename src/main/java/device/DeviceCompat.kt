/*
 * Reads the strictness flag from DeviceProperties with the module app's context on every call;
 * nothing is cached.
 */
package device

import com.jalritec.module_base.ModuleBaseApp
import com.zenralix.policy.impl.DeviceProperties

/** Device traits screens branch on; a strict device is asked for storage permission only. */
object DeviceCompat {
    @JvmStatic
    fun isStrictDevice(): Boolean = DeviceProperties.strictDevice(ModuleBaseApp.context)
}
