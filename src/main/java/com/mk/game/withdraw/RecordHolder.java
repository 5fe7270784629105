/*
 * Fills one history row. The record's status code picks the result label and its color, the order
 * number goes into the timestamp view, and the amount is formatted as coins into the title. bind
 * reaches the views through the binding, so it works only on holders built with the two-argument
 * constructor.
 */
package com.mk.game.withdraw;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.game.R;
import com.mk.game.databinding.LbesecItemCashRecordBinding;

import kotlin.Metadata;

import nano.Veltero$WithdrawDepositHistory;

import kotlin.jvm.internal.Intrinsics;

import app.veltero.VelteroPrefs;

@Metadata
public final class RecordHolder extends RecyclerView.ViewHolder {
  
	private LbesecItemCashRecordBinding binding;

	public RecordHolder(View itemView, LbesecItemCashRecordBinding b) {
    	super(itemView);
    	Intrinsics.checkNotNullParameter(itemView, "itemView");
    	Intrinsics.checkNotNullParameter(b, "b");
    	this.binding = b;
	}
	/**
	 * Leaves binding null, so calling bind on a holder built this way fails.
	 */
	public RecordHolder(View itemView) {
    	super(itemView);
    	Intrinsics.checkNotNullParameter(itemView, "itemView");
	}
	public final void bind(Veltero$WithdrawDepositHistory record) {
    	Intrinsics.checkNotNullParameter(record, "record");
    	Context context = itemView.getContext();
    	// Statuses 2 and 3 share the failure style. Any other value leaves the label as it was,
    	// which on a recycled row is the previous record's status.
    	switch (record.status) {
    		case 0: {// 0审核中
    	  		binding.recResultTv.setText(context.getResources().getString(R.string.cash_reviewing));
    	  		binding.recResultTv.setTextColor(ContextCompat.getColor(context, R.color.color_FFFF7D00));
    	  		break;
    		}
    		case 1: {// 1提现成功
    	  		binding.recResultTv.setText(context.getResources().getString(R.string.cash_success));
    	  		binding.recResultTv.setTextColor(ContextCompat.getColor(context, R.color.color_FF0058D3));
    	  		break;
    		}
    		case 2:
    		case 3: {  // 2、3提现失败
    	  		binding.recResultTv.setText(context.getResources().getString(R.string.cash_fail));
    	  		binding.recResultTv.setTextColor(ContextCompat.getColor(context, R.color.color_FFFF2D02));
    	  		break;
    		}
    		default:
        		break;
    	}
    
    	binding.recTimestamp.setText(record.orderNo);
    	// formatCoins turns the raw amount into display text before it is placed into the
    	// cash_record_amount string.
    	binding.recTitle.setText(context.getResources().getString(R.string.cash_record_amount,
        	VelteroPrefs.INSTANCE.formatCoins(record.amount)));

	}
}
