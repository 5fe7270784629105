/*
 * Shows a screen listing withdraw and deposit history records fetched from RewardApi. onCreate
 * inflates the layout binding and calls init, which wires back navigation, attaches a vertical
 * RecyclerView adapter, logs a page-show event and starts loadData. loadData fetches on an IO
 * coroutine and then switches to the main thread to either fill the adapter or show the noData
 * view.
 */
package com.mk.game.withdraw

import analytics.TrackerHolder
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.reward.RewardApi
import com.mk.game.R
import com.mk.game.databinding.LbesecActivityCashRecordBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nano.`Veltero$WithdrawDepositHistory` as WithdrawDepositHistory

class CashRecordActivity : AppCompatActivity() {

    lateinit var mRecordAdapter: RecordAdapter

    lateinit var binding: LbesecActivityCashRecordBinding
    private fun init() {
        binding.icBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvTitle.setOnClickListener {
            onBackPressed()
        }
        mRecordAdapter = RecordAdapter()
        binding.recordRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recordRv.adapter = mRecordAdapter

        TrackerHolder.getInstance(this).track("event_cash_out_record_page_show")
        loadData()
    }

    private fun loadData() {
        // Fetch the history in the background, then update the views on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // The safe calls turn a null reply or a null payload into a null response, which takes
            // the else branch and shows noData.
            val response = RewardApi.getWithdrawDepositHistories()?.payload
            val listRecords = ArrayList<WithdrawDepositHistory>()
            if (response?.histories != null && response.histories.isNotEmpty()) {
                listRecords.addAll(response.histories)
                withContext(Dispatchers.Main) {
                    if (listRecords.isEmpty()) {
                        binding.noData.visibility = View.VISIBLE
                    } else {
                        binding.noData.visibility = View.GONE
                        mRecordAdapter.setListRecord(listRecords)
                        // Redraws the whole list so the RecyclerView rebinds its rows from the
                        // records just handed to the adapter.
                        mRecordAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    binding.noData.visibility = View.VISIBLE
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lbesec_activity_cash_record)
        // init must run after setContentView, because both init and loadData read the lateinit
        // binding, and reading it earlier would throw.
        init()
    }

    companion object {
        /**
         * Lets Java callers write CashRecordActivity.launch(context) without going through
         * Companion.
         */
        @JvmStatic
        fun launch(context: Context) {
            context.startActivity(Intent(context, CashRecordActivity::class.java))
        }
    }

}
