/*
 * Shows one network's details from the extras that launch puts on the intent. Name, signal label
 * and encryption always come from those extras; speed and MAC come from WifiManager's current
 * connection and the IP from the extras, but only when the network was marked connected and
 * connection info exists. Otherwise those rows and the disconnect button are hidden.
 */
package com.raldetec.server.ctslink.module.wifimanager

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import app.wifi.WifiUtils
import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiInfoBinding
import com.jalritec.ui.base.BaseActivity
import com.jalritec.ui.base.BaseViewModel
import com.raldetec.server.ctslink.R
import wifiinfo.WifiInfo2

/** One network's info: name, signal, encryption, and for the connected one speed, IP and MAC. */
class WifiInfoActivity : BaseActivity<BaseViewModel, LbesecActivityWifiInfoBinding>() {

    override fun getBindLayout() = R.layout.lbesec_activity_wifi_info

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        val connected = intent.getBooleanExtra("connected", false)
        val level = intent.getIntExtra("level", 0)
        binding.imgBack.setOnClickListener { finish() }
        binding.tvWifiName.text = intent.getStringExtra("name")
        // A missing level extra defaults to 0; WifiUtils.signalLabel turns the number into text.
        binding.tvWifiInfoSignal.text = getString(R.string.wifi_signal_text, WifiUtils.signalLabel(level))
        // A missing or empty encryption extra shows as 无.
        binding.tvWifiInfoEncrypt.text = getString(R.string.wifi_encrypt_text,
            intent.getStringExtra("encryption").takeUnless { it.isNullOrEmpty() } ?: "无")
        val wm = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wm.connectionInfo
        if (connected && info != null) {
            binding.tvWifiInfoSpeed.text = getString(R.string.wifi_speed_text, "${info.linkSpeed}Mbps")
            binding.tvWifiInfoIp.text = getString(R.string.wifi_ip_text, intent.getStringExtra("ip"))
            // The MAC row shows the BSSID of the current connection, not a value from the extras.
            binding.tvWifiInfoMac.text = getString(R.string.wifi_mac_text, info.bssid)
            binding.tvBtnWifi.text = "断开连接"
            // Disconnects the device's current WiFi and closes the page; the button is reachable
            // only on the connected branch.
            binding.llBtnWifi.setOnClickListener {
                wm.disconnect()
                finish()
            }
        } else {
            binding.llWifiInfoSpeed.visibility = View.GONE
            binding.llWifiInfoIp.visibility = View.GONE
            binding.llWifiInfoMac.visibility = View.GONE
            binding.llBtnWifi.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context, wifi: WifiInfo2) {
            context.startActivity(
                Intent(context, WifiInfoActivity::class.java)
                    .putExtra("name", wifi.name())
                    .putExtra("level", wifi.level())
                    .putExtra("encryption", wifi.encryption())
                    .putExtra("connected", wifi.isConnected())
                    .putExtra("ip", wifi.ipAddress())
            )
        }
    }
}
