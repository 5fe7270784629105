/*
 * Builds a settings screen whose rows each log a tracking event and then open a web page, an
 * activity or a dialog. initView wires every listener once the binding exists. Web pages open
 * either directly behind an activity-alive check or through openUrl, which swallows failures.
 * showUseSettingView reveals and wires one extra row. A long press on the icon calls
 * showDebugInfo, which does nothing unless debug is enabled. The screen uses a plain BaseViewModel
 * with no state of its own.
 */
package com.raldetec.server.ctslink.module.home

import analytics.TrackerHolder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.init.ModuleConfig
import app.prefs.MultiProcessPrefs
import app.startup.AppStartup
import browser.WebPageLauncher
import buildinfo.BuildConfig
import com.android.ctstar.wifimagic.databinding.LbesecFragmentHtMineBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.settings.FeedbackActivity
import com.raldetec.server.ctslink.module.settings.SettingsActivity
import com.zenralix.attribute.AttributionHelper
import com.zenralix.matrix.DeviceInfoUtils
import com.zenralix.policy.PolicyManager
import com.zenralix.uniads.AdManager
import com.jalritec.module_base.ModuleBaseApp
import com.jalritec.ui.base.BaseFragment
import com.jalritec.ui.base.BaseViewModel
import consent.UserConsent
import extensions.beVisible
import toast.ToastCompat
import webview.WebViewUtils

/**
 * Relies on BaseFragment to inflate the layout from getBindLayout and to create the model from
 * getViewModelClass before initView runs.
 */
class HtSettingsFragment : BaseFragment<BaseViewModel, LbesecFragmentHtMineBinding>() {

