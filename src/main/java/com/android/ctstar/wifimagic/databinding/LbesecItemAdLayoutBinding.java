/*
 * Wraps the view tree of R.layout.lbesec_item_ad_layout in a binding whose single public field,
 * adLayout, holds its HDLinearLayout. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The short forms fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the longer ones.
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
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecItemAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout adLayout;

  /**
   * Receives the view after a subclass has found it in the tree, so adLayout is set once here and
   * never reassigned.
   */
  public LbesecItemAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDLinearLayout adLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
  }

  @NonNull
  public static LbesecItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; a null root attaches nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemAdLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_ad_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecItemAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<LbesecItemAdLayoutBinding>inflateInternal(inflater, R.layout.lbesec_item_ad_layout, null, false, component);
  }

  public static LbesecItemAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the binding is created for
    // R.layout.lbesec_item_ad_layout and cast to this type.
    return (LbesecItemAdLayoutBinding)bind(component, view, R.layout.lbesec_item_ad_layout);
  }
}
