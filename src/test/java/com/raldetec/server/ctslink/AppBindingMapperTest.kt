/*
 * Inflates generated bindings from both the main package and the game module inside a plain
 * FragmentActivity. Each test checks that the binding's generated view fields are non-null, and
 * that only holds if the layout resolves to its binding class.
 */
package com.raldetec.server.ctslink

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.android.ctstar.wifimagic.databinding.LbesecNewGuideLayoutBinding
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingNewsExpansionLayoutBinding
import com.mk.game.databinding.LbesecDialogBindWechatBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's mapper resolves bindings of the main package and, through its chain, of the game module.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppBindingMapperTest {
    /**
     * Built per test instance, so each test inflates into a new activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val inflater = LayoutInflater.from(activity)

    @Test
    fun mainPackageBindingsResolve() {
        // setContentView resolves through DataBindingUtil's mapper, while the inflate below goes
        // through the binding class's own static entry, so both paths are covered.
        val guide = DataBindingUtil.setContentView<LbesecNewGuideLayoutBinding>(activity, R.layout.lbesec_new_guide_layout)
        assertNotNull(guide.root)
        assertNotNull(guide.lottieAnim)
        val news = LbesecViewFloatingNewsExpansionLayoutBinding.inflate(inflater)
        assertNotNull(news.smartRefresh)
    }

    @Test
    fun gameBindingsResolveThroughTheChain() {
        // No mapper is added by hand in this class, so this game-module binding relies only on the
        // mapper the app build produced.
        val dialog = LbesecDialogBindWechatBinding.inflate(inflater)
        assertNotNull(dialog.dialogSure)
        assertNotNull(dialog.timerCash)
    }
}
