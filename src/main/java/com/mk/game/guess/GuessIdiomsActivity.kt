/*
 * Runs the idiom-guessing screen: a view model supplies the current idiom, counters and reward
 * flags through LiveData, and the activity draws them into two four-column grids, progress texts
 * and reward groups. Tapping a candidate character asks the view model whether it is right; a
 * right pick flies into the answer slot before the view model moves on, and a wrong pick opens a
 * retry dialog. Coin rewards come back through RewardRequester callbacks. Reward videos all go
 * through one result launcher, whose result is routed by its "page_name" extra. onCreate sets
 * things up in a fixed order, and the first onResume either shows the guide dialog or loads the
 * base data.
 */
package com.mk.game.guess

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.GuessIdiomsAnimHelper
import com.zenralix.matrix.DeviceInfoUtils
import com.mk.game.R
import com.mk.game.award.AwardVideoActivity
import com.mk.game.databinding.LbesecActivityGuessIdiomsLayoutBinding
import com.mk.game.guess.adapter.IdiomsTextDisplayAdapter
import com.mk.game.guess.adapter.TextPrefabricationAdapter
import com.mk.game.withdraw.CashOutActivity
import analytics.TrackerHolder
import listener.AdapterListener
import app.animation.ClickThrottle
import app.animation.PulseAnimator
import app.animation.TimeGate
import app.dialog.CorrectAnswerDialog
import app.dialog.GuessIdiomsRedEnvelopeDialog
import app.dialog.DoubleCoinDialog as WifiConnectDialog
import app.dialog.WifiHolder
import app.dialog.WrongAnswerDialog
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroLiveData
import app.veltero.onEventOccured
import ext.setGone
import ext.setVisible
import model.IdiomItem
import nano.`Veltero$GetRewardConfigResponse` as GetRewardConfigResponse
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse
import reward.RewardRequester
import reward.helper.UserHelper
import app.reward.ErrorMessages

/**
 * Screen controller that owns the two grid adapters, the dialogs it opens and the coin values
 * shown after reward requests.
 */
class GuessIdiomsActivity : AppCompatActivity() {

