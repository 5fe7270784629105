/*
 * A FrameLayout that inflates clean_item_layout into itself through data binding and exposes the
 * binding. A helper wires a click listener to its check view.
 */
package com.prilatra.server.ctscard.module.clean.garbage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

import com.app.core.main.databinding.CleanItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CleanItemView extends FrameLayout {
    public final CleanItemBinding binding;
    public CleanItemView(Context context, AttributeSet attrs, int defStyleAttr, int defaultMask) {
        // As in the expandable item view, attrs is dropped, and bit 4 of defaultMask forces the
        // style to 0.
        super(context, null, (defaultMask & 4) != 0 ? 0 : defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.clean_item_layout, this, true);
        this.binding = (CleanItemBinding) inflate;
    }

    /**
     * Only checkView gets the listener, and passing null clears it.
     */
    public final void setCheckClickListener(View.OnClickListener clickListener) {
        this.binding.checkView.setOnClickListener(clickListener);
    }
}
