/*
 * Checks the permission names UsePermissionDialog exposes after setPermissionType. Type 2 gives
 * the storage string, type 1 gives the location string, and the phone permission name is a single
 * space.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity
import com.raldetec.server.ctslink.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UsePermissionDialogTest {
    /**
     * Built per test instance, so each test gets its own set-up FragmentActivity to host the
     * dialogs.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun namesThePermissionAskedForAndSkipsPhoneOnAndroid10Up() {
        // From Android 10 READ_PHONE_STATE is no longer asked for, so it is not named even while missing.
        val dialog = UsePermissionDialog(activity)
        dialog.setPermissionType(2)
        assertEquals(activity.getString(R.string.storage_permission), dialog.permissionName)
        // A single space rather than an empty string stands for the phone permission being left
        // out.
        assertEquals(" ", dialog.phonePermissionName)
        val location = UsePermissionDialog(activity)
        location.setPermissionType(1)
        assertEquals(activity.getString(R.string.location_perm), location.permissionName)
    }
}
