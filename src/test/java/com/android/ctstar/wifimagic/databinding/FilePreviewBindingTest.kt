/*
 * Inflates LbesecActivityFmPreviewBinding with the inflater of a set-up FragmentActivity and
 * checks only the type of the view bound to viewPager.
 */
package com.android.ctstar.wifimagic.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.raldetec.server.ctslink.module.filemanager.FileViewPager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The file preview page's binding finds its pager (FileViewPager) in the layout.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FilePreviewBindingTest {
    @Test
    fun previewBindingFindsItsPager() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Inflated with no parent; the binding's root is not attached to the activity.
        val preview = LbesecActivityFmPreviewBinding.inflate(LayoutInflater.from(activity))
        assertTrue(preview.viewPager is FileViewPager)
    }
}
