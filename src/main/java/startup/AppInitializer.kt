/*
 * Starts the experience manager with the Application as the last step of app creation, so it runs
 * for the whole process.
 */
package startup

import alarm.ExperienceManager
import android.app.Application

/**
 * Last step of the application start: work that needs everything before it in place.
 */
object AppInitializer {
    @JvmStatic
    fun onApplicationCreated(app: Application) {
        // background coin accrual (charging / WiFi / bubbles) runs for the whole process
        ExperienceManager.init(app)
    }
}
