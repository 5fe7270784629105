/*
 * Entry point for the lbesec_main_activity_fragment_container layout, which adds no view fields to
 * ViewDataBinding. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal,
 * either with a caller's parent and attach choice or detached with a null parent. bind wraps an
 * already inflated view of the layout. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component forms, where the
 * inflate or bind happens.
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

public abstract class LbesecMainActivityFragmentContainerBinding extends ViewDataBinding {
  /**
   * The implementing subclass passes 0 here, since the layout has no observable fields to track.
   */
  protected LbesecMainActivityFragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbesecMainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecMainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecMainActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.lbesec_main_activity_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecMainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecMainActivityFragmentContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<LbesecMainActivityFragmentContainerBinding>inflateInternal(inflater, R.layout.lbesec_main_activity_fragment_container, null, false, component);
  }

  public static LbesecMainActivityFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecMainActivityFragmentContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup by this layout id returning the binding for the
    // fragment-container layout.
    return (LbesecMainActivityFragmentContainerBinding)bind(component, view, R.layout.lbesec_main_activity_fragment_container);
  }
}
