/*
 * Holds two in-memory lookup tables: vendor records parsed from a bundled asset, and English
 * vendor names mapped to Chinese display names. loadMacData fills both tables on coroutines using
 * the IO context, so lookups return null until that work has run.
 */
package com.jalritec.wifi_defense.utils

import base.network.mac.model.MacVendor
import base.network.mac.parser.VendorParser
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.wifi_defense.DefenseInit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MacVendorHelper {
    private const val VENDOR_FILE_NAME = "vendor.txt"

    private val macVendors: HashMap<String, MacVendor> = HashMap(5700)

    private fun loadVendorFile() {
        try {
            val open = DefenseInit.appContext.assets.open(VENDOR_FILE_NAME)
            // Errors are printed and swallowed, so a missing or malformed asset leaves the map
            // empty or partly filled.
            VendorParser.parse(macVendors, open)
            open.close()
        } catch (th: Throwable) {
            th.printStackTrace()
        }
    }

    private val vendorNames: HashMap<String, String> = HashMap()

    private fun fillChineseNames() {
        vendorNames["XiaoMi"] = "小米"
        vendorNames["Apple"] = "苹果"
        vendorNames["HuaWei"] = "华为"
        vendorNames["MeiZu"] = "魅族"
        vendorNames["SamSung"] = "三星"
        vendorNames["sony"] = "索尼"
        vendorNames["Smartisan"] = "锤子手机"
        vendorNames["OnePlus"] = "一加手机"
        vendorNames["Nubia"] = "努比亚"
        vendorNames["Honor"] = "荣耀"
        vendorNames["BlackShark"] = "黑鲨"
        vendorNames["Dell"] = "戴尔"
        vendorNames["ASUSTek"] = "华硕"
        vendorNames["Lenovo"] = "联想"
        vendorNames["Hewlett"] = "惠普"
        vendorNames["Unknown"] = "未知设备"
    }

    fun loadMacData() {
        // Loading is skipped once the vendor map has entries. Both tables are filled in parallel,
        // and callers get no signal when they are done.
        if (macVendors.isEmpty()) {
            GlobalScope.launch(
                ModuleBaseApp.ioContext()
            ) {
                loadVendorFile()
            }
            GlobalScope.launch(
                ModuleBaseApp.ioContext()
            ) {
                fillChineseNames()
            }
        }
    }

    fun findVendor(mac: String): MacVendor? {
        return if (macVendors.containsKey(mac)) {
            macVendors[mac]
        } else null
    }

    /**
     * Keys are matched case-sensitively as written in fillChineseNames, so "sony" matches but
     * "Sony" returns null.
     */
    fun findVendorName(vendor: String): String? {
        return vendorNames[vendor]
    }
}
