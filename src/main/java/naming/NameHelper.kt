/*
 * Looks the name up with MacVendorHelper.findVendorName and returns the input unchanged when the
 * lookup gives null.
 */
package naming

import com.jalritec.wifi_defense.utils.MacVendorHelper

/** The name a device row shows: the vendor's Chinese name where one is known, else the name as is. */
object NameHelper {
    fun normalize(name: String): String = MacVendorHelper.findVendorName(name) ?: name
}