    override fun initView() {
        // The version text is a literal, so it must be changed together with the matching
        // VersionName line in showDebugInfo.
        binding.tvVersion.text = "版本号：1.0.220311.2041"
        binding.llCheckUpdate.setOnClickListener {
            // No update check is made: with a network the user is told there is no newer version,
            // and without one a no-network message is shown.
            if (DeviceInfoUtils.isNetworkAvailable(requireActivity())) {
                ToastCompat.makeText(requireActivity(), R.string.no_upgrade_version, Toast.LENGTH_LONG)
                    .show()
            } else ToastCompat.create(requireActivity(), "当前无网络！", Toast.LENGTH_LONG).show()
        }
        binding.llUseAgree.setOnClickListener {
            TrackerHolder.getInstance(App.mApp)
                .track("event_service_policy_click")
            // The alive check stops a page from being launched from an activity that is finishing,
            // for example after a fast double tap during teardown.
            if (DeviceInfoUtils.isActivityAlive(requireActivity())) {
                WebPageLauncher.open(requireActivity(), getString(R.string.terms_of_service_page_url))
            }
        }
        binding.llContactUs.setOnClickListener {
            TrackerHolder.getInstance(App.mApp)
                .track("event_setting_feedback_click")
            if (DeviceInfoUtils.isActivityAlive(requireActivity())) {
                FeedbackActivity.Companion.start(requireActivity())
            }
        }
        binding.llPrivatePolicy.setOnClickListener {
            TrackerHolder.getInstance(App.mApp)
                .track("event_privacy_policy_click")
            if (DeviceInfoUtils.isActivityAlive(requireActivity())) {
                WebPageLauncher.open(requireActivity(), getString(R.string.privacy_policy_page_url))
            }
        }
        binding.llLogout.setOnClickListener {
            // Logout only shows the dialog and logs no event, unlike the other rows.
            UnsubscribeDialog().show(this)
        }
        binding.llAppPermission.setOnClickListener {
            TrackerHolder.getInstance(App.mApp)
                .track("event_application_authority_click")
            // These three rows skip the alive check; openUrl catches the failure instead.
            openUrl(R.string.ry_app_permission)
        }
        binding.llPersonInfo.setOnClickListener {
            TrackerHolder.getInstance(App.mApp)
                .track("event_individual_information_click")
            openUrl(R.string.ry_personal_phone_info)
        }
        binding.llThirdService.setOnClickListener {
            TrackerHolder.getInstance(App.mApp)
                .track("event_third_party_service_click")
            openUrl(R.string.ry_third_party_service)
        }

        // Called after the fixed rows are wired, so the optional row is visible and clickable
        // before the first frame.
        showUseSettingView()
        // Returning true consumes the long press, so no normal click follows it on release.
        binding.ivIcon.setOnLongClickListener {
            showDebugInfo(requireContext())
            true
        }
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_ht_mine
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    companion object {
        /**
         * A null bundle leaves arguments null; nothing in this class reads them.
         */
        fun newInstance(bundle: Bundle? = null): HtSettingsFragment {
            return HtSettingsFragment().apply {
                arguments = bundle
            }
        }

        fun showDebugInfo(ctx: Context) {
            // Release builds return here, so the long press has no visible effect.
            if (!BuildConfig.isDebugEnabled()) {
                return
            }
            // Each entry is a "label:value" line ending in a newline, and the whole text becomes
            // the dialog message.
            val sb = StringBuffer()
            val dm = ctx.resources.displayMetrics
            sb.append("ScreenWidth:").append(dm.widthPixels).append("\n")
            sb.append("ScreenHeight:").append(dm.heightPixels).append("\n")
            sb.append("ScreenDensity:").append(dm.density).append("\n")
            sb.append("DensityDPI:").append(dm.densityDpi).append("\n")
            sb.append("VersionName:").append("1.0.220311.2041").append("\n")
            // The version code is a fixed 30 rather than being read from the package.
            sb.append("VersionCode:").append(30).append("\n")
            sb.append("Channel:").append(ModuleConfig.buildFlavor).append("\n")
            sb.append("GoogleADID:").append(DeviceInfoUtils.getAndroidId(ctx))
                .append("\n")
            sb.append("UserDimen:").append(WebViewUtils.getUserDimen(ctx)).append("\n")
            sb.append("AndroidID:").append(DeviceInfoUtils.getAndroidId(ctx)).append("\n")
            sb.append("Build.MANUFACTURER:").append(Build.MANUFACTURER).append("\n")
            sb.append("Build.MODEL:").append(Build.MODEL).append("\n")
            sb.append("Build.PRODUCT:").append(Build.PRODUCT).append("\n")
            sb.append("Build.VERSION.RELEASE:").append(Build.VERSION.RELEASE).append("\n")
            sb.append("Build.VERSION.SDK_INT:").append(Build.VERSION.SDK_INT).append("\n")
            sb.append("policy version code:").append(PolicyManager.get().version).append("\n")
            sb.append("AdPolicy Version Code").append(AdManager.getInstance().version).append("\n")
            // Both flags read the default preference page and print true when the key has never
            // been written.
            sb.append("Re:").append(
                MultiProcessPrefs.getInstance(ModuleBaseApp.context).defaultPage.getBoolean(
                    "key_is_verify", true
                )
            ).append("\n")
            sb.append("pause_lazarus:").append(
                MultiProcessPrefs.getInstance(ModuleBaseApp.context).defaultPage.getBoolean(
                    "key_pause_lazarus", true
                )
            ).append("\n")
            sb.append("strict_mode: ").append(AppStartup.instance.isStrictMode).append("\n")
            sb.append("disable_androidid: ").append(AppStartup.instance.isAndroidIdDisabled)
                .append("\n")
            // Prints the inverse of the restriction check, so true means the user is not
            // restricted.
            sb.append("user_allowed: ")
                .append(!UserConsent.isRestricted(App.mApp.applicationContext))
                .append("\n")
            val attribution = AttributionHelper.getAttribution(ctx)
            // With no attribution result the line still appears, with the text "null", so the
            // dialog always has the same set of labels.
            if (attribution != null) {
                sb.append("Attribution media source:").append(attribution.mediaSource)
                    .append("\n")
            } else {
                sb.append("Attribution media source:").append("null").append("\n")
            }
            // The dialog takes the context that was passed in, so that context must be able to
            // host a window.
            AlertDialog.Builder(ctx).setMessage(sb).show()
        }
    }

    /**
     * The resource id must name a string holding a page address.
     */
    private fun openUrl(@StringRes id: Int) {
        try {
            val url = getString(id)
            // The page opens in its own task rather than on top of this screen.
            WebPageLauncher.open(requireActivity(), url)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    private fun showUseSettingView() {
        // The row and its divider line are shown together so that the divider never appears
        // without the row.
        binding.viewLine3.beVisible()
        binding.llUseSetting.beVisible()

        binding.llUseSetting.setOnClickListener {
            // One tap logs two separate events before the activity starts.
            TrackerHolder.getInstance(App.mApp)
                .track("event_setting_config_click")
            TrackerHolder.getInstance(App.mApp)
                .track("event_ad_config_click")
            SettingsActivity.Companion.start(requireActivity())
        }
    }
}
