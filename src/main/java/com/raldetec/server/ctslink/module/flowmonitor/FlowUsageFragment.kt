/*
 * Shows four usage strings handed in through its arguments: create packs them into a Bundle under
 * fixed keys, and initView copies each into its text view.
 */
package com.raldetec.server.ctslink.module.flowmonitor

import android.os.Bundle
import com.android.ctstar.wifimagic.databinding.LbesecFragmentFlowUsageBinding
import com.jalritec.ui.base.BaseFragment
import com.jalritec.ui.base.BaseViewModel
import com.raldetec.server.ctslink.R

/** The completion page's data-usage card: mobile and WiFi usage of this month and today. */
class FlowUsageFragment : BaseFragment<BaseViewModel, LbesecFragmentFlowUsageBinding>() {
    override fun getBindLayout() = R.layout.lbesec_fragment_flow_usage

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun initView() {
        // When the fragment was made without create there are no arguments, and initView returns
        // leaving the four views untouched.
        val args = arguments ?: return
        binding.mobileMonthUsage.text = args.getString("mobile_month")
        binding.mobileDayUsage.text = args.getString("mobile_day")
        binding.wifiMonthUsage.text = args.getString("wifi_month")
        binding.wifiDayUsage.text = args.getString("wifi_day")
    }

    companion object {
        /**
         * The keys written here must match the ones initView reads; the values are shown exactly
         * as given, with no formatting.
         */
        fun create(mobileMonth: String, mobileDay: String, wifiMonth: String, wifiDay: String) = FlowUsageFragment().apply {
            arguments = Bundle().apply { putString("mobile_month", mobileMonth); putString("mobile_day", mobileDay); putString("wifi_month", wifiMonth); putString("wifi_day", wifiDay) }
        }
    }
}
