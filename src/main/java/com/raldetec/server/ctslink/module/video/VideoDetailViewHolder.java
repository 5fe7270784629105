/*
 * Pairs a RecyclerView row view with its data binding, so adapters bind row data straight through
 * the generated fields.
 */
package com.raldetec.server.ctslink.module.video;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoDetailViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public VideoDetailViewHolder(View itemView, T binding) {
        super(itemView);
        this.binding = binding;
    }

    /**
     * Returns the same binding that getE returns.
     */
    public final T getBinding() {
        return this.binding;
    }

    // The row adapters read the binding as getE
    public final T getE() {
        return this.binding;
    }
}
