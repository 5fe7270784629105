/*
 * Stores the Application in the lateinit appContext when the module starts; reading appContext
 * before onInitModule runs throws UninitializedPropertyAccessException.
 */
package com.jalritec.wifi_defense

import android.app.Application
import android.content.Context
import app.init.ModuleInitializer2

/** LAN-scan module start: keeps the context its MAC-vendor lookup reads assets with. */
class DefenseInit : ModuleInitializer2 {
    override fun onInitModule(application: Application) {
        appContext = application
    }

    companion object {
        lateinit var appContext: Context
    }
}
