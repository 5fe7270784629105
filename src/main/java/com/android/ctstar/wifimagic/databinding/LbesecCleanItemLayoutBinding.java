/*
 * Holds the seven views of the lbesec_clean_item_layout layout: three ImageViews, a ProgressBar
 * and three TextViews. It also provides static inflate and bind entry points for that layout.
 * Every entry point resolves to ViewDataBinding with this layout id, which constructs the concrete
 * binding and passes the found views into the constructor in field-name order. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecCleanItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments follow the alphabetical order of the fields. Because ivIcon, ivState and ivTips
   * are all ImageViews, and tvNotFound, tvNumber and tvTitle are all TextViews, a misordered call
   * still compiles but binds the wrong views.
   */
  public LbesecCleanItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, ImageView ivState, ImageView ivTips,
      ProgressBar progress, TextView tvNotFound, TextView tvNumber, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.ivTips = ivTips;
    this.progress = progress;
    this.tvNotFound = tvNotFound;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given root supplies layout parameters to the inflated top view; it also becomes its parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecCleanItemLayoutBinding>inflateInternal(inflater, R.layout.lbesec_clean_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the top view has no parent-derived layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<LbesecCleanItemLayoutBinding>inflateInternal(inflater, R.layout.lbesec_clean_item_layout, null, false, component);
  }

  public static LbesecCleanItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecCleanItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from lbesec_clean_item_layout; otherwise the id lookup does
    // not yield this class and the cast fails.
    return (LbesecCleanItemLayoutBinding)bind(component, view, R.layout.lbesec_clean_item_layout);
  }
}
