/*
 * Feeds a RecyclerView with withdraw/deposit history records. The adapter holds the list and
 * inflates one data-bound row for each view holder. It then passes the record at each bound
 * position to RecordHolder.bind, which fills the row.
 */
package com.mk.game.withdraw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.game.R;
import com.mk.game.databinding.LbesecItemCashRecordBinding;

import java.util.ArrayList;

import kotlin.Metadata;

import nano.Veltero$WithdrawDepositHistory;

import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class RecordAdapter extends RecyclerView.Adapter<RecordHolder> {
	@Override
	public int getItemCount() {
		// Reads the current list each time it is asked, so an empty list shows no rows.
		return listRecord.size();
	}
	/**
	 * Starts empty, so the view shows nothing until setListRecord supplies data.
	 */
	private ArrayList<Veltero$WithdrawDepositHistory> listRecord = new ArrayList<>();
  
	public final ArrayList<Veltero$WithdrawDepositHistory> getListRecord() {
		return listRecord;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later edits to that list appear once
	 * RecyclerView rebinds.
	 */
	public final void setListRecord(ArrayList<Veltero$WithdrawDepositHistory> list) { listRecord = list;
	}

	@Override
	public void onBindViewHolder(RecordHolder holder, int position) {
		Intrinsics.checkNotNullParameter(holder, "holder");
    	Veltero$WithdrawDepositHistory item = listRecord.get(position);
    	Intrinsics.checkNotNullExpressionValue(item, "listRecord[position]");
        holder.bind(item);
    
	}

	@Override
	public RecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because RecyclerView attaches the row view itself.
		LbesecItemCashRecordBinding binding =
		DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
		R.layout.lbesec_item_cash_record, parent, false);
		View view = binding.getRoot();
		Intrinsics.checkNotNullExpressionValue(view, "binding.root");
		Intrinsics.checkNotNullExpressionValue(binding, "binding");
		return new RecordHolder(view, binding);
  
	}
}
