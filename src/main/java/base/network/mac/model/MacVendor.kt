/*
 * One row of the vendor table. VendorParser stores the prefix upper-cased and uses defaultType
 * when a line gives no type.
 */
package base.network.mac.model

/** A MAC prefix (first three bytes, e.g. "28:6C:07") with its vendor name and device type. */
data class MacVendor(val mac: String, val name: String, val type: Int) {
    companion object {
        /** Type of a vendor not known to be a phone, computer or router. */
        @JvmStatic
        fun defaultType(): Int = 0
    }
}
