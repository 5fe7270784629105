/*
 * Shows a withdrawal screen with the user's coins and balance, a two-column grid of withdrawal
 * options, a WeChat binding flow and a native ad. onCreate inflates the layout and calls init(),
 * which wires everything up. Options come from the cached reward config or the reward-config live
 * data. The chosen one is kept in mCurrentOpt, which the button state, the coin check and the
 * withdraw request all read. A withdrawal runs from button click to bind check, coin check and a
 * reward video, then to doCashOut on an IO coroutine whose response is handled on the main thread.
 */
package com.mk.game.withdraw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import adconfig.AdSwitch
import ads.AdListener
import app.ads.AdView
import app.ads.LoadCallback
import analytics.TrackerHolder
import app.anim.ClickThrottle
import cash.OnCashItemClickListener
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdKeys
import com.zenralix.uniads.AdManager
import com.mk.game.R
import com.mk.game.award.AwardVideoActivity
import com.mk.game.databinding.LbesecActivityCashOutBinding
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import helper.AvatarLoader
import reward.helper.UserHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import nano.`Veltero$WithdrawDepositClass` as WithdrawDepositClass
import nano.`Veltero$WithdrawDepositResponse` as WithdrawDepositResponse
import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroManager as UserCenter
import app.veltero.VelteroLiveData
import app.veltero.VelteroPrefs
import java.util.concurrent.TimeUnit

class CashOutActivity : AppCompatActivity() {

  companion object {
    /**
     * Length of the countdown after the first gift, in milliseconds: 5 minutes, or 300000 ms.
     */
    const val CASH_TIME = 5 * 60 * 1000L

    @JvmStatic
    fun start(context: Context) {
      context.startActivity(Intent(context, CashOutActivity::class.java))
    }
  }

  val TAG = "CashOutActivity"
  internal lateinit var binding: LbesecActivityCashOutBinding
  private lateinit var iwxapi: IWXAPI
  /**
   * Currently selected withdrawal option. It is null until the user taps one, and is reset to null
   * whenever a new option list is applied or a withdrawal succeeds.
   */
  private var mCurrentOpt: WithdrawDepositClass? = null
  private lateinit var mCashAdapter: CashAdapter

  private var timer: CountDownTimer? = null
  private var expressAdsCache: AdView? = null

