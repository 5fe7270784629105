/*
 * Shows the scan result, but initView immediately starts NewRecommandActivity with the antivirus
 * completion data and finishes the host activity. Before that, it binds a ScanResultAdapter to the
 * RecyclerView with mDataList and shows the list size as the virus count. If the action button is
 * reached, it swaps in AntiVirusCleanFragment. The fragment also records a scan-result event with
 * status clean and stores the scan time with a zero count in EventLogger.
 */
package com.raldetec.server.ctslink.module.antivirus

import analytics.TrackerHolder
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import antivirus.ResultItem
import app.guard.ClickThrottle
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVirusResultLayoutBinding
import com.raldetec.server.ctslink.App
import com.raldetec.server.ctslink.R
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.antivirus.AntiVirusViewModel
import storage.EventLogger
import virusscan.ScanResultAdapter

class AntiVirusScanResultFragment : BaseFragment<AntiVirusViewModel, LbesecFragmentVirusResultLayoutBinding>() {
    private var mAdapter: ScanResultAdapter? = null
    /**
     * Handed to the adapter in initView, and its size is the number shown in tvAntiVirusCount.
     */
    private var mDataList = ArrayList<ResultItem>()

    companion object {
        fun newInstance(bundle: Bundle?=null): AntiVirusScanResultFragment {
            val fragment = AntiVirusScanResultFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_virus_result_layout
    }

    override fun initView() {
        context?.let {
            mAdapter = ScanResultAdapter(it)
            val linearLayoutManager = LinearLayoutManager(it)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = mAdapter
            mAdapter?.setDataList(mDataList)
             binding.tvAntiVirusCount.text =  mDataList.size.toString()
        }

        // Runs before the click listener and logging are set up. Those still run in this call,
        // because finish only schedules the end of the activity.
        jumpCompleteActivity()

        binding.tvActionBut.setOnClickListener {
            // Clicks rejected by the throttle are dropped without switching fragments.
            if (!ClickThrottle.tryClick()) {
                return@setOnClickListener
            }
            // Requires the host to be AntiVirusActivity, since the unchecked cast throws a
            // ClassCastException otherwise.
            val activity = activity as AntiVirusActivity
            activity.showCurrentFragment(AntiVirusCleanFragment.newInstance())
            TrackerHolder.getInstance(App.instance).trackEvent("event_antivirus_scan_click")
        }

        logShowPage()
    }

    /**
     * Maps each string to a ResultItem: the first gets the private icon and every later one the
     * internet icon. For example, [a, b, c] gives private, internet, internet. A null list yields
     * an empty result.
     */
    private fun convertDataInfo(dataList: List<String>?): List<ResultItem> {
        val resultItemList = ArrayList<ResultItem>()
        if (dataList != null) {
            var i = 0
            for (data in dataList) {
                resultItemList.add(
                    ResultItem(
                        if (i == 0) R.drawable.lbesec_ic_private_gray else R.drawable.lbesec_ic_internet_gray,
                        data
                    )
                )
                i++
            }
        }
        return resultItemList
    }

    private fun jumpCompleteActivity() {
        context?.let { context ->
            NewRecommandActivity.start(
                context,
                context.resources.getString(R.string.anti_virus),
                "您的手机已经很安全了",
                "",
                FeatureType.ANTIVIRUS,
                "event_finish_page_show",
                "antivirus",
                "event_antivirus_finish_page_close",
                "need"
            )

            // The host is finished right after the next activity starts. The current time and a
            // zero count are then saved under the pre_anti_virus keys.
            activity?.finish()
            EventLogger.putLong("pre_anti_virus_time", System.currentTimeMillis())
            EventLogger.putLong("pre_anti_virus_count", 0L)
        }
    }

    private fun logShowPage() {
       val eventParams = HashMap<String, Any>()
       // The status parameter is fixed to clean, whatever the adapter holds.
       eventParams["status"] = "clean"
        TrackerHolder.getInstance(App.instance).trackEvent("event_antivirus_scan_result", eventParams)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the adapter's data when the view is torn down, while the fragment itself may
        // remain.
        mAdapter?.releaseData()
    }

}
