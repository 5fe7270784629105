package com.jalritec.module_wifi_speed

import android.app.Application
import app.init.ModuleInitializer2

/**
 * Speed-test module start. The module needs nothing at start: SpeedTestViewModel reads its
 * download/upload URLs from the policy prefs when a test begins.
 */
class WifiSpeedModule : ModuleInitializer2 {
    override fun onInitModule(application: Application) {
    }
}
