/*
 * Exposes the views of one clean-list item as four public final fields: two images and two texts.
 * A subclass passes in views it has already found. Static factories either inflate the item layout
 * or attach to a view that was inflated from it, and the overloads without a component use
 * DataBindingUtil's default component. The root container has no field here, so callers reach it
 * through getRoot().
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecWxCleanItemLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvSize;
    @NonNull
    public final TextView tvTitle;

    /**
     * Views are stored in argument order. localFieldCount is passed through to ViewDataBinding as
     * the count of fields to observe.
     */
    public LbesecWxCleanItemLayoutBinding(Object _bindingComponent, View _root,
            int localFieldCount, ImageView ivChoose, ImageView ivIcon, TextView tvSize,
            TextView tvTitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.ivChoose = ivChoose;
        this.ivIcon = ivIcon;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    /**
     * Attaches to an item view that is already inflated, for example one recycled inside a list
     * adapter.
     */
    public static LbesecWxCleanItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecWxCleanItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets ViewDataBinding confirm that the view belongs to the clean item
        // layout.
        return (LbesecWxCleanItemLayoutBinding) bind(component, view, R.layout.lbesec_wx_clean_item_layout);
    }

    @NonNull
    public static LbesecWxCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the item root gets no container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecWxCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // In a list adapter, this is usually called with the parent and attachToRoot set to false,
        // so the parent's layout params apply while the list adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecWxCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Builds a detached hierarchy; the caller must add getRoot() to a parent.
        return (LbesecWxCleanItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_wx_clean_item_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LbesecWxCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters, and attachToRoot controls whether the view is added
        // to root immediately.
        return (LbesecWxCleanItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_wx_clean_item_layout, root, attachToRoot, component);
    }
}
