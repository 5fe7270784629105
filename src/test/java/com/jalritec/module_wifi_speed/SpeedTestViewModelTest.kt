/*
 * Runs SpeedTestViewModel's download, upload and delay measurements against a SpeedTestServer on
 * this machine. setUp gives ModuleBaseApp the application, resets the shared prefs and imports a
 * policy storage whose download list and upload URL point at the server; tearDown stops the
 * server. await polls a LiveData until it holds a value or 15 seconds pass, idling the main looper
 * between 20 ms sleeps.
 */
package com.jalritec.module_wifi_speed

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import app.prefs.MultiProcessPrefs
import com.jalritec.module_base.ModuleBaseApp
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceItem`
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceStorage`
import com.zenralix.mpsp.nano.`PreferenceProto$StringArray`
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import speedtest.SpeedTestServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedTestViewModelTest {
    /**
     * The constructor argument is 256 KiB (256 * 1024 = 262,144). The upload test, by contrast,
     * expects 512 KiB to reach the server.
     */
    private val server = SpeedTestServer(256 * 1024)

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ModuleBaseApp.context = app
        // Dropped so that get(app) below builds prefs for this test's application before the
        // storage is imported.
        MultiProcessPrefs.instance = null
        // the speed-test URLs are policy settings: point them at the local server
        MultiProcessPrefs.get(app).importStorage(`PreferenceProto$PreferenceStorage`().apply {
            version = 1
            items = arrayOf(
                `PreferenceProto$PreferenceItem`().apply {
                    name = "key_download_list"; type = 32
                    // The download setting holds a list of URLs, here just one, while the upload
                    // setting below is a single URL.
                    setStringArray(`PreferenceProto$StringArray`().apply { values = arrayOf(server.url("/download")) })
                },
                `PreferenceProto$PreferenceItem`().apply {
                    name = "key_upload_url"; type = 15; setString(server.url("/upload"))
                })
        })
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> await(data: LiveData<T>): T {
        val end = System.currentTimeMillis() + 15_000
        while (data.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // On timeout the value is still null, so !! throws and fails the test with a
        // NullPointerException rather than an assertion message.
        return data.value!!
    }

    @Test
    fun measuresRealBytesFromTheServer() {
        val vm = SpeedTestViewModel()
        vm.initArgs(System.currentTimeMillis(), 0)
        vm.doDownload()
        val down = await(vm.mDownloadSp)
        assertEquals(1, down.status)
        assertTrue(down.speed.toFloat() > 0f)
        vm.doUpload()
        val up = await(vm.mUploadSp)
        assertEquals(1, up.status)
        // lastUploadBytes counts what the server received, so this checks that the upload sends
        // exactly 524,288 bytes.
        assertEquals(512L * 1024, server.lastUploadBytes)
    }

    @Test
    fun noNetworkGivesTheFailurePath() {
        val vm = SpeedTestViewModel()
        vm.initArgs(System.currentTimeMillis(), 0)
        // The server is stopped before the download starts, so the connection fails. The view
        // model is then expected to publish status 3 with an empty speed.
        server.stop()
        vm.doDownload()
        val down = await(vm.mDownloadSp)
        assertEquals(3, down.status)
        assertEquals("", down.speed)
        // the system ping can't run here: no delay figure
        vm.pingNetDelay()
        assertEquals("", await(vm.mDelayMs))
    }
}
