/*
 * Opens AwardVideoActivity for two reward-video pages and checks the result code and status it
 * returns. The test adds AwardMapper to DataBindingUtil's merged mapper so the award layout gets
 * its binding, then turns ads on through BaseAdManager. For each page it builds the activity,
 * idles the main looper, clicks the ad placeholder if one appeared and reads the result. A page
 * listed in StubAds.NO_FILL gets no ad, and the activity reports that as a failure; adsOff resets
 * both settings after each test.
 */
package com.mk.game.award

import android.app.Activity
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import ads.UniAdsDelegate
import com.baidu.mobads.sdk.api.StubAds
import com.mk.game.R
import com.mk.game.databinding.LbesecActivityAwardLayoutBindingImpl
import com.zenralix.uniads.BaseAdManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AwardVideoActivityTest {
    // ads are off in the app (setEnableAd(false)): leave them off for the tests after this one
    @After
    fun adsOff() {
        BaseAdManager.init(null, null)
        StubAds.NO_FILL.clear()
    }

    // com.mk.game's own mapper is not in the build yet: map the award layout for this test
    private object AwardMapper : DataBinderMapper() {
        /**
         * Only the award layout id gets a binding. Any other id returns null, so the merged mapper
         * moves on to its other mappers.
         */
        override fun getDataBinder(c: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            if (layoutId == R.layout.lbesec_activity_award_layout) LbesecActivityAwardLayoutBindingImpl(c, view) else null
        override fun getDataBinder(c: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null
        override fun getLayoutId(tag: String?): Int = 0
        override fun convertBrIdToString(localId: Int): String? = null
    }

    private fun run(page: String): Pair<Int, Int> {
        // createIntent only needs a context, so an Activity that is built but never started is
        // enough.
        val intent = AwardVideoActivity.createIntent(Robolectric.buildActivity(Activity::class.java).get(), page)
        val activity = Robolectric.buildActivity(AwardVideoActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        // The safe call makes the click optional. With no fill there is no placeholder, and the
        // result is read straight away.
        activity.window.decorView.findViewWithTag<View>(StubAds.PLACEHOLDER_TAG)?.performClick()
        val data = shadowOf(activity).resultIntent
        // resultIntent is used without a null check, so an activity that sets no result data fails
        // here. When the extra is absent, the status read is 0.
        return shadowOf(activity).resultCode to data.getIntExtra(AwardVideoActivity.RESULT_STATUS, 0)
    }

    @Test
    fun rewardVideoClosedGivesSuccess_noFillGivesFailure() {
        // sMapper is a private static field of DataBindingUtil, so it is read through reflection.
        // The added mapper then stays in place for the rest of the process.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(AwardMapper)
        val app = RuntimeEnvironment.getApplication()
        BaseAdManager.init(app, UniAdsDelegate(app))

        assertEquals(Activity.RESULT_OK to AwardVideoActivity.AWARD_SUCCESS, run("get_gold_reward_video"))
        // Only the second page is marked as having no fill; the first run had an ad available.
        StubAds.NO_FILL.add("sign_in_reward_video")
        // The result code is RESULT_OK on failure as well, so only the RESULT_STATUS extra tells
        // success from failure.
        assertEquals(Activity.RESULT_OK to AwardVideoActivity.AWARD_FAILED, run("sign_in_reward_video"))
        BaseAdManager.init(null, null)
    }
}
