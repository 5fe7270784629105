/*
 * A layout that shows the user's coin balance as an animated count, its money equivalent, a claim
 * button and a notice. updateCoinAndRmb is the main path. It animates the coin text, sets the
 * notice from the reward-lock state and user info, and converts coins to money using the reward
 * config's dailyCount. targetCoinNumber records the last number set here, so getCoinNumber returns
 * the intended value even while the text view is mid-animation. The child views come from one
 * layout inflated in the constructor, so the lateinit fields are ready only after construction.
 */
package com.mk.game.guess.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.veltero.VelteroManager
import com.mk.game.R
import reward.helper.UserHelper
import listener.GetMoneyTouchListener

class CoinPoolLayout : FrameLayout {
    lateinit var tvAnimationCoinSize: AnimationNumberTextVIew

    lateinit var tvRenminbi: AnimationFloatTextVIew

    lateinit var tvVerbNotice: TextView

    @SuppressLint("ClickableViewAccessibility")
    fun setMoneyListener(listener: View.OnClickListener) {
        // Both a touch listener and the given click listener are attached to the same ImageView.
        tvGetMoney.setOnTouchListener(GetMoneyTouchListener())
        tvGetMoney.setOnClickListener(listener)
    }

    lateinit var tvGetMoney: ImageView

    private var targetCoinNumber: Int? = null

    fun setNumWithAnima(number: Int) {
        targetCoinNumber = number
        tvAnimationCoinSize.setNumWithAnima(number)
    }

    fun setNumWithOutAnima(number: Int) {
        targetCoinNumber = number
        tvAnimationCoinSize.setNumWithOutAnima(number)
    }

    fun setRMBNumWithAnima(number: Float) {
        tvRenminbi.setNumWithAnima(number)
    }

    fun getCoinNumber(): Int {
        // Return the last value set on this layout; before any value is set, read the text view's
        // saved value.
        return targetCoinNumber ?: tvAnimationCoinSize.getCurrentRealNum()
    }

    fun setCoin(coin: Int) {
        updateCoinAndRmb(coin)
    }

    // 以本地保存的余额刷新
    fun refreshCoin() {
        setCoin(UserHelper.getCoins())
    }

    fun updateCoinAndRmb(coin: Int) {
        setNumWithAnima(coin)
        updateVerbNoticeVisibility()
        val rewardInfo = VelteroManager.getInstance().rewardConfig
        // 配置为空或数值无效时使用默认兑换比例
        val rewardSpace: Double = if (rewardInfo != null && rewardInfo.dailyCount > 0) {
            // For example, dailyCount 50 gives 5000 coins per unit, so 2500 coins show as 0.50. A
            // missing config or a count of zero or less uses 10000.
            rewardInfo.dailyCount * 100.0
        } else {
            10000.0
        }
        // The money text changes only when a reward config exists; otherwise it keeps its previous
        // value.
        if (rewardInfo != null) { setRMBNumWithAnima((coin / rewardSpace).toFloat())}
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context)
    }

    fun initViews(context: Context) {
        // The layout is inflated without a parent and then added, so its root becomes this
        // FrameLayout's child.
        val view = inflate(context, R.layout.lbesec_coin_pool_layout, null)
        tvAnimationCoinSize = view.findViewById<AnimationNumberTextVIew>(R.id.tv_animation_cion_size)
        tvRenminbi = view.findViewById<AnimationFloatTextVIew>(R.id.tv_renminbi)
        tvGetMoney = view.findViewById<ImageView>(R.id.tv_get_money)
        tvVerbNotice = view.findViewById<TextView>(R.id.tv_verb_notice)
        addView(view)
    }

    fun updateVerbNoticeVisibility() {
        val isRewardLocked = UserHelper.isRewardLocked()
        // The notice is shown only when rewards are locked and the user info is missing or the
        // user is not new. Every other case hides it with GONE.
        if (isRewardLocked){
            val info= VelteroManager.getInstance().getUserInfo()
            if (info == null || !info.isNewUser){
                tvVerbNotice.visibility= View.VISIBLE
                return
            }
        }
        tvVerbNotice.visibility = View.GONE
    }

}
