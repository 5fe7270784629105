/*
 * Holds the withdraw options, the selected index and one click listener. A click only reports the
 * option and its position to the listener; the highlight moves only when the caller calls
 * changeSelect. changeList clears the highlight by resetting the index to -1, which matches no
 * row.
 */
package com.mk.game.withdraw

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cash.OnCashItemClickListener
import com.mk.game.databinding.LbesecItemCashOptionBinding
import nano.`Veltero$WithdrawDepositClass` as WithdrawDepositClass

/**
 * The withdraw options of the cash-out grid (amount in fen, shown in yuan); one may be selected.
 */
class CashAdapter : RecyclerView.Adapter<CashAdapter.Holder>() {
    private var options: Array<WithdrawDepositClass> = emptyArray()
    private var selected = -1
    private var listener: OnCashItemClickListener? = null

    class Holder(val binding: LbesecItemCashOptionBinding, val amount: TextView) : RecyclerView.ViewHolder(binding.root)

    fun setItemClickListener(l: OnCashItemClickListener) {
        listener = l
    }

    fun changeList(list: Array<WithdrawDepositClass>) {
        options = list
        selected = -1
        notifyDataSetChanged()
    }

    fun changeSelect(position: Int) {
        selected = position
        // Redraws every row so the old highlight is cleared. A position outside the list
        // highlights nothing.
        notifyDataSetChanged()
    }

    fun getSelected(): Int = selected

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = LbesecItemCashOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflating with the parent gives the root layout params, so they can be changed here; the
        // height wraps the added text.
        binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // the item layout has no views of its own: the amount text is added here
        val amount = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            textSize = 18f
            // Padding is in pixels, not dp.
            setPadding(0, 32, 0, 32)
        }
        (binding.root as ViewGroup).addView(amount, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(binding, amount)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val option = options[position]
        // Converts fen to yuan as a float: 1050 shows 10.5元 and 100 shows 1.0元.
        holder.amount.text = "${option.amount / 100f}元"
        val isSelected = position == selected
        holder.itemView.isSelected = isSelected
        holder.amount.setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#FFFF7D00"))
        holder.itemView.setBackgroundColor(if (isSelected) Color.parseColor("#FFFF7D00") else Color.parseColor("#FFFFF3E0"))
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, not bind time, and is
            // RecyclerView.NO_POSITION if the row is being removed.
            listener?.onItemClick(option, holder.adapterPosition)
        }
    }
}