    companion object {
        private const val DEFAULT_SPAN_COUNT = 4
        private const val DELAY_SHOW_HINT = 1000L
        private const val MSG_NO_CLICK_INTERVAL = 1
        private const val NO_CLICK_INTERVAL_DURATION = 3000L
        private const val TAG = "GuessIdiomsActivity"

        /**
         * FLAG_ACTIVITY_CLEAR_TOP makes an existing instance in the task come to the front, and
         * the activities above it are finished, instead of stacking a second copy.
         */
        fun start(cxt: Context) {
            val intent = Intent(cxt, GuessIdiomsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            cxt.startActivity(intent)
        }
    }

    /**
     * True until the first onResume, which uses it to show the guide or load data only once; the
     * user-info observer also reads it to set the coin view only before that first resume.
     */
    private var isFirstInitLayout = true

    /**
     * Idle timer for the current idiom: initLayoutData posts MSG_NO_CLICK_INTERVAL 3000 ms after
     * each new idiom. When it fires, the prompt pulse is started, created on first use, and either
     * the guide hint or the answer prompt is shown.
     */
    private val mHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            MSG_NO_CLICK_INTERVAL -> {
                if (mAnswerPromptAnim == null) {
                    mAnswerPromptAnim =
                        PulseAnimator.pulse(mBinding.tvAnswerPrompt, 1f, 1.1f)
                }
                mAnswerPromptAnim?.start()
                if (mViewModel.showGuideState(this)) {
                    mBinding.tvTextPrefabricationHint.setVisible()
                    mBinding.tvAnswerPrompt.setGone()
                } else {
                    mBinding.tvTextPrefabricationHint.setGone()
                    mBinding.tvAnswerPrompt.setVisible()
                }
            }
        }
        // Returning false lets the Handler run its own handleMessage after this callback as well.
        false
    }

    // result of the reward video page, dispatched by its page name
    private val myActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results get here; a cancelled video page changes nothing and leaves
            // the candidate grid as it was.
            val intent: Intent? = result.data
            intent?.let {
                val page = it.getStringExtra("page_name")
                // A missing "result_status" extra defaults to 2, which is handled below as a
                // failed claim.
                val error = it.getIntExtra("result_status", 2)
                // Candidate items are re-enabled whatever the outcome, since a click disables them
                // until a result arrives.
                mTextPrefabricationAdapter?.setEnableAllItemView(true)
                if (error == 2) {
                    Toast.makeText(this, "领取失败", Toast.LENGTH_SHORT).show()
                } else {
                    // Tip video: closes the wrong-answer dialog, then fetches the next idiom if
                    // none is loaded, or makes the candidate grid show the current answer.
                    if (TextUtils.equals(page, "look_tips_reward")) {
                        mWrongAnswerDialog?.dismiss()
                        mWrongAnswerDialog = null
                        if (mViewModel.getCurrentIdioms().value == null) {
                            doNormalTextPrefabricationHint()
                            mViewModel.requestNextGuessIdioms(this)
                        } else {
                            mViewModel.getCurrentIdioms().value?.let {
                                doNormalTextPrefabricationHint()
                                mTextPrefabricationAdapter?.showAnswerState(it.answer)
                            }
                        }
                    } else if (TextUtils.equals(page, "get_double_guess_idiom_gold_reward")) {
                        // The doubled claim needs the base reward from requestIdiomReward; with 0
                        // coins only a retry toast is shown.
                        if (mPreRewardCoins > 0) {
                            mCorrectAnswerDialog?.dismiss()
                            mCorrectAnswerDialog = null
                            showDoubleCoinDialog()
                        } else {
                            Toast.makeText(this, "领取失败，请稍候重试", Toast.LENGTH_SHORT).show()
                        }
                    } else if (TextUtils.equals(page, "get_continuation_right_reward")) {
                        // The combo reward is requested only while the red-envelope dialog that
                        // started the video is still showing.
                        if (mRedEnvelopeDialog?.isDialogShowing == true) {
                            // The reward amount comes from the view model's step count, and the
                            // current streak is sent as the last argument; an unset streak counts
                            // as 0.
                            val progress = mViewModel.getContinuityAnswerCount().value ?: 0
                            val totalCount = mViewModel.getStepTotalCount(this)
                            val totalReward = mViewModel.getStepTotalCountReward(totalCount)
                            mRedEnvelopeDialog?.setRewardCoin(totalReward)
                            // Reward type 6 with an explicit value. Both-null means a network
                            // error, a null result shows the reason text, and a positive code
                            // replaces the shown coins and plays the coin animation.
                            RewardRequester.requestRewardWithValue(
                                6,
                                totalReward,
                                true,
                                object : ResultCallback<ReceiveRewardsResponse> {
                                    override fun onResult(
                                        result: ReceiveRewardsResponse?,
                                        reason: Int?
                                    ) {
                                        if (result == null && reason == null) {
                                            showDelayToast(R.string.network_error)
                                            return
                                        }
                                        if (result == null) {
                                            reason?.apply {
                                                showDelayToast(
                                                    ErrorMessages.INSTANCE.describe(this)
                                                )
                                            }
                                            return
                                        }
                                        if (result.code > 0) {
                                            mRedEnvelopeDialog?.setRewardCoin(result.code)
                                            showCoinVertAnim(true) {}
                                        } else {
                                            reason?.apply {
                                                showDelayToast(
                                                    ErrorMessages.INSTANCE.describe(this)
                                                )
                                            }
                                        }
                                    }
                                }, progress
                            )
                            // Runs right after the request is sent, before its callback arrives.
                            mRedEnvelopeDialog?.prepareOpenState()
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in initState, so anything that touches the binding must run after onCreate starts.
     */
    lateinit var mBinding: LbesecActivityGuessIdiomsLayoutBinding
    lateinit var mViewModel: GuessIdiomsViewModel
    /**
     * Answer-slot grid; it exposes inputAnswerView as the target of the flight animation.
     */
    var mTextDisplayAdapter: IdiomsTextDisplayAdapter? = null
    /**
     * Candidate-character grid whose items are enabled or disabled as a whole around each answer.
     */
    private var mTextPrefabricationAdapter: TextPrefabricationAdapter? = null
    private var mCorrectAnswerDialog: CorrectAnswerDialog? = null
    private var mWrongAnswerDialog: WrongAnswerDialog? = null
    private var mRedEnvelopeDialog: GuessIdiomsRedEnvelopeDialog? = null
    /**
     * Coin balance shown on the coin view 1100 ms after a coin animation starts; set from user
     * info and from reward responses.
     */
    private var mBalanceCoins = 0

    // coins rewarded for the current correct answer
    private var mPreRewardCoins = 0

    // pulse animation of the answer prompt
    private var mAnswerPromptAnim: Animator? = null

    /**
     * The order matters: the binding and view model must exist before the adapters are built, and
     * the adapters before the observers and listeners use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initState()
        initLayout()
        initLayoutData()
        initLayoutListener()
    }

    /**
     * Releases adapters, dialogs and the pulse animation.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTextDisplayAdapter?.releaseData()
        mTextDisplayAdapter = null
        mTextPrefabricationAdapter?.releaseData()
        mTextPrefabricationAdapter = null
        mRedEnvelopeDialog?.dismiss()
        mRedEnvelopeDialog = null
        mAnswerPromptAnim?.cancel()
        mAnswerPromptAnim = null
        // Clearing all queued messages keeps a pending idle message from touching views after
        // destroy.
        mHandler.removeCallbacksAndMessages(null)
        mWrongAnswerDialog?.dismiss()
        mWrongAnswerDialog = null
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstInitLayout) {
            return
        }
        isFirstInitLayout = false
        // hasShowGuideIdioms returning true shows the guide, whose dismissal loads the base data;
        // otherwise the data loads at once.
        if (mViewModel.hasShowGuideIdioms(this)) {
            showGuessIdiomsGuideDialog()
        } else {
            mViewModel.loadBaseData(this)
        }
        mBinding.cplCoin.refreshCoin()
    }

    /**
     * Inflates the layout through data binding and gets the view model scoped to this activity, so
     * it survives configuration changes.
     */
    private fun initState() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.lbesec_activity_guess_idioms_layout)
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(GuessIdiomsViewModel::class.java)
    }

    private fun initLayout() {
        // Posted so the prefab container has been measured. The link image's top margin becomes
        // its height minus 10dp; for example, a height of 300 px on a 3x screen gives 300 − 30 =
        // 270 px.
        mBinding.llTextPrefabrication.post {
            val lp = mBinding.ivLink.layoutParams as ConstraintLayout.LayoutParams
            lp.topMargin =
                mBinding.llTextPrefabrication.height - DeviceInfoUtils.dpToPx(this@GuessIdiomsActivity, 10)
            mBinding.ivLink.layoutParams = lp
        }
        // Both grids use DEFAULT_SPAN_COUNT columns.
        mTextDisplayAdapter = IdiomsTextDisplayAdapter(this)
        mBinding.rvTextDisplay.layoutManager = GridLayoutManager(this, DEFAULT_SPAN_COUNT)
        mBinding.rvTextDisplay.adapter = mTextDisplayAdapter
        mTextPrefabricationAdapter = TextPrefabricationAdapter(this)
        mBinding.rvTextPrefabrication.layoutManager = GridLayoutManager(this, DEFAULT_SPAN_COUNT)
        mBinding.rvTextPrefabrication.adapter = mTextPrefabricationAdapter
    }

    /**
     * LiveData observers are bound to this activity's lifecycle, so values first arrive when it
     * starts, before the first onResume.
     */
    private fun initLayoutData() {
        mViewModel.getCurrentIdioms().observe(this) { idiomsState ->
            idiomsState?.let {
                // Each new idiom replaces both grids, re-enables the candidates and restarts the
                // 3000 ms idle timer.
                mTextDisplayAdapter?.setDataList(idiomsState.textList)
                mTextPrefabricationAdapter?.setEnableAllItemView(true)
                mTextPrefabricationAdapter?.setDataList(idiomsState.prefabList)
                // Removing the pending message first means only the newest idiom's timer can fire.
                mHandler.removeMessages(MSG_NO_CLICK_INTERVAL)
                mHandler.sendEmptyMessageDelayed(
                    MSG_NO_CLICK_INTERVAL,
                    NO_CLICK_INTERVAL_DURATION
                )
                doNormalTextPrefabricationHint()
            }
        }
        mViewModel.getAnswerTodayCount().observe(this) {
            it?.let {
                // Builds text such as "3/10" from today's count and the view model's stepTotal,
                // then colours that part inside the formatted string.
                val progressStr = "$it/${GuessIdiomsViewModel.stepTotal}"
                val strTmp = resources.getString(R.string.answer_today_subject, progressStr)
                val wordtoSpan = SpannableString(strTmp)
                // indexOf finds the first place the progress text occurs, and
                // SPAN_INCLUSIVE_INCLUSIVE colours exactly that range.
                val startIndex = strTmp.indexOf(progressStr)
                wordtoSpan.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFFFBE28")),
                    startIndex,
                    startIndex + progressStr.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                mBinding.tvAnsweredToday.text = wordtoSpan
            }
        }
        mViewModel.getAnswerProgress().observe(this) {
            it?.let {
                mBinding.answerProgressBar.progress = it
            }
        }
        mViewModel.getRewardSurplusSubject().observe(this) {
            it?.let {
                mBinding.tvIdiomSurplusHint.text = resources.getString(
                    R.string.guess_correct_again_hint,
                    it.toString()
                )
            }
        }
        // Each change of the streak count rewrites the coloured streak label.
        mViewModel.getContinuityAnswerCount().observe(this) {
            it?.let {
                refreshAnswerProgressState(it)
            }
        }
        // A true value makes the envelope ready: the prompt text changes, the Lottie animation
        // plays and the dialog opens. A false value restores the static icon and the streak label.
        mViewModel.getRedEnvelopesState().observe(this) {
            it?.let {
                if (it) {
                    mBinding.tvIdiomSurplusHint.setText(R.string.open_red_envelope_immediately)
                    mBinding.ivRedenvelopes.setAnimation("anim/redenvelopes/data.json")
                    mBinding.ivRedenvelopes.playAnimation()
                    showRedEnvelopeDialog()
                } else {
                    mBinding.tvIdiomSurplusHint.setText(R.string.guess_form_idioms_hint)
                    mBinding.ivRedenvelopes.cancelAnimation()
                    mBinding.ivRedenvelopes.setImageResource(R.drawable.lbesec_icon_redenvelopes_unclaimed)
                    mViewModel.getContinuityAnswerCount().value?.run {
                        refreshAnswerProgressState(this)
                    }
                }
                // The tag holds the latest state, so a tap on the envelope reopens the dialog only
                // while it is true.
                mBinding.ivRedenvelopes.tag = it
            }
        }
        // The two reward groups show one at a time, depending on whether the streak reward is used
        // up.
        mViewModel.getContinuityAnswerRewardState().observe(this) {
            it?.let {
                if (it) {
                    mBinding.groupRewardLayoutOver.setVisible()
                    mBinding.groupRewardLayout.setGone()
                } else {
                    mBinding.groupRewardLayoutOver.setGone()
                    mBinding.groupRewardLayout.setVisible()
                }
            }
        }
        // When today's quota is finished the content group is hidden and the over group shown, and
        // both reward backgrounds are re-anchored.
        mViewModel.getTodayFinishedState().observe(this) {
            it?.let {
                if (it) {
                    mBinding.groupRewardLayout.setGone()
                    mBinding.groupContent.setGone()
                    mBinding.groupRewardLayoutOver.setVisible()
                    mBinding.groupOver.setVisible()
                    // endToEnd is set first, then startToStart and topToBottom copy it, so all
                    // three constraints point at the same view id.
                    val lp = mBinding.bgRewardLayoutOver.layoutParams as ConstraintLayout.LayoutParams
                    lp.endToEnd = R.id.text_display_over
                    lp.startToStart = lp.endToEnd
                    lp.topToBottom = lp.endToEnd
                    mBinding.bgRewardLayoutOver.layoutParams = lp

                    val lp1 = mBinding.bgRewardLayout.layoutParams as ConstraintLayout.LayoutParams
                    lp1.endToEnd = lp.endToEnd
                    lp1.startToStart = lp.endToEnd
                    lp1.topToBottom = lp.endToEnd
                    mBinding.bgRewardLayout.layoutParams = lp1
                } else {
                    mBinding.groupRewardLayout.setVisible()
                    mBinding.groupContent.setVisible()
                    mBinding.groupOver.setGone()
                    mBinding.groupRewardLayoutOver.setGone()

                    val lp = mBinding.bgRewardLayoutOver.layoutParams as ConstraintLayout.LayoutParams
                    lp.endToEnd = R.id.ll_text_prefabrication
                    lp.startToStart = lp.endToEnd
                    lp.topToBottom = lp.endToEnd
                    mBinding.bgRewardLayoutOver.layoutParams = lp

                    val lp1 = mBinding.bgRewardLayout.layoutParams as ConstraintLayout.LayoutParams
                    lp1.endToEnd = lp.endToEnd
                    lp1.startToStart = lp.endToEnd
                    lp1.topToBottom = lp.endToEnd
                    mBinding.bgRewardLayout.layoutParams = lp1
                }
            }
        }
        // When the config has a positive dailyCount, the coin view shows userId divided by
        // dailyCount × 100; for example, 5000 / (5 × 100) gives 10.0. A zero count is skipped, so
        // there is no division by zero.
        UserHelper.requestRewardConfigIfStale(object : ResultCallback<GetRewardConfigResponse> {
            override fun onResult(
                result: GetRewardConfigResponse?,
                reason: Int?
            ) {
                VelteroManager.getInstance().userInfo?.apply {
                    result?.let {
                        if (it.dailyCount > 0) {
                            val balance = userId / (it.dailyCount * 100.0)
                            mBinding.cplCoin.setRMBNumWithAnima(balance.toFloat())
                        }
                    }
                }
            }
        })
        // Every user-info update refreshes mBalanceCoins from userId, but the coin view is set
        // directly only before the first resume.
        VelteroLiveData.getUserInfoLiveData().observe(this) {
            it?.let { userInfo ->
                if (isFirstInitLayout) {
                    mBinding.cplCoin.setCoin(userInfo.userId)
                }
                mBalanceCoins = userInfo.userId
            }
        }
        // Rapid taps are dropped, and the cash-out page opens only while this activity is alive.
        // The tracking event is sent for every tap that passes the throttle.
        mBinding.cplCoin.setMoneyListener { v ->
            if (ClickThrottle.getInstance()!!.isRapidClick(v)) {
                return@setMoneyListener
            }
            if (DeviceInfoUtils.isActivityAlive(this)) {
                CashOutActivity.start(this)
            }
            TrackerHolder.getInstance(this).track(
                "event_cash_out_click",
                "location",
                "welfatr"
            )
        }
    }

    private fun initLayoutListener() {
        mTextPrefabricationAdapter?.setAdapterListener(object : AdapterListener {
            override fun onItemClick(item: IdiomItem, position: Int, itemView: View) {
                // A shared 1000 ms gate drops clicks that come too close together.
                if (!TimeGate.isIntervalPassed(1000)) {
                    return
                }
                // Any candidate click updates the guide state, so the handler stops choosing the
                // guide hint.
                mViewModel.modifyShowGuideState(this@GuessIdiomsActivity)
                // All candidates stay disabled until a new idiom arrives or a reward video
                // returns, so one answer can't be given twice.
                mTextPrefabricationAdapter?.setEnableAllItemView(false)
                val isRight = mViewModel.checkAnswerIsCorrect(item.text)
                // Right pick: the item is marked and redrawn, then it flies to the answer slot,
                // and only when the flight ends is it marked as output and the view model told.
                if (isRight) {
                    item.markSelected(true)
                    mTextPrefabricationAdapter?.notifyItemChanged(position)
                    VelteroManager.getInstanceLazy()?.onEventOccured("event_chooes_right_click")
                    mTextDisplayAdapter?.let {
                        val targetView = it.inputAnswerView
                        // Without an answer slot view there is no flight, and
                        // doAnswerCorrectAction is not called from here.
                        if (targetView != null) {
                            GuessIdiomsAnimHelper.startFlightEffectAnim(
                                itemView,
                                targetView
                            ) {
                                item.markOutput(true)
                                mTextDisplayAdapter?.notifyDataSetChanged()
                                mViewModel.doAnswerCorrectAction(this@GuessIdiomsActivity, item)
                            }
                        }
                    }
                } else {
                    // Wrong pick: the item is marked selected and redrawn, then the retry dialog
                    // opens.
                    VelteroManager.getInstanceLazy()?.onEventOccured("event_choose_wrong_click")
                    item.markSelected(true)
                    mTextPrefabricationAdapter?.notifyItemChanged(position)
                    showWrongAnswerDialog()
                }
            }
        })
        mBinding.ivBackBut.setOnClickListener {
            onBackPressed()
        }
        // Reads the tag written by the red-envelope observer; a missing or non-Boolean tag counts
        // as not ready.
        mBinding.ivRedenvelopes.setOnClickListener {
            val isShow = mBinding.ivRedenvelopes.tag as? Boolean
            if (isShow == true) {
                showRedEnvelopeDialog()
            }
        }
        // The answer prompt opens the tip video, the same as the wrong-answer dialog's tip button.
        mBinding.tvAnswerPrompt.setOnClickListener {
            showWrongAnswerRewardVideoAd()
        }
    }

    /**
     * Formats "progress/total" into the streak string, with the total taken from
     * getStepTotalCount, and colours only the progress number. For example, a progress of 2
     * colours the first "2" found in the string.
     */
    private fun refreshAnswerProgressState(progress: Int) {
        val progressStr = progress.toString()
        val strTmp = resources.getString(
            R.string.guess_continuous_correct_answer_hint,
            "$progressStr/${mViewModel.getStepTotalCount(this)}"
        )
        val wordtoSpan = SpannableString(strTmp)
        val startIndex = strTmp.indexOf(progressStr)
        wordtoSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFD42B00")),
            startIndex,
            startIndex + progressStr.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.tvAnswerProgress.text = wordtoSpan
    }

    /**
     * Back to the default hint state: the guide hint is visible, the prompt hidden and its pulse
     * cancelled.
     */
    private fun doNormalTextPrefabricationHint() {
        mBinding.tvTextPrefabricationHint.setVisible()
        mBinding.tvAnswerPrompt.setGone()
        mAnswerPromptAnim?.cancel()
    }

    /**
     * Asks for the base reward with type 4. A positive code is the coin amount: it is stored in
     * mPreRewardCoins, shown in the correct-answer dialog, and the balance is taken from the
     * response's coins.
     */
    private fun requestIdiomReward() {
        RewardRequester.requestReward(
            4,
            0,
            false,
            object : ResultCallback<ReceiveRewardsResponse> {
                override fun onResult(
                    result: ReceiveRewardsResponse?,
                    reason: Int?
                ) {
                    // Both null means a network error, a null result shows the reason text, and a
                    // non-positive code shows the reason only if there is one.
                    if (result == null && reason == null) {
                        showDelayToast(R.string.network_error)
                        return
                    }
                    if (result == null) {
                        reason?.apply { showDelayToast(ErrorMessages.INSTANCE.describe(this)) }
                        return
                    }
                    if (result.code > 0) {
                        result.code.apply {
                            mPreRewardCoins = this
                            mCorrectAnswerDialog?.setGoldAmount(this)
                            mBalanceCoins = result.coins
                        }
                    } else {
                        reason?.apply { showDelayToast(ErrorMessages.INSTANCE.describe(this)) }
                    }
                }
            })
    }

    /**
     * The video is preloaded before the page opens; its result comes back to myActivityLauncher
     * under "look_tips_reward".
     */
    private fun showWrongAnswerRewardVideoAd() {
        RewardRequester.preloadRewardVideo()
        val intent = AwardVideoActivity.createIntent(this, "look_tips_reward")
        myActivityLauncher.launch(intent)
    }

    /**
     * Its result is handled by the "get_double_guess_idiom_gold_reward" branch, which needs
     * mPreRewardCoins above 0.
     */
    private fun showAnswerDoubleRewardVideoAd() {
        RewardRequester.preloadRewardVideo()
        val intent = AwardVideoActivity.createIntent(this, "get_double_guess_idiom_gold_reward")
        myActivityLauncher.launch(intent)
    }

    private fun showDelayToast(strId: Int) {
        showDelayToast(resources.getString(strId))
    }

    /**
     * The toast is posted on the root view 1000 ms later, so it is not shown while a dialog is
     * still changing.
     */
    private fun showDelayToast(str: String) {
        mBinding.root.postDelayed({
            Toast.makeText(this, str, Toast.LENGTH_LONG).show()
        }, DELAY_SHOW_HINT)
    }

    /**
     * A false hasAd plays coinVerbAnim and a true one plays coinVerbNoAd, hiding the other view.
     * The callback runs when the playing view's animation ends, and the coin view is set to
     * mBalanceCoins after 1100 ms.
     */
    private fun showCoinVertAnim(hasAd: Boolean, callback: () -> Unit) {
        // invoke the callback only once per animation
        var isAnimEnd = false
        if (!hasAd) {
            mBinding.coinVerbAnim.visibility = View.VISIBLE
            mBinding.coinVerbNoAd.visibility = View.INVISIBLE
            mBinding.coinVerbAnim.playAnimation()
            mBinding.coinVerbAnim.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The listener is added on every call, so this flag keeps the callback to one
                    // run for this animation.
                    if (!isAnimEnd) {
                        isAnimEnd = true
                        callback()
                    }
                }
            })
        } else {
            mBinding.coinVerbAnim.visibility = View.INVISIBLE
            mBinding.coinVerbNoAd.visibility = View.VISIBLE
            mBinding.coinVerbNoAd.playAnimation()
            mBinding.coinVerbNoAd.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (!isAnimEnd) {
                        isAnimEnd = true
                        callback()
                    }
                }
            })
        }
        mBinding.cplCoin.postDelayed({
            mBinding.cplCoin.setCoin(mBalanceCoins)
        }, 1100L)
    }

    // 显示回答正确对话框
    fun showCorrectAnswerDialog() {
        // Any earlier dialog is closed and the coins reset to 0, so the buttons wait for a new
        // reward response.
        mCorrectAnswerDialog?.dismiss()
        mCorrectAnswerDialog = null
        mPreRewardCoins = 0
        val tmp = CorrectAnswerDialog(this).also {
            mCorrectAnswerDialog = it
        }
        // With no reward yet it shows a toast and asks again. Otherwise it plays the coin
        // animation, loads the next idiom when that ends, and closes the dialog at once.
        tmp.setDirectCollectionClickListener { view ->
            if (mPreRewardCoins <= 0) {
                Toast.makeText(this, "领取失败，请稍候重试", Toast.LENGTH_SHORT).show()
                requestIdiomReward()
                return@setDirectCollectionClickListener
            }
            VelteroManager.getInstanceLazy()?.onEventOccured(
                "event_get_guess_idiom_gold_click"
            )
            // The non-null assertion depends on mCorrectAnswerDialog still referring to this
            // dialog.
            showCoinVertAnim(
                !(mCorrectAnswerDialog!!.hasAdContent())
            ) {
                mViewModel.requestNextGuessIdioms(this)
            }
            tmp.dismiss()
        }
        // The doubled claim asks for the base reward if it is missing, then opens the video; the
        // dialog stays open until the result branch closes it.
        tmp.setDoubleRewardClickListener { view ->
            if (mPreRewardCoins <= 0) {
                requestIdiomReward()
            }
            VelteroManager.getInstanceLazy()?.onEventOccured(
                "event_get_double_guess_idiom_gold_click"
            )
            showAnswerDoubleRewardVideoAd()
        }
        // Closing gives up the reward and goes straight to the next idiom.
        tmp.setCloseClickListener {
            tmp.dismiss()
            mViewModel.requestNextGuessIdioms(this)
        }
        // The base reward is requested only when RewardRequester.currentReward is set, and that
        // amount is shown right away until the response replaces it.
        RewardRequester.currentReward?.apply {
            tmp.setGoldAmount(this.toInt())
            requestIdiomReward()
        }
        tmp.show()
    }

    // 显示回答错误对话框
    private fun showWrongAnswerDialog() {
        // At most one wrong-answer dialog at a time; the tip-video result also closes it.
        mWrongAnswerDialog?.dismiss()
        mWrongAnswerDialog = null
        WrongAnswerDialog(this).apply {
            mWrongAnswerDialog = this
            // Continue closes the dialog and lets the view model handle the wrong answer.
            setContinueListener { view ->
                dismiss()
                mViewModel.doWrongAnswerAction(this@GuessIdiomsActivity)
            }
            // The tip button leaves the dialog open; a good video result closes it and shows the
            // answer.
            setViewTipsListener { view ->
                VelteroManager.getInstanceLazy()?.onEventOccured(
                    "event_look_tips_click"
                )
                showWrongAnswerRewardVideoAd()
            }
            show()
        }
    }

    // 显示猜成语引导对话框
    private fun showGuessIdiomsGuideDialog() {
        // The guide flag is changed before the dialog shows, so later launches skip it.
        mViewModel.modifyGuideIdiomsState(this, false)
        VelteroManager.getInstanceLazy()?.onEventOccured("event_idiom_guide_show")
        val dialog = WifiHolder(this)
        dialog.apply {
            setActionClickListener {
                dismiss()
                VelteroManager.getInstanceLazy()
                    ?.onEventOccured(
                        "event_idiom_guide_close"
                    )
            }
            // Base data loads only when the guide is dismissed, by its button or any other way.
            setOnDismissListener {
                mViewModel.loadBaseData(this@GuessIdiomsActivity)
            }
            show()
        }
    }

    // 显示连续答对礼包对话框
    private fun showRedEnvelopeDialog() {
        // Replaces any earlier envelope dialog, since the observer and the icon tap can both open
        // it.
        mRedEnvelopeDialog?.dismiss()
        mRedEnvelopeDialog = null
        VelteroManager.getInstanceLazy()?.onEventOccured("event_continuation_right_page_show")
        val tmp = GuessIdiomsRedEnvelopeDialog(this).also {
            mRedEnvelopeDialog = it
        }
        // Taking the envelope directly closes the dialog and lets the view model do the claim.
        tmp.setEnvelopeClickListener {
            tmp.dismiss()
            VelteroManager.getInstanceLazy()?.onEventOccured("event_get_continuation_right_click")
            mViewModel.doReceiveRedEnvelopeAction(this)
        }
        // The open button plays a reward video whose result, under
        // "get_continuation_right_reward", requests the combo reward while this dialog is showing.
        tmp.setClickListener {
            VelteroManager.getInstanceLazy()?.onEventOccured("event_open_continuation_right_click")
            RewardRequester.preloadRewardVideo()
            val intent =
                AwardVideoActivity.createIntent(this, "get_continuation_right_reward")
            myActivityLauncher.launch(intent)
        }
        tmp.show()
    }

    // 显示双倍金币领取对话框
    private fun showDoubleCoinDialog() {
        // Shows mPreRewardCoins first, then requests reward type 5 for that amount.
        WifiConnectDialog(this).apply {
            setGoldAmount(mPreRewardCoins)
            RewardRequester
                .requestReward(
                    5,
                    mPreRewardCoins,
                    true,
                    object : ResultCallback<ReceiveRewardsResponse> {
                        override fun onResult(
                            result: ReceiveRewardsResponse?,
                            reason: Int?
                        ) {
                            if (result == null && reason == null) {
                                showDelayToast(R.string.network_error)
                                return
                            }
                            if (result == null) {
                                reason?.apply { showDelayToast(ErrorMessages.INSTANCE.describe(this)) }
                                return
                            }
                            if (result.code > 0) {
                                // A successful response shows twice its code; for example, a code
                                // of 50 shows 100.
                                setGoldAmount(2 * result.code)
                            } else {
                                reason?.apply { showDelayToast(ErrorMessages.INSTANCE.describe(this)) }
                            }
                        }
                    })
            // Claiming plays the coin animation, loads the next idiom when it ends, and closes the
            // dialog at once.
            setDoubleClickListener {
                showCoinVertAnim(
                    !isCanceledOnTouchOutside()
                ) {
                    mViewModel.requestNextGuessIdioms(this@GuessIdiomsActivity)
                }
                dismiss()
            }
            show()
        }
    }
}
