/*
 * Tests MultiProcessPrefs, a singleton obtained through get and reset by clearing instance before
 * each test. Policies are PreferenceStorage messages that carry a version and typed items.
 * importStorage applies one only while the store is empty and records its version as lastModified.
 * hasStorage applies a changed value after a turn of the main looper. Named pages keep their keys
 * apart from the default prefs, and a new instance reads back values committed by the previous
 * one.
 */
package app.prefs

import android.os.Looper
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceItem`
import com.zenralix.mpsp.nano.`PreferenceProto$PreferenceStorage`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MultiProcessPrefsTest {
    @Before
    fun reset() {
        MultiProcessPrefs.instance = null
    }

    /**
     * Builds a storage with the given version holding a single bool item named key_is_verify.
     */
    private fun policy(version: Long, verify: Boolean) = `PreferenceProto$PreferenceStorage`().apply {
        this.version = version
        items = arrayOf(`PreferenceProto$PreferenceItem`().apply {
            name = "key_is_verify"; type = 11; setBool(verify)
        })
    }

    @Test
    fun defaultPolicyIsImportedOnlyIntoAnEmptyStore() {
        val prefs = MultiProcessPrefs.get(RuntimeEnvironment.getApplication())
        // Nothing has been imported yet, so the key is absent and the default of true is returned.
        assertTrue(prefs.prefs().getBoolean("key_is_verify", true))
        prefs.importStorage(policy(5, false))
        assertFalse(prefs.prefs().getBoolean("key_is_verify", true))
        prefs.importStorage(policy(6, true))
        // Version 6 is not imported because the store already holds version 5's values, so the
        // bool stays false and lastModified stays 5.
        assertFalse(prefs.prefs().getBoolean("key_is_verify", true))
        assertEquals(5, prefs.lastModified)
    }

    @Test
    fun pageWritesAreReadBackAndKeptOutOfOtherPages() {
        val prefs = MultiProcessPrefs.get(RuntimeEnvironment.getApplication())
        prefs.getPage("page_ads_configuration").edit().putByteArray("key_ads_configuration", byteArrayOf(1, 2)).commit()
        assertEquals(2, prefs.getPage("page_ads_configuration").getByteArray("key_ads_configuration", null).size)
        // The default prefs do not see a key that was written to a page.
        assertEquals(null, prefs.prefs().getByteArray("key_ads_configuration", null))
    }

    @Test
    fun pageValuesAreReadBackInANewProcess() {
        val app = RuntimeEnvironment.getApplication()
        MultiProcessPrefs.get(app).getPage("AliveReportPrefs").edit().putBoolean("AliveReportHasTriggered", true).commit()
        // Clearing the singleton forces the next get to build a new instance, which must read the
        // committed page from storage.
        MultiProcessPrefs.instance = null
        assertTrue(MultiProcessPrefs.get(app).getPage("AliveReportPrefs").getBoolean("AliveReportHasTriggered", false))
    }

    @Test
    fun changedFloatPolicyValueIsRead() {
        val prefs = MultiProcessPrefs.get(RuntimeEnvironment.getApplication())
        fun rate(v: Float) = `PreferenceProto$PreferenceStorage`().apply {
            version = 7
            items = arrayOf(`PreferenceProto$PreferenceItem`().apply { name = "key_rate"; type = 17; setFloat(v) })
        }
        // The value is checked only after the main looper is idled. The second storage keeps
        // version 7 but carries a new value, and that value still replaces the first.
        prefs.hasStorage(rate(1f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1f, prefs.prefs().getFloat("key_rate", 0f))
        prefs.hasStorage(rate(2f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2f, prefs.prefs().getFloat("key_rate", 0f))
    }
}
