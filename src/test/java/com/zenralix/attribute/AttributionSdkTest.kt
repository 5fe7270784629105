/*
 * Checks that AttributionSdk posts to the address held in its URL system property, stores the
 * answer, and marks it organic when media_source is empty. A local HttpServer on a free port
 * serves a fixed JSON body, and the property points the SDK at it, even though configure is given
 * another address. The callback counts down a latch on success or on failure, and the test waits
 * up to 10 s before reading the plan id and the stored attribution.
 */
package com.zenralix.attribute

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AttributionSdkTest {
    /**
     * Port 0 lets the system choose a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        // Stopping the server and clearing the property keep later tests from being sent to a
        // closed port.
        server.stop(0)
        System.clearProperty(AttributionSdk.URL_PROPERTY)
    }

    @Test
    fun answerIsStoredAndOrganicWhenNoMediaSource() {
        var body = """{"media_source":"","ad_plan_id":"p1"}"""
        // The handler reads body on every request and answers 200 with its exact byte length.
        server.createContext("/cm/attribute") { ex ->
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(AttributionSdk.URL_PROPERTY, "http://127.0.0.1:${server.address.port}/cm/attribute")
        val app = RuntimeEnvironment.getApplication()
        // Nothing is stored before start runs, so any later stored value comes from this run.
        assertNull(AttributionHelper.getAttribution(app))

        val done = CountDownLatch(1)
        var plan: String? = null
        AttributionSdk.configure("", "https://api.example/cm/attribute")
        AttributionSdk.start(app, "selfAttribution", object : AttributionCallback {
            override fun onSelfAttributionSuccess(attribution: AttributionData.Attribution) { plan = attribution.adPlanId; done.countDown() }
            override fun onAttributionIdCollected(ids: Map<String, String>) {}
            // Failure also releases the latch, so a failed request ends the wait early and shows
            // up as plan still being null.
            override fun onAttributionFailed() { done.countDown() }
            override fun onAppsFlyerAttributionSuccess(data: Map<String, Any>) {}
        })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        assertEquals("p1", plan)
        // An empty media_source is stored as the source "organic", and the plan id is kept as
        // sent.
        assertEquals("organic", AttributionHelper.getAttribution(app)!!.source)
        assertEquals("p1", AttributionHelper.getAttribution(app)!!.adPlanId)
    }
}
