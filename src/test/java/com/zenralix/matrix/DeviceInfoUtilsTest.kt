/*
 * Checks under Robolectric that DeviceInfoUtils returns the ANDROID_ID stored in Settings.Secure
 * through both getters, and that StoragePermissionUtil.dpToPx scales by screen density.
 */
package com.zenralix.matrix

import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, qualifiers = "xxhdpi")
class DeviceInfoUtilsTest {
    @Test
    fun readsAndroidIdAndDensityFromTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        assertEquals("a1b2c3", DeviceInfoUtils.getAndroidId(app))
        assertEquals("a1b2c3", DeviceInfoUtils.getAndroidIdOrEmpty(app))
        // The xxhdpi qualifier gives a density of 3, so 10 dp is expected to become 30 px.
        assertEquals(30, StoragePermissionUtil.dpToPx(app, 10))
    }
}
