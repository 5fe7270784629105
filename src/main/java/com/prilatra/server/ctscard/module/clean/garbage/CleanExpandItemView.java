/*
 * A FrameLayout that inflates clean_expand_item_layout into itself and keeps the binding. Each
 * onBindViewHolder call is relayed to itemListener as this view's stored position plus the given
 * sub-position. position and itemListener are public fields that the owner must set before
 * binding; with no listener set, the relay does nothing.
 */
package com.prilatra.server.ctscard.module.clean.garbage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;

import com.base.lib.common.widget.recycler.expand.ItemBindListenerHost;
import com.base.lib.common.widget.recycler.expand.ItemBindListener;
import com.app.core.main.databinding.ExpandItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CleanExpandItemView extends FrameLayout implements ItemBindListenerHost {
    public ExpandItemBinding binding;
    public ItemBindListener itemListener;
    public int position;
    public CleanExpandItemView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask) {
        // attrs is never passed on, so super always gets null. If bit 4 of defaultMask is set, the
        // style becomes 0: mask 4 gives 0, and mask 0 keeps defStyleAttr.
        super(context, null, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is true, so the inflated layout becomes this frame's child and the
        // binding's root sits inside it.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clean_expand_item_layout, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026_layout, this, true\n    )");
        this.binding = (ExpandItemBinding) inflate;
    }

        @Override // com.base.lib.common.widget.recycler.expand.ItemBindListenerHost
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int subPosition) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ItemBindListener itemListener = this.itemListener;
        if (itemListener != null) {
            itemListener.onItemBind(this.position, subPosition);
        }
    }
}
