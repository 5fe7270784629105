/*
 * Holds one second-level garbage entry as mutable fields, with isChecked true by default, and is
 * Serializable so instances can pass through Java serialization.
 */
package app.garbage.clean

import com.torsavio.library.function.clean.garbage.ChargeStrategy
import java.io.Serializable

data class GarbageInfoLevelTwo(
    var appGarbageName: String? = null,
    var filecatalog: String? = null,
    var filesCount: Int = 0,
    var garbageIcon: String? = null,
    var garbageName: String? = null,
    var garbageSize: Long = 0,
    var garbageType: ChargeStrategy? = null,
    var isChecked: Boolean = true,
    var packageName: String? = null,
) : Serializable
