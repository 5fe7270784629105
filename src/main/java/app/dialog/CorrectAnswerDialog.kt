/*
 * Shows a non-cancelable reward dialog with a gold amount, a pulsing double-reward button and an
 * optional native express ad. createContentView inflates the layout, starts the pulse, calls
 * setupKeyListener, requests the ad and may swap the two action buttons. It must run before any
 * method that touches binding8, since that field is lateinit. Callers then set the gold amount and
 * the three click listeners. The loaded ad view is kept in nativeAd and placed in adContainer.
 * releaseAd empties the container and recycles that view; it is reached from dismiss, from the
 * ad's close and dismiss callbacks, and before each newly loaded ad is shown.
 */
package app.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.ads.AdListener
import app.ads.AdView
import app.ads.LoadCallback
import app.animation.PulseAnimator
import adconfig.AdSwitch as AdConfig
import app.dialog2.BaseDialog
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdExtraKeys
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.mk.game.R
import com.mk.game.databinding.LbesecDialogCorrectAnswerLayoutBinding
import kotlin.random.Random

class CorrectAnswerDialog(private val activity: FragmentActivity) : BaseDialog(
    activity
) {
    /**
     * Inflated in createContentView, so setGoldAmount, the listener setters, hasAdContent and
     * releaseAd throw if called before it.
     */
    private lateinit var binding8 : LbesecDialogCorrectAnswerLayoutBinding
    /**
     * The currently attached ad view, or null when none has loaded or after releaseAd.
     */
    private var nativeAd: AdView? = null
    private var pulseAnimator: Animator? = null

    init {
        binding.container.background = null
    }

    override fun createContentView(parent: ViewGroup?): View {
        binding8 = DataBindingUtil.inflate(LayoutInflater.from(parent!!.context),
            R.layout.lbesec_dialog_correct_answer_layout, parent, false)
        val dp16 = context.resources.getDimension(R.dimen.dp_16).toInt()
        binding.root.setPadding(dp16, dp16, dp16, dp16)
        // Scales the double-reward button between 1.0 and 1.1; the reference is kept so dismiss
        // can cancel it.
        pulseAnimator = PulseAnimator.pulse(binding8.llDoubleReward, 1.0f, 1.1f)
        pulseAnimator?.start()
        setupKeyListener()
        loadNativeExpressAd()
        randomizeButtonLayout()
        return binding8.root
    }

    override fun isCanceledOnTouchOutside()= false

    override fun dismiss(){
        super.dismiss()
        // Clears and recycles the ad so it is not held after the dialog closes, then stops the
        // pulse.
        releaseAd()
        pulseAnimator?.cancel()
        pulseAnimator = null
    }

    @SuppressLint("SetTextI18n")
    fun setGoldAmount(gold: Int){
        binding8.tvGold.text = gold.toString()
        // Converts gold to yuan at 1000 gold per unit, e.g. 2500 gives "≈2.5元" and 3000 gives
        // "≈3.0元".
        binding8.tvMoney.text = "≈${gold.div(1000f)}元"
    }

    fun hasAdContent(): Boolean {
        // True only while a loaded ad view is attached; releaseAd makes it false again.
        return binding8.adContainer.childCount > 0
    }

    fun loadNativeExpressAd() {
        // Does nothing unless the placement is enabled in config and the manager returns an ad;
        // load failures are ignored, leaving the container as it was.
        if (AdConfig.isEnabled("get_gold_native_express")) {
            val ad = AdManager.getInstance().getAd("get_gold_native_express")
            if (null != ad) {
                // Ad width is the screen width less 40 dp, e.g. 1080 px at density 3 gives 1080 -
                // 120 = 960 px.
                ad.setSize(
                    DeviceInfoUtils.getScreenWidth(context) - DeviceInfoUtils.dpToPx(
                        context.applicationContext,
                        40
                    ), -1
                )
                ad.setExtra(AdExtraKeys.CLOSE_CALLBACK, object : AdExtraKeys.CloseCallback {
                    override fun onAdClose(key: String?) {
                        releaseAd()
                    }

                    override fun getActivity(): FragmentActivity? {
                        return this@CorrectAnswerDialog.activity
                    }
                })
                ad.setLoadCallback(object : LoadCallback<AdView?> {
                    override fun onLoadSuccess(ads: AdHolder<AdView?>) {
                        // Recycles any earlier ad before keeping the new one, so repeated loads do
                        // not pile up views.
                        releaseAd()
                        nativeAd = ads.get()
                        nativeAd?.registerCallback(object : AdListener {
                            override fun onAdShow(ad: Ad) {

                            }

                            override fun onAdInteraction(ad: Ad) {

                            }

                            override fun onAdDismiss(ad: Ad) {
                                ad.recycle()
                                releaseAd()
                            }
                        })
                        binding8.adContainer.removeAllViews()
                        binding8.adContainer.addView(nativeAd?.getAdsView())
                    }

                    override fun onLoadFailure() {

                    }
                })
                ad.load()
            }
        }
    }

    fun setCloseClickListener(listener: View.OnClickListener) {
        binding8.ivCloseBut.setOnClickListener(listener)
    }

    fun setDoubleRewardClickListener(listener: View.OnClickListener) {
        binding8.llDoubleReward.setOnClickListener(listener)
    }

    fun setDirectCollectionClickListener(listener: View.OnClickListener) {
        binding8.tvDirectCollection.setOnClickListener(listener)
    }
    fun releaseAd(){
        binding8.adContainer.removeAllViews()
        nativeAd?.recycle()
        nativeAd = null
    }

    // Randomly swaps the positions of the double-reward and direct-collection buttons
    fun randomizeButtonLayout() {
        // Values above 0.5 swap the buttons, so in about half the cases the order from the layout
        // file is kept.
        val random = Random.nextDouble()
        if (random > 0.5) {

            val layoutParams1 =
                binding8.llDoubleReward.layoutParams as ConstraintLayout.LayoutParams
            // Clears the constraints that pinned this button to the start side; otherwise the old
            // and new constraints would both apply.
            layoutParams1.endToStart = ConstraintLayout.LayoutParams.UNSET
            layoutParams1.startToStart = ConstraintLayout.LayoutParams.UNSET
            // The double-reward button now sits at the end, after the direct-collection button.
            layoutParams1.endToEnd = R.id.content_view
            layoutParams1.startToEnd = R.id.tv_direct_collection
            binding8.llDoubleReward.layoutParams = layoutParams1

            val layoutParams =
                binding8.tvDirectCollection.layoutParams as ConstraintLayout.LayoutParams
            // Mirror of the above: the direct-collection button moves to the start, before the
            // double-reward button.
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
            layoutParams.startToStart = R.id.content_view
            layoutParams.endToStart = R.id.ll_double_reward
            binding8.tvDirectCollection.layoutParams = layoutParams
        }
    }
}
