/*
 * Shows the cleaning stage of the antivirus flow. initView hides the host's back control, observes
 * the view model's percentage and current item name, then starts cleanRisk. When the percentage
 * reaches exactly 100, it opens the finished page and finishes the host activity. It then stores
 * the finish time and the risky-app count in CommonPrefs, where AntiVirusActivity.isScanDue reads
 * the time to skip rescans within the interval.
 */
package com.raldetec.server.ctslink.module.antivirus

import android.os.Bundle
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVirusCleanLayoutBinding
import com.raldetec.server.ctslink.R
import app.guard.CommonPrefs
import com.raldetec.server.ctslink.module.complete.FeatureType
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity
import com.zenralix.matrix.StoragePermissionUtil
import com.torsavio.library.common.base.BaseFragment
import com.torsavio.library.function.antivirus.AntiVirusViewModel

class AntiVirusCleanFragment :
    BaseFragment<AntiVirusViewModel, LbesecFragmentVirusCleanLayoutBinding>() {
    override fun getBindLayout(): Int {
        return R.layout.lbesec_fragment_virus_clean_layout
    }

    override fun getViewModelClass(): Class<AntiVirusViewModel> {
        return AntiVirusViewModel::class.java
    }

    override fun initView() {
        val context = context
        if (context != null) {
            binding.progress.setProgressPadding(StoragePermissionUtil.dpToPx(context, 2))
            (activity as AntiVirusActivity).setToolbarVisible(false)
        }
        initViewModel()
    }

    private fun initViewModel() {
        // Null values are ignored; for example, 42 sets the bar to 42 and the label to "42%".
        viewModel.cleanRiskPercent.observe(this) { percent: Int? ->
            if (percent != null) {
                val progress = percent
                binding.progress.setProgress(progress)
                binding.tvProgressValue.text = String.format("%d%%", progress)
                if (progress == 100) {
                    jumpCompleteActivity()
                }
            }
        }
        viewModel.cleanRiskItem.observe(
            this
        ) { value: String? -> binding.tvAntiVirusName.text = value }
        viewModel.cleanRisk()
    }

    private fun jumpCompleteActivity() {
        // If the fragment is detached, it returns without finishing the activity or saving
        // anything.
        val context = context ?: return
        NewRecommandActivity.start(
            context,
            context.resources.getString(R.string.anti_virus),
            "您的手机已经很安全了",
            "",
            FeatureType.ANTIVIRUS,
            "event_finish_page_show",
            "antivirus",
            "event_antivirus_finish_page_close", "need"
        )
        // finish only schedules the activity's end, so the preference writes below still run.
        activity?.finish()
        // Remember when the scan finished and how many risky apps it found
        val commonPrefs = CommonPrefs.Companion()
        // This timestamp is what isScanDue compares against the six-hour interval.
        commonPrefs.putLong2(
            AntiVirusActivity.PRE_ANTI_VIRUS_TIME,
            System.currentTimeMillis()
        )
        commonPrefs.putLong2(
            AntiVirusActivity.PRE_ANTI_VIRUS_COUNT,
            viewModel.virusApp.value!!.toLong()
        )
    }

    companion object {
        /**
         * A null args leaves the fragment without arguments; AntiVirusActivity.showCurrentFragment
         * creates a Bundle for "source" in that case.
         */
        fun newInstance(args: Bundle? = null): AntiVirusCleanFragment {
            val fragment = AntiVirusCleanFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
