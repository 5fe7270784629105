/*
 * RecyclerView holder that keeps the data binding of its item view, so the adapter can reach the
 * bound views through getE.
 */
package com.raldetec.server.ctslink.module.clean.wechat;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class WxCleanViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    // binding of the item view
    private final T e;

    public final T getE() {
        return this.e;
    }

    public WxCleanViewHolder(View itemView, T e) {
        super(itemView);
        this.e = e;
    }
}
