/*
 * Abstract binding for a list-item layout with three ImageViews, two TextViews, an
 * HDConstraintLayout and a nested RecyclerView, each exposed as a final public field. The static
 * inflate overloads all reach ViewDataBinding.inflateInternal with this one layout resource. The
 * bind overloads wrap a view that was already inflated from that layout. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * fields through the constructor from its mapped view array.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecVideoDetailItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChoose;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final HDConstraintLayout llTop;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSize;

    /**
     * Each view is assigned once here and cannot change for the life of the binding;
     * _localFieldCount is the number of observable fields the binding watches.
     */
    public LbesecVideoDetailItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChoose, ImageView ivIcon, ImageView ivMore, HDConstraintLayout llTop,
            RecyclerView recycler, TextView tvName, TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChoose = ivChoose;
        this.ivIcon = ivIcon;
        this.ivMore = ivMore;
        this.llTop = llTop;
        this.recycler = recycler;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }

    @NonNull
    public static LbesecVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as LayoutInflater does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root view has no parent-derived layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal creates the binding that belongs to this layout
        // resource.
        return (LbesecVideoDetailItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_video_detail_item_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LbesecVideoDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the result is detached and must be added to a parent by the
        // caller.
        return (LbesecVideoDetailItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_video_detail_item_layout, null, false, component);
    }

    public static LbesecVideoDetailItemLayoutBinding bind(@NonNull View view) {
        // Reuses an existing view instead of inflating a new one; the view must come from this
        // same layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecVideoDetailItemLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the data-binding lookup which binding class to create for the view.
        return (LbesecVideoDetailItemLayoutBinding)bind(component, view, R.layout.lbesec_video_detail_item_layout);
    }
}
