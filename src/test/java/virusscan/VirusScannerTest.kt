/*
 * Checks VirusScanner.requestVirusCheck against a local VirusCheckServer. Three packages with
 * distinct signatures are installed in Robolectric's package manager. The result is expected to
 * flag com.virus.fakebank and, because its signature is added to badSignatures, com.signed.bad,
 * but not com.good.app. The call runs on the test thread and returns its answer directly.
 */
package virusscan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import com.jalritec.module_base.ModuleBaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import virus.VirusCheckServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class VirusScannerTest {
    private val server = VirusCheckServer()

    @After
    fun stop() = server.stop()

    @Test
    fun installedAppsArePostedAndTheFlaggedOnesComeBack() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        val pm = shadowOf(app.packageManager)
        for ((pkg, sig) in listOf("com.virus.fakebank" to "0a0b", "com.good.app" to "0c0d", "com.signed.bad" to "0e0f")) {
            pm.installPackage(PackageInfo().apply {
                packageName = pkg
                versionName = "1.0"
                signatures = arrayOf(Signature(sig))
                applicationInfo = ApplicationInfo().apply { packageName = pkg }
            })
        }
        server.badSignatures += "0e0f"
        VirusScanner.baseUrl = server.start()
        // Sorting makes the check independent of the order in which the server lists the packages.
        val flagged = VirusScanner.requestVirusCheck().virusApps.map { it.packageName }.sorted()
        assertEquals(listOf("com.signed.bad", "com.virus.fakebank"), flagged)
    }
}
