/*
 * Lists networks from WifiManagerViewModel's LiveData and acts on taps. The scan list fills the
 * adapter and stops the refresh spinner, the WiFi state switches the off and empty hints, and the
 * connected network fills the top row that opens a status dialog. A tap connects at once for a
 * saved or open network, otherwise after a password; connect checks the WiFi switch and latest
 * scan before handing over to WifiUtils.
 */
package com.raldetec.server.ctslink.module.wifimanager

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.guard.ToastUtils
import app.wifi.WifiManagerHelper
import app.wifi.WifiUtils
import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiManagerBinding
import com.android.ctstar.wifimagic.databinding.LbesecDialogWifiConnectBinding
import com.android.ctstar.wifimagic.databinding.LbesecDialogWifiStateBinding
import com.jalritec.module_wifi_manager.WifiState
import com.jalritec.module_wifi_manager.viewmodel.WifiManagerViewModel
import com.jalritec.ui.base.BaseActivity
import com.raldetec.server.ctslink.R
import wifiinfo.WifiInfo2

/**
 * WiFi manager: the scanned networks (connected one on top), connecting to an open network at once
 * or to a secured one with the typed password, and each network's info page.
 */
class WifiManagerActivity : BaseActivity<WifiManagerViewModel, LbesecActivityWifiManagerBinding>() {

    private val adapter = WifiListAdapter(null)

    override fun getBindLayout() = R.layout.lbesec_activity_wifi_manager

    override fun getViewModelClass() = WifiManagerViewModel::class.java

    override fun initView() {
        binding.rcWifi.layoutManager = LinearLayoutManager(this)
        binding.rcWifi.adapter = adapter
        adapter.setItemClickListener { _, _, wifi -> onWifiClick(wifi) }
        binding.imgBack.setOnClickListener { finish() }
        binding.imgRefresh.setOnClickListener { refresh() }
        binding.tvRefresh.setOnClickListener { refresh() }
        binding.srlWifilist.setOnRefreshListener { refresh() }
        binding.ivWifiOpen.setOnClickListener { viewModel.wifiManager?.openWifi() }
        // A new scan list ends any pull or button refresh, so the spinner that refresh started
        // stops here.
        viewModel.wifiLiveData.observe(this) {
            binding.srlWifilist.isRefreshing = false
            adapter.replaceData(it, emptyList())
            showEmpty()
        }
        // A state change alone re-runs showEmpty, since the WiFi-off hint depends on the state,
        // not on the list.
        viewModel.stateLiveData.observe(this) { showEmpty() }
        viewModel.connectedWifiLiveData.observe(this) { wifi ->
            binding.llConnectedWifi.visibility = View.VISIBLE
            binding.tvConnectName.text = wifi.name()
            binding.tvConnectStatus.text = "已连接"
            binding.llConnectedWifi.setOnClickListener { showStateDialog(wifi) }
        }
        viewModel.wifiManager = WifiManagerHelper.getInstance()
    }

    private fun refresh() {
        binding.srlWifilist.isRefreshing = true
        viewModel.wifiManager?.refresh()
    }

    /** WiFi off: the switch row; on but nothing in range: the empty picture. */
    private fun showEmpty() {
        // Example: WiFi on with an empty list shows the empty picture and the no-networks tip;
        // with three networks both are hidden and the tip lists nearby WiFi.
        val off = viewModel.stateLiveData.value == WifiState.DISABLED
        binding.llOpenWifi.visibility = if (off) View.VISIBLE else View.GONE
        binding.ivEmpty.visibility = if (!off && adapter.isEmpty) View.VISIBLE else View.GONE
        binding.tvWifiTips.text = if (off) "WIFI已关闭，开启后查看附近WIFI" else if (adapter.isEmpty) "附近没有可用的WIFI" else "附近的WIFI"
    }

    private fun onWifiClick(wifi: WifiInfo2) {
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A saved configuration wins even for a secured network, so no password is asked; an open
        // network also goes straight to connect with a null password.
        val saved = WifiUtils.findConfiguration(wm, wifi)
        when {
            saved != null -> connect(wifi, null)
            wifi.encryption().isEmpty() -> connect(wifi, null)
            else -> showPasswordDialog(wifi)
        }
    }

    /**
     * Checks what can go wrong before asking the system: WiFi switched off, or the network no
     * longer in the scan. Returns the answer shown, null when the connection was handed on.
     */
    fun connect(wifi: WifiInfo2, password: String?): String? {
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val answer = when {
            !wm.isWifiEnabled -> "WIFI已关闭，请先开启WIFI"
            // Scan SSIDs are wrapped in double quotes before comparing, so a match needs
            // wifi.ssid() in that quoted form: a scan SSID Home matches only "Home" with its
            // quotes.
            wm.scanResults.none { "\"${it.SSID}\"" == wifi.ssid() } -> "${wifi.name()}已不在附近，请刷新后重试"
            else -> {
                // A stored configuration is reused; only without one is a new one built from the
                // network and the password, which is null for open networks.
                val config = WifiUtils.findConfiguration(wm, wifi) ?: WifiUtils.buildConfiguration(wifi, password)
                WifiUtils.connect(config, this)
                null
            }
        }
        // Every call shows a toast: the failure answer, or the connecting message when the request
        // was passed on.
        ToastUtils.showToast(this, answer ?: "正在连接${wifi.name()}")
        return answer
    }

    private fun showPasswordDialog(wifi: WifiInfo2) {
        val dialog = Dialog(this)
        val b = LbesecDialogWifiConnectBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        b.tvTitle.text = wifi.name()
        b.wpvPassword.setEditTextHint("请输入WIFI密码")
        b.tvCancel.setOnClickListener { dialog.dismiss() }
        // A short password keeps the dialog open with the error line shown; a long enough one
        // closes it, and the answer connect returns is not used here.
        b.tvConfirm.setOnClickListener {
            // WPA keys are 8 to 63 characters; anything shorter can't be right.
            if (b.wpvPassword.text.length < 8) {
                b.tvTextError.visibility = View.VISIBLE
                b.tvTextError.text = "密码至少8位"
            } else {
                dialog.dismiss()
                connect(wifi, b.wpvPassword.text)
            }
        }
        dialog.show()
    }

    private fun showStateDialog(wifi: WifiInfo2) {
        // Signal and speed come from the live connection info, not from the row's WifiInfo2.
        val info = (applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        val dialog = Dialog(this)
        val b = LbesecDialogWifiStateBinding.inflate(layoutInflater)
        dialog.setContentView(b.root)
        b.wifiLinkName.text = wifi.name()
        b.signalLevel.text = WifiUtils.signalLabel(info.rssi)
        b.netSpeed.text = "${info.linkSpeed}Mbps"
        b.icClose.setOnClickListener { dialog.dismiss() }
        // Opens the full info page for the same network, closing this dialog first.
        b.optSubtitle.setOnClickListener {
            dialog.dismiss()
            WifiInfoActivity.launch(this, wifi)
        }
        dialog.show()
    }

    companion object {
        const val EXTRA_SOURCE = "source"

        @JvmStatic
        fun start(context: Context, source: String) {
            context.startActivity(Intent(context, WifiManagerActivity::class.java).putExtra(EXTRA_SOURCE, source))
        }
    }
}
