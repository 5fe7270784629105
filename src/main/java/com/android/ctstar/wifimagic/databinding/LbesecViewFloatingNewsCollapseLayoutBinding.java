/*
 * Abstract binding for a collapsed floating news layout. It exposes a background View, the root
 * HDConstraintLayout, a MarqueeView for content and a TextView mark as final public fields. Each
 * static inflate overload ends in ViewDataBinding.inflateInternal with this layout resource. The
 * bind overloads wrap an already inflated view. The overloads without a component argument use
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

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.outside.marqueeview.MarqueeView;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecViewFloatingNewsCollapseLayoutBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View ivNewsBackground;

    /**
     * The concrete subclass fills this from slot 0, so it is the layout's own root view and not a
     * child.
     */
    @NonNull
    public final HDConstraintLayout rootLayout;

    /**
     * A MarqueeView from the app's own widget package, not a platform TextView.
     */
    @NonNull
    public final MarqueeView tvContent;

    @NonNull
    public final TextView tvMark;

    /**
     * The fields are set once here and stay final; _localFieldCount is the number of observable
     * fields watched.
     */
    public LbesecViewFloatingNewsCollapseLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View ivNewsBackground, HDConstraintLayout rootLayout,
            MarqueeView tvContent, TextView tvMark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNewsBackground = ivNewsBackground;
        this.rootLayout = rootLayout;
        this.tvContent = tvContent;
        this.tvMark = tvMark;
    }

    @NonNull
    public static LbesecViewFloatingNewsCollapseLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the result to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LbesecViewFloatingNewsCollapseLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LbesecViewFloatingNewsCollapseLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast is valid because inflateInternal returns the binding class mapped to this
        // layout resource.
        return (LbesecViewFloatingNewsCollapseLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_news_collapse_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LbesecViewFloatingNewsCollapseLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: the caller must attach the returned root view.
        return (LbesecViewFloatingNewsCollapseLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_view_floating_news_collapse_layout, null, false, component);
    }

    public static LbesecViewFloatingNewsCollapseLayoutBinding bind(@NonNull View view) {
        // Wraps an existing view, which must have been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecViewFloatingNewsCollapseLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects the binding class the lookup creates for this view.
        return (LbesecViewFloatingNewsCollapseLayoutBinding)bind(component, view, R.layout.lbesec_view_floating_news_collapse_layout);
    }
}
