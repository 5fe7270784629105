/*
 * Abstract binding for an expanded floating news layout. It exposes as final public fields two
 * HDLinearLayouts named for empty and loading states, a RecyclerView, a SmartRefreshLayout, a
 * background View, a TextView mark and the root HDConstraintLayout. The static inflate overloads
 * all reach ViewDataBinding.inflateInternal with this one layout resource. The bind overloads wrap
 * a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LbesecViewFloatingNewsExpansionLayoutBinding extends ViewDataBinding {
    /**
     * Filled from slot 5 by the concrete subclass.
     */
    @NonNull
    public final HDLinearLayout emptyLayout;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View ivNewsBackground;

    /**
     * Filled from slot 6; like emptyLayout it is an HDLinearLayout.
     */
    @NonNull
    public final HDLinearLayout loadingLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The concrete subclass passes the root view (slot 0) here.
     */
    @NonNull
    public final HDConstraintLayout rootLayout;

    /**
     * A SmartRefreshLayout from the scwang refresh library.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TextView tvAppMark;

    /**
     * The seven views arrive in alphabetical parameter order and are assigned once;
     * _localFieldCount is the number of observable fields watched.
     */
    public LbesecViewFloatingNewsExpansionLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HDLinearLayout emptyLayout, View ivNewsBackground,
            HDLinearLayout loadingLayout, RecyclerView recyclerView, HDConstraintLayout rootLayout,
            SmartRefreshLayout smartRefresh, TextView tvAppMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.ivNewsBackground = ivNewsBackground;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.smartRefresh = smartRefresh;
        this.tvAppMark = tvAppMark;
    }

    @NonNull
    public static LbesecViewFloatingNewsExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecViewFloatingNewsExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecViewFloatingNewsExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding class mapped to this layout
        // resource.
        return (LbesecViewFloatingNewsExpansionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_news_expansion_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LbesecViewFloatingNewsExpansionLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root view has no parent; the caller must attach it.
        return (LbesecViewFloatingNewsExpansionLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_news_expansion_layout, null, false, component);
    }

    public static LbesecViewFloatingNewsExpansionLayoutBinding bind(@NonNull View view) {
        // Reuses an existing view, which must come from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecViewFloatingNewsExpansionLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks the binding class that the lookup creates for the view.
        return (LbesecViewFloatingNewsExpansionLayoutBinding)bind(component, view, R.layout.lbesec_view_floating_news_expansion_layout);
    }
}