  /**
   * Registered as a property initializer, so it is created during construction, before the
   * activity is started, as the result API requires.
   */
  private val myActivityLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      when (result.resultCode) {
        Activity.RESULT_OK -> {
          result.data?.let {
            // A missing extra becomes "", so only a result tagged with the page name passed in
            // showVideoAd() triggers the withdrawal.
            val pageName = it.getStringExtra("page_name")?:""

            if (pageName == "cash_out_money_reward") {
              doCashOut()
            }
            it.toString()
          }
        }
      }
    }

  /**
   * Receives the outcome of the WeChat auth request sent in toBindWx(). It is registered in init()
   * only when no token exists yet.
   */
  private val wxBroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      if (TextUtils.equals("wx_cash_bind_action", intent.action)) {
        val status = intent.getIntExtra("extra_status", 0)
        val wxCode = intent.getStringExtra("extra_code")
        when (status) {
          BaseResp.ErrCode.ERR_OK -> {
            // A missing code is passed on as "", and the server call decides the result.
            requestLogin(wxCode ?: "")
          }
          BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL -> {
            VelteroPrefs.showToast(
              this@CashOutActivity,
              getString(R.string.wx_auth_fail)
            )
          }
          else -> {
            // do nothing
          }
        }
      }
    }
  }

  @SuppressLint("UseCompatLoadingForDrawables")
  internal fun afterBindWx() {
    // Reveals the avatar and name that init() hides while unbound, then restarts the countdown and
    // button evaluation.
    binding.userAvatar.visibility = View.VISIBLE
    binding.userName.visibility = View.VISIBLE
    val imageUrl = UserCenter.getInstance().getUserInfo()?.avatarUrl?:""
    AvatarLoader.load(this, imageUrl, binding.userAvatar)
    binding.userName.text = UserCenter.getInstance().getUserInfo()?.nickName?:""
    calcCounterTime()
  }

  /**
   * Decides whether the withdraw button must wait. Example: the first gift was 120000 ms ago, so
   * offset = 120000 falls in 1 until 300000, and a 180000 ms timer ticks each second with the
   * button disabled. An offset of 0, a negative one or one of 300000 or more skips the timer.
   */
  private fun calcCounterTime() {
    val firstReceiveGiftTime: Long = VelteroPrefs.getLong("first_receive_gift_time")
    val currentTime: Long = System.currentTimeMillis()
    val offset: Long = currentTime - firstReceiveGiftTime
    val full = offset in 1L until CASH_TIME
    if (full) {
      val millisInFuture: Long = CASH_TIME - offset
      val countDownInterval = TimeUnit.SECONDS.toMillis(1)
      timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millsInFuture: Long) {
          binding.timerCash.text = VelteroPrefs.formatDuration(millsInFuture)
        }

        // When the countdown ends, the button is re-evaluated against whatever option is selected
        // at that moment.
        override fun onFinish() {
          val hasEnough = hasEnoughForCash()
          val text = resources.getString(R.string.immediate_cash)
          changeCashButtonState(hasEnough, text)
          binding.timerParent.visibility = View.GONE
        }
      }
      // The button is disabled with empty text while the timer runs; onCashOptionSelect leaves it
      // alone while timerParent is visible.
      changeCashButtonState(false, "")
      binding.timerParent.visibility = View.VISIBLE
      timer?.start()
    } else {
      binding.timerParent.visibility = View.GONE
      val hasEnough = hasEnoughForCash()
      val text = resources.getString(R.string.immediate_cash)
      changeCashButtonState(hasEnough, text)
    }

  }

  /**
   * Sets text, enabled flag, background and text colour together, so the enabled look and the
   * clickable state always match.
   */
  private fun changeCashButtonState(hasEnough: Boolean, text: String) {
    binding.doCash.text = text
    binding.doCash.isEnabled = hasEnough
    if (hasEnough) {
      binding.doCash.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.lbesec_ic_bth_big_colours,
        theme
      )
      binding.doCash.setTextColor(ResourcesCompat.getColor(resources, R.color.white_alpha_80, theme))
    } else {
      binding.doCash.background = ResourcesCompat.getDrawable(
        resources,
        R.drawable.lbesec_ic_bth_big_home_colours,
        theme
      )
      binding.doCash.setTextColor(ResourcesCompat.getColor(resources, R.color.color_FF999999, theme))
    }
  }

  /**
   * Clears the container first and then recycles the cached ad. The next load or a dismissal calls
   * this again safely, because the cache is null afterwards.
   */
  internal fun closeAndRecycleAd() {
    binding.adContainer.removeAllViews()
    expressAdsCache?.recycle()
    expressAdsCache = null
  }

  private fun doCashOut() {
    // This is the open id that requestLogin() saves after a successful bind.
    val openId = VelteroPrefs.getString("wx_token")
    val cashId: Int? = mCurrentOpt?.id
    if (openId.isNotEmpty() && cashId != null) {
      // The network call runs on IO; only the UI update in withDrawResult is switched back to
      // Main.
      CoroutineScope(Dispatchers.IO).launch {
        val response = RewardApi.withdrawDeposit(openId, cashId.toInt())
        withContext(Dispatchers.Main) {
          withDrawResult(response?.payload)
        }
      }
    } else {
      VelteroPrefs.showToast(this, resources.getString(R.string.user_info_error))
    }
  }

  /**
   * The option's time field is compared with the coin count as its cost. With no option selected
   * this is false, which keeps the button disabled.
   */
  private fun hasEnoughForCash(): Boolean {
    return mCurrentOpt?.let {
      val coins = UserHelper.getCoins()
      return@let it.time <= coins
    } ?: false
  }

  private fun init() {
    binding.icBack.setOnClickListener {
      onBackPressed()
    }
    binding.tvTitle.setOnClickListener {
      onBackPressed()
    }
    binding.rmbNum.text = UserHelper.getBalanceText()
    binding.coinNum.text = UserHelper.getCoins().toString()
    binding.tvCashRecord.setOnClickListener {
      TrackerHolder.getInstance(this).trackEvent("event_cash_out_record_click")
      CashRecordActivity.launch(this)
    }
    mCashAdapter = CashAdapter()
    mCashAdapter.setItemClickListener(object : OnCashItemClickListener {
      override fun onItemClick(cashOption: WithdrawDepositClass, position: Int) {
        onCashOptionSelect(cashOption, position)
      }
    })
    binding.cashRv.adapter = mCashAdapter
    // The decoration is given the same span count of 2 and a 10 dp gap so the spacing matches the
    // grid.
    binding.cashRv.layoutManager = GridLayoutManager(this, 2)
    binding.cashRv.addItemDecoration(
      GridSpaceDecoration(
        2,
        DeviceInfoUtils.dpToPx(this, 10),
        false
      )
    )
    val hasWxToken = UserHelper.hasWxToken()
    if (hasWxToken) {
      afterBindWx()
    } else {
      val text = resources.getString(R.string.bind_and_cash)
      // Without a token the button stays enabled under the bind label, so a tap can start binding
      // even with no option chosen.
      changeCashButtonState(true, text)
      binding.userAvatar.visibility = View.GONE
      binding.userName.visibility = View.GONE
      LocalBroadcastManager.getInstance(this).registerReceiver(
        wxBroadcastReceiver,
        IntentFilter("wx_cash_bind_action")
      )
      // Creates iwxapi, which toBindWx() needs. It only happens on this branch.
      regToWx()
    }
    // Any later config update replaces the list and clears the selection, since the old option may
    // no longer exist. An empty list is ignored and keeps the current one.
    VelteroLiveData.getRewardConfigLiveData().observe(this) {
      val optionList = it.withdrawDepositClasses
      if (optionList.isNotEmpty()) {
        mCurrentOpt = null
        mCashAdapter.changeList(optionList)
      }
    }
    loadCashOptions()
    binding.doCash.setOnClickListener {
      onWithDrawClick()
    }
    loadNativeAd()
  }

  private fun loadCashOptions() {
    val configResponse = UserCenter.getInstance().getRewardConfig()
    val optionList = configResponse?.withdrawDepositClasses
    // With no cached options, a refresh is requested. The list is then applied only if it arrives
    // through the live data observed in init().
    if (optionList != null && optionList.isNotEmpty()) {
      mCurrentOpt = null
      mCashAdapter.changeList(optionList)
    } else {
      UserHelper.requestRewardConfig(null)
    }
  }

  private fun loadNativeAd() {
    // Nothing is loaded when this ad switch is off or no loader exists for the key.
    if (AdSwitch.isEnabled("cash_out_page_native_express")) {
      AdManager.getInstance().getLoader("cash_out_page_native_express")?.run {
        // Example: a 1080 px wide screen at 3x density gives 1080 − 96 = 984 px.
        val width = DeviceInfoUtils.getScreenWidth(UserCenter.getAppContext()) -
          DeviceInfoUtils.dpToPx(UserCenter.getAppContext(), 32)
        setSize(width, ViewGroup.LayoutParams.MATCH_PARENT)
        setExtra(
          AdKeys.ON_CLOSE,
          object : AdKeys.CloseCallback {
            override fun onClose(adKey: String?) {
              closeAndRecycleAd()
            }

            override fun getActivity(): FragmentActivity {
              return this@CashOutActivity
            }
          }
        )


        setLoadCallback(object : LoadCallback<AdView> {
          override fun onLoadSuccess(ads: AdHolder<AdView>) {
            // Any ad already shown is removed and recycled before the new one replaces the cache.
            closeAndRecycleAd()
            expressAdsCache = ads.get()
            expressAdsCache?.registerCallback(object : AdListener {
              override fun onAdDismiss(ads: Ad) {
                ads.recycle()
                closeAndRecycleAd()
              }

              override fun onAdShow(ads: Ad) {
              }

              override fun onAdInteraction(ads: Ad) {
              }
            })
            binding.adContainer.removeAllViews()
            binding.adContainer.addView(expressAdsCache?.adsView)
          }

          override fun onLoadFailure() {
            return
          }
        })

        load()
      }
    }
  }

  private fun onCashOptionSelect(cashOption: WithdrawDepositClass, position: Int) {
    val hasWxToken = UserHelper.hasWxToken()
    if (!hasWxToken) {
      toBindWx()
    } else {
      // Selection needs a bound account; otherwise the tap starts binding and the grid is left
      // unchanged.
      mCashAdapter.changeSelect(position)
      mCurrentOpt = cashOption
      val coins = UserHelper.getCoins()
      val who = cashOption.time
      val hasEnough = coins >= who
      if (!hasEnough){
        // The option stays selected even when coins are short; only the button state reflects the
        // shortfall.
        VelteroPrefs.showToast(this, resources.getString(R.string.coin_not_enough))
      }
      // While the countdown is visible, the button must stay disabled, so the state change is
      // skipped.
      if (timer != null && binding.timerParent.visibility == View.VISIBLE) {
        return
      }
      val text = resources.getString(R.string.immediate_cash)
      changeCashButtonState(hasEnough, text)
    }
  }

  private fun onCashSuccess() {
    mCurrentOpt?.let {
      val coins = UserHelper.getCoins()
      // The coins and balance are updated locally right away, before the server refresh below.
      // Example: 30000 coins minus a 5000 cost gives 25000, shown as 2.5.
      val newCoins = coins - it.time
      binding.coinNum.text = newCoins.toString()
      binding.rmbNum.text = (newCoins * 1F / 10000).toString()
      mCurrentOpt = null
      // An index of −1 is passed so the adapter shows no selected item, matching the cleared
      // mCurrentOpt.
      mCashAdapter.changeSelect(-1)
      val text = resources.getString(R.string.immediate_cash)
      changeCashButtonState(false, text)
    }
    UserHelper.requestUserInfo(object : ResultCallback<GetUserInfoResponse> {
      override fun onResult(result: GetUserInfoResponse?, code: Int?) {
        if (result != null) {
          binding.rmbNum.text = (result.userId * 1F / 10000).toString()
          binding.coinNum.text = result.userId.toString()
        }
      }
    })
    // The reward config is fetched again so the option list reflects the withdrawal.
    UserHelper.requestRewardConfig(null)
  }

  private fun onWithDrawClick() {
    // Rapid repeated taps are dropped before any tracking or work happens.
    if (!ClickThrottle.INSTANCE.allowAction()) {
      return
    }
    TrackerHolder.getInstance(this).trackEvent("event_cash_out_money_click")

    val hasWxToken = UserHelper.hasWxToken()
    if (!hasWxToken) {
      toBindWx()
      return
    }
    // With no option selected, the tap does nothing beyond tracking.
    mCurrentOpt?.let {
      val hasEnough = hasEnoughForCash()
      if (hasEnough) {
        // The withdrawal only happens after the video returns RESULT_OK to myActivityLauncher.
        showVideoAd()
      } else {
        VelteroPrefs.showToast(this, resources.getString(R.string.coin_not_enough))
      }
    }
  }

  private fun regToWx() {
    // The same app id is used to create the API and to register the app.
    iwxapi = WXAPIFactory.createWXAPI(this, UserCenter.WX_APP_ID, true)
    iwxapi.registerApp(UserCenter.WX_APP_ID)
  }

  private fun requestLogin(wxCode: String) {
    CoroutineScope(Dispatchers.IO).launch {
      val response = RewardApi.bindWechat(wxCode)
      withContext(Dispatchers.Main) {
        val responseData = response?.payload
        // A missing response and a response without payload are both treated as a failed bind.
        if (responseData != null) {
          afterBindWx()
          val dialog = BindWxDialog()
          dialog.showAllowLoss(supportFragmentManager)
          // The open id stored here is what doCashOut() later reads as "wx_token".
          VelteroPrefs.putString2("wx_token", responseData.openId)
          UserHelper.requestUserInfo(object : ResultCallback<GetUserInfoResponse> {
            override fun onResult(result: GetUserInfoResponse?, code: Int?) {
              // The labels are refreshed from UserHelper whatever the callback result is.
              binding.rmbNum.text = UserHelper.getBalanceText()
              binding.coinNum.text = UserHelper.getCoins().toString()
            }
          })
        } else {
          response?.let {
            TAG
            "bindWxResp response:$response"
          }
          VelteroPrefs.showToast(
            this@CashOutActivity, resources.getString(R.string.bind_wx_fail),
          )
        }
      }
    }
  }


  private fun showCashDialog(result: Int) {
    val showCashDialog = CashResultDialog.create(result)
    showCashDialog.setConfirmListener {
      showCashDialog.dismiss()
    }
    showCashDialog.show(supportFragmentManager)
  }

  private fun showVideoAd() {
    val intent = AwardVideoActivity.newIntent(this, "cash_out_money_reward")
    myActivityLauncher.launch(intent)
  }

  internal fun withDrawResult(response: WithdrawDepositResponse?) {
    // Status 0 and 1 both count as success, with dialogs 1 and 3. Status 2 shows dialog 2 and
    // status 3 shows dialog 4. A null response also shows dialog 2, and other statuses show
    // nothing.
    if (response != null) {
      when (response.status) {
        0 -> {
          onCashSuccess()
          showCashDialog(1)
        }
        1 -> {
          onCashSuccess()
          showCashDialog(3)
        }
        2 -> showCashDialog(2)
        3 -> showCashDialog(4)
        else -> {
          // do nothing
        }
      }
    } else {
      showCashDialog(2)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.lbesec_activity_cash_out)
    init()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancelling the timer stops onTick and onFinish from touching views after destroy.
    timer?.cancel()
    timer = null
    VelteroLiveData.getRewardConfigLiveData().removeObservers(this)
    // The receiver is unregistered whether or not init() registered it.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(wxBroadcastReceiver)
  }


  fun toBindWx() {
    TrackerHolder.getInstance(this).trackEvent("event_bind_wechat_click", "location","cash_ou")
    // iwxapi is set only by regToWx(), which init() calls when no token exists at startup.
    if (!iwxapi.isWXAppInstalled) {
      VelteroPrefs.showToast(this, resources.getString(R.string.wechat_not_install))
    } else {
      val req = SendAuth.Req()
      req.scope = "snsapi_userinfo"
      // The state value is passed with the auth request so that it comes back in the response.
      req.state = "wx_cash_status"
      iwxapi.sendReq(req)
    }
  }
}
