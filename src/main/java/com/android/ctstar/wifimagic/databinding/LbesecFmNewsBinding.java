/*
 * Holds typed references to two views of a news fragment layout: an arc counter widget and a frame
 * layout with the id root_layout. The static bind and inflate overloads all pass
 * R.layout.lbesec_fm_news to the library's bind or inflateInternal. The binding subclass for that
 * layout then fills both fields through this constructor.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.home.widget.ArcCounterView;
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecFmNewsBinding extends ViewDataBinding {

    /**
     * Stores the two views passed in by the subclass. The parameter order is arcView first, then
     * rootLayout.
     */
    public LbesecFmNewsBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ArcCounterView arcView,
            HDFrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcView = arcView;
        this.rootLayout = rootLayout;
    }

    /**
     * Binds an existing view of this layout with the default component. The library matches the
     * view's layout tag against the layout id.
     */
    @NonNull
    public static LbesecFmNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the default component. If attachToRoot is false, root only provides layout
     * parameters.
     */
    @NonNull
    public static LbesecFmNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecFmNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the general binding that the library returns. This is valid only for a view from
        // this same layout.
        return (LbesecFmNewsBinding) bind(bindingComponent, view, R.layout.lbesec_fm_news);
    }

    @Deprecated
    @NonNull
    public static LbesecFmNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and creates its binding together.
        return (LbesecFmNewsBinding) inflateInternal(inflater, R.layout.lbesec_fm_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LbesecFmNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecFmNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no root and attachToRoot false, the inflated view has no parent and no parent
        // layout parameters.
        return (LbesecFmNewsBinding) inflateInternal(inflater, R.layout.lbesec_fm_news, null, false, bindingComponent);
    }

    @NonNull
    public final ArcCounterView arcView;

    /**
     * The view with the id root_layout. It is not the view that getRoot returns.
     */
    @NonNull
    public final HDFrameLayout rootLayout;
}
