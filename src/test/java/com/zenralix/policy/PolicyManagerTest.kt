/*
 * Drives a policy update from a fresh MultiProcessPrefs seeded with DefaultPolicy, through
 * PolicyManager.init and update, against a local HTTP server. The server records the posted JSON
 * and answers with a serialized PreferenceStorage. The test expects four results: the served item
 * overwrites the seeded preference, its version is kept, exactly one update event is reported, and
 * a repeat update is refused.
 */
package com.zenralix.policy

import android.os.Looper
import app.prefs.MultiProcessPrefs
import com.google.protobuf.nano.MessageNano
import com.sun.net.httpserver.HttpServer
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceItem`
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceStorage`
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import policy.DefaultPolicy
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PolicyManagerTest {
    @Test
    fun serverPolicyReplacesTheDefaultOnceAndIsReportedToTheTracker() {
        // Drops any singleton left by an earlier test before get is called, so preferences do not
        // leak between tests.
        MultiProcessPrefs.instance = null
        val app = RuntimeEnvironment.getApplication()
        val prefs = MultiProcessPrefs.get(app)
        prefs.importStorage(DefaultPolicy.create(true))
        assertTrue(prefs.prefs().getBoolean("key_is_verify", false))
        assertEquals(-2, prefs.lastModified)

        val served = `PreferenceProto$PreferenceStorage`().apply {
            // 3 shl 32 plus 7 is 12884901895. The assertions below expect policyGroup to read 3
            // from the high 32 bits and policyVersion to read 7 from the low 32 bits.
            version = (3L shl 32) + 7
            items = arrayOf(`PreferenceProto$PreferenceItem`().apply { name = "key_is_verify"; type = 11; setBool(false) })
        }
        var request = JSONObject()
        // Port 0 lets the system pick a free port, which is read back from server.address below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/cm/get-policy") { ex ->
            request = JSONObject(ex.requestBody.readBytes().toString(Charsets.UTF_8))
            val out = MessageNano.toByteArray(served)
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        server.start()
        val events = ArrayList<String>()
        try {
            // The property is expected to take precedence over the URL given to the builder, so
            // requests reach the local server. The finally block clears it for later tests.
            System.setProperty(PolicyManager.URL_PROPERTY, "http://127.0.0.1:${server.address.port}/cm/get-policy")
            PolicyManager.init(app, InitParameter.Builder().setPolicyUrl("https://policy.example/cm/get-policy")
                .addRequestExtra("pkgName", app.packageName).setForceUseDefault(true)
                .setEventReporter { e, _ -> events.add(e) }.build())
            assertTrue(PolicyManager.get().update(mapOf("source" to "test")))
            // Runs main-looper work posted by the update before the second call and the
            // assertions.
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(PolicyManager.get().update(null))
        } finally {
            server.stop(0)
            System.clearProperty(PolicyManager.URL_PROPERTY)
        }
        assertEquals(app.packageName, request.getString("pkgName"))
        assertEquals(served.version, PolicyManager.get().version)
        assertEquals(3, config.policyGroup(PolicyManager.get().version))
        assertEquals(7, config.policyVersion(PolicyManager.get().version))
        assertFalse(prefs.prefs().getBoolean("key_is_verify", true))
        assertEquals(listOf("event_policy_updated"), events)
    }
}
