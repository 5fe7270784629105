/*
 * Binding base for R.layout.lbesec_item_clean_expand_item_view holding four views: the ImageViews
 * ivIcon and ivState and the TextViews tvNumber and tvTitle. The static inflate overloads create
 * the view tree through ViewDataBinding.inflateInternal and return the typed binding. The bind
 * overloads wrap a root that is already inflated. Versions without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate, so every path reaches one of two calls with
 * the same layout id.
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

public abstract class LbesecItemCleanExpandItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is ivIcon, ivState, tvNumber, tvTitle, and a subclass must pass the views
   * in this order rather than in the order of their mapped slots.
   */
  public LbesecItemCleanExpandItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivState, TextView tvNumber,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecItemCleanExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecItemCleanExpandItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemCleanExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCleanExpandItemViewBinding>inflateInternal(inflater, R.layout.lbesec_item_clean_expand_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecItemCleanExpandItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters in the root's XML are not resolved against a
    // container.
    return ViewDataBinding.<LbesecItemCleanExpandItemViewBinding>inflateInternal(inflater, R.layout.lbesec_item_clean_expand_item_view, null, false, component);
  }

  public static LbesecItemCleanExpandItemViewBinding bind(@NonNull View view) {
    // Default component path for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemCleanExpandItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the result is created for that layout id and
    // cast to this type.
    return (LbesecItemCleanExpandItemViewBinding)bind(component, view, R.layout.lbesec_item_clean_expand_item_view);
  }
}
