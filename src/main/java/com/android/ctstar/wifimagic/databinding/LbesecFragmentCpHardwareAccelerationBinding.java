/*
 * Exposes the icon and description views of the lbesec_fragment_cp_hardware_acceleration layout as
 * final fields. Static inflate methods create the views through ViewDataBinding.inflateInternal
 * with that layout id. The bind methods attach a binding to an existing view, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class LbesecFragmentCpHardwareAccelerationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the two views handed over by the subclass; _localFieldCount goes to the superclass as
   * the number of observable fields.
   */
  public LbesecFragmentCpHardwareAccelerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LbesecFragmentCpHardwareAccelerationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentCpHardwareAccelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and its XML root layout parameters are
    // ignored.
    return ViewDataBinding.<LbesecFragmentCpHardwareAccelerationBinding>inflateInternal(inflater, R.layout.lbesec_fragment_cp_hardware_acceleration, null, false, component);
  }

  @NonNull
  public static LbesecFragmentCpHardwareAccelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentCpHardwareAccelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root may be null; with a parent and attachToRoot true, the view is added to that parent.
    return ViewDataBinding.<LbesecFragmentCpHardwareAccelerationBinding>inflateInternal(inflater, R.layout.lbesec_fragment_cp_hardware_acceleration, root, attachToRoot, component);
  }

  public static LbesecFragmentCpHardwareAccelerationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentCpHardwareAccelerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the registered binding class, and the result is cast to this type.
    return (LbesecFragmentCpHardwareAccelerationBinding)bind(component, view, R.layout.lbesec_fragment_cp_hardware_acceleration);
  }
}
