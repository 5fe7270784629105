/*
 * Gives typed access to the lbesec_item_ad_holder layout, whose one exposed view is an
 * HDFrameLayout, and provides static ways to inflate the layout or wrap an existing tree. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * ones. Those call ViewDataBinding with R.layout.lbesec_item_ad_holder.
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecItemAdHolderBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout adContainer;

  /**
   * Stores the single view reference passed in by a subclass; no other state is held here.
   */
  public LbesecItemAdHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDFrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the tree is returned
   * unattached.
   */
  @NonNull
  public static LbesecItemAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemAdHolderBinding>inflateInternal(inflater, R.layout.lbesec_item_ad_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecItemAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecItemAdHolderBinding>inflateInternal(inflater, R.layout.lbesec_item_ad_holder, null, false, component);
  }

  public static LbesecItemAdHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemAdHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id.
    return (LbesecItemAdHolderBinding)bind(component, view, R.layout.lbesec_item_ad_holder);
  }
}
