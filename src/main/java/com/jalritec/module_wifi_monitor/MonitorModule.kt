package com.jalritec.module_wifi_monitor

import android.app.Application
import app.init.ModuleInitializer2

/** WiFi-monitor module start. No code of this module is in the app, so it needs nothing at start. */
class MonitorModule : ModuleInitializer2 {
    override fun onInitModule(application: Application) {
    }
}
