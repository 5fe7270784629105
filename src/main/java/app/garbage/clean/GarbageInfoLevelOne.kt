/*
 * Holds one top-level garbage entry: owning app, catalog, icon, charge strategy, its second-level
 * children and a size. Java serialization of it also needs every referenced type to be
 * Serializable.
 */
package app.garbage.clean

import com.torsavio.library.function.clean.garbage.AppGarbageName
import com.torsavio.library.function.clean.garbage.ChargeStrategy
import com.torsavio.library.function.clean.garbage.GarbageDescription
import java.io.Serializable

 /**
  * Nothing here derives totalSize from subGarbages; it stays 0 until a caller sets it.
  */
 data class GarbageInfoLevelOne (

     var appGarbageName: AppGarbageName? = null,
    var  appPackageName: String? = null,
    var garbageCatalog: String? = null,
    var garbageIcon: String? = null,
    var garbageType: ChargeStrategy? = null,
    var subGarbages: MutableList<GarbageInfoLevelTwo> = arrayListOf<GarbageInfoLevelTwo>(),
    var totalSize: Long = 0,
    var descp: GarbageDescription? = null,
     var extName: String? = null

): Serializable
