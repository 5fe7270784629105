/*
 * Shows a profile page with the user's avatar, name and coin figures, lets a user without a stored
 * WeChat token start WeChat authorization, and hosts one native express ad. The WeChat result
 * comes back as a local broadcast, and the receiver passes a success code to requestLogin.
 * requestLogin binds the account on an IO coroutine and updates views on the main thread. initView
 * and onResume both choose the signed-in or signed-out layout from UserHelper.hasWxToken. The
 * receiver must be built by initWxBind before addWxReceiver registers it, and onDestroy
 * unregisters it only when no token is stored.
 */
package com.raldetec.server.ctslink.module.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import ads.AdListener
import app.ads.AdView
import app.ads.LoadCallback
import app.ads2.InterruptAdManager
import app.anim.ClickThrottle
import app.reward.RewardApi
import app.veltero.ResultCallback
import app.veltero.VelteroManager
import app.veltero.VelteroPrefs
import analytics.TrackerHolder
import com.android.ctstar.wifimagic.databinding.LbesecFragmentMineBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.settings.PersonalSettingsActivity
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdExtensions
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.ui.base.BaseFragment
import com.jalritec.ui.base.BaseViewModel
import com.mk.game.withdraw.BindWxDialog
import com.mk.game.withdraw.CashOutActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$GetUserInfoResponse` as GetUserInfoResponse
import helper.AvatarLoader
import reward.helper.UserHelper

class MineFragment : BaseFragment<BaseViewModel, LbesecFragmentMineBinding>() {

    val TAG = "MineFragment"

    /**
     * The express ad now shown in adContainer; closeAndRecycleAd recycles it and sets it to null,
     * so the fragment holds at most one ad.
     */
    private var expressAdsCache: AdView? = null


    companion object {
        fun newInstance(bundle: Bundle?): MineFragment {
            return MineFragment().apply {
                arguments = bundle
            }
        }

        /**
         * The receiver filters on this action, and toBindWx sends WX_MINE_STATE as the state of
         * the auth request.
         */
        const val WX_MINE_BIND_ACTION = "wechat_mine_bind_action"
        const val WX_MINE_STATE = "wx_mine_state"
    }
    override fun getBindLayout(): Int = R.layout.lbesec_fragment_mine


    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    private lateinit var wxBroadcastReceiver: BroadcastReceiver

    private fun initWxReceiver() {
        // The action is checked again inside onReceive. A null code becomes an empty string before
        // it reaches requestLogin, and result codes other than the three listed are ignored
        // without a toast.
        wxBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (TextUtils.equals(WX_MINE_BIND_ACTION, intent.action)) {
                    val wxAuthResultCode = intent.getIntExtra("extra_status", 0)
                    val wxAuthCode = intent.getStringExtra("extra_code")
                    when (wxAuthResultCode) {
                        BaseResp.ErrCode.ERR_OK -> {
                            requestLogin(wxAuthCode ?: "")
                        }

                        BaseResp.ErrCode.ERR_USER_CANCEL -> VelteroPrefs.showToast(context, getString(R.string.wx_auth_fail))
                        BaseResp.ErrCode.ERR_AUTH_DENIED -> VelteroPrefs.showToast(context, getString(R.string.wx_auth_fail))
                    }
                }
            }
        }
    }

    private fun addWxReceiver() {
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).registerReceiver(
                wxBroadcastReceiver,
                IntentFilter(WX_MINE_BIND_ACTION)
            )
        }
    }

    private fun clearWxReceiver() {
        context?.let { context ->
            LocalBroadcastManager.getInstance(context).unregisterReceiver(wxBroadcastReceiver)
        }
    }

    fun toBindWx() {
        // When WeChat is missing, the toast is shown only while a context exists and no request is
        // sent; otherwise the result of the SendAuth request comes back through the broadcast
        // above.
        val wxApi: IWXAPI = App.getWxApi()
        if (!wxApi.isWXAppInstalled) {
            context?.let {
                VelteroPrefs.showToast(requireContext(), resources.getString(R.string.wechat_not_install))
            }
            return
        }
        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = WX_MINE_STATE
        }
        wxApi.sendReq(req)
    }

    private fun requestLogin(code: String) {
        // This scope is not tied to the fragment, so the bind can finish after the fragment has
        // been destroyed, which is why every view and context access below first checks isAdded.
        CoroutineScope(Dispatchers.IO).launch {
            val bindWxResp = RewardApi.bindWechat(code)
            withContext(Dispatchers.Main) {
                if (bindWxResp?.payload != null) {
                    // A fragment that left while the call ran has no views; the bind is still kept.
                    if (isAdded && view != null) {
                        binding.loginTip.visibility = View.GONE
                        binding.toBind.visibility = View.GONE
                        binding.userAvatar.let {
                            AvatarLoader.instance.load(bindWxResp.payload?.avatarUrl ?: "", it)
                        }
                        binding.userName.text = bindWxResp.payload?.nickName ?: ""
                        BindWxDialog.newInstance().show(parentFragmentManager)
                    }
                    // The openId is stored under "wx_token" even when the views could not be
                    // updated, and a user info request is then started whose result is ignored
                    // here.
                    VelteroPrefs.putString2(
                        "wx_token", bindWxResp.payload.openId
                    )
                    UserHelper.requestUserInfo(object : ResultCallback<GetUserInfoResponse>{
                        override fun onResult(
                            result: GetUserInfoResponse?,
                            errorCode: Int?
                        ) {}

                    })
                }
                else if (isAdded) {
                    // Shown only while attached, because requireContext throws on a detached
                    // fragment.
                    VelteroPrefs.showToast(requireContext(), "绑定微信失败")
                }
            }
        }
    }

    override fun initView() {
        TrackerHolder.getInstance(App.getAppContext()).onEvent("event_me_page_show")
        // The signed-out branch is the only place that builds and registers the broadcast
        // receiver.
        if (UserHelper.hasWxToken()) {
            loadUser()
        } else {
            initWxBind()
            addWxReceiver()
            hideUser()
        }

        // Both the cash button and the info area go through the same ClickThrottle check before
        // opening the cash-out screen.
        binding.toCash.setOnClickListener {
            if (ClickThrottle.INSTANCE.allowAction()) {
                toCash()
            }
        }
        binding.mineInfo.setOnClickListener {
            if (ClickThrottle.INSTANCE.allowAction()) {
                toCash()
            }
        }
        binding.imgSetting.setOnClickListener {
            TrackerHolder.getInstance(App.getAppContext()).onEvent("event_setting_click")
            context?.let {
                PersonalSettingsActivity.Companion.start(requireContext())
            }
        }
        // On the signed-out path this overwrites the zeros that hideUser has just written.
        binding.earnAmount.text = UserHelper.getCoins().toString()
        binding.todayAmount.text = VelteroManager.getInstance().getUserInfo()?.coinLimit.toString()
        loadNativeAd()
    }

    private fun initWxBind() {
        initWxReceiver()
    }

    /**
     * Reads the avatar and nickname from VelteroManager's cached user info, falling back to empty
     * strings when it is null, and hides the bind prompt.
     */
    private fun loadUser() {
        val avatarUrl = VelteroManager.getInstance().getUserInfo()?.avatarUrl ?: ""
        binding.userAvatar.let {
            AvatarLoader.instance.load(avatarUrl, it)
        }
        binding.userName.text = VelteroManager.getInstance().getUserInfo()?.nickName ?: ""
        binding.loginTip.visibility = View.GONE
        binding.toBind.visibility = View.GONE
    }

    /**
     * The click listener is set again on each call, replacing the earlier one. In both callers the
     * lines that follow replace these zeros with the stored values.
     */
    private fun hideUser() {
        binding.loginTip.visibility = View.VISIBLE
        binding.toBind.visibility = View.VISIBLE
        binding.toBind.setOnClickListener {
            toBindWx()
        }
        binding.earnAmount.text = "0"
        binding.todayAmount.text = "0"
    }

    private fun loadNativeAd() {
        // Nothing is loaded unless InterruptAdManager enables this placement, and the method
        // returns quietly when no loader is created.
        if (InterruptAdManager.instance.isEnabled("me_page_native_express")) {
            val adLoader = (AdManager.getInstance()
                .createLoader("me_page_native_express") ?: return).apply {
                // The width is the screen width minus 32 dp; on a 1080 px screen at density 3 that
                // is 1080 − 96 = 984 px, with height MATCH_PARENT.
                setSize(
                    DeviceInfoUtils.getScreenWidth(ModuleBaseApp.context) - DeviceInfoUtils.dpToPx(ModuleBaseApp.context, 32),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setExtra(AdExtensions.DISMISS_CALLBACK, object : AdExtensions.DismissCallback {
                    override fun onAdClose(adsFrom: String?) {
                        closeAndRecycleAd()
                    }

                    override fun getActivity(): FragmentActivity {
                        return requireActivity()
                    }

                })
                setLoadCallback(object : LoadCallback<AdView> {
                    override fun onLoadSuccess(ads: AdHolder<AdView>) {
                        // The previous ad is recycled before the new one is cached, so a second
                        // load success does not leave the old ad alive.
                        closeAndRecycleAd()
                        expressAdsCache = ads.get()
                        expressAdsCache?.registerCallback(object : AdListener {
                            override fun onAdShow(ads: Ad) {
                            }

                            override fun onAdDismiss(ads: Ad) {
                                // The dismissed Ad is recycled, and then the cached view is
                                // cleared and recycled too.
                                ads.recycle()
                                closeAndRecycleAd()
                            }

                            override fun onAdInteraction(ads: Ad) {
                            }
                        })
                        binding.adContainer.removeAllViews()
                        binding.adContainer.addView(expressAdsCache?.adsView)
                    }

                    // On failure, whatever adContainer already holds stays as it is.
                    override fun onLoadFailure() {

                    }
                })
            }
            adLoader.load()
        }
    }

    /**
     * This goes through binding, so it must run while the fragment's view exists; it clears the
     * container before recycling the ad that was in it.
     */
    fun closeAndRecycleAd() {
        binding.adContainer.removeAllViews()
        expressAdsCache?.recycle()
        expressAdsCache = null
    }

    /**
     * The receiver was registered only on the signed-out path, so it is unregistered only when no
     * token is stored.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (!UserHelper.hasWxToken()) {
            clearWxReceiver()
        }
    }

    /**
     * The token check runs again on every resume, so a bind that finished while the page was
     * hidden shows the user here.
     */
    override fun onResume() {
        super.onResume()
        if (UserHelper.hasWxToken()) {
            loadUser()
        } else {
            hideUser()
        }
        binding.earnAmount.text = UserHelper.getCoins().toString()
        binding.todayAmount.text = VelteroManager.getInstance().getUserInfo()?.coinLimit.toString()
    }

    /**
     * Records the click with location "me", then opens the cash-out screen only while a context
     * exists.
     */
    private fun toCash() {
        TrackerHolder.getInstance(App.getAppContext()).track("event_cash_out_click", "location", "me")
        context?.let {
            CashOutActivity.start(requireContext())
        }
    }
}
