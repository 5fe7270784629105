/*
 * Holds the three views of the lbesec_dialog_common layout and provides static inflate and bind
 * entry points for it. actionCancel and tvDesc are TextViews, and actionPosition is a
 * CommonTextView. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated forms. Those forms hand the layout id to ViewDataBinding, which builds the
 * concrete binding and fills the fields through the constructor.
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
import com.jalritec.ui.widget.CommonTextView;

public abstract class LbesecDialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionCancel;

  @NonNull
  public final CommonTextView actionPosition;

  @NonNull
  public final TextView tvDesc;

  /**
   * The view arguments follow the alphabetical order of the fields. actionCancel and tvDesc are
   * both TextViews, so swapping them still compiles.
   */
  public LbesecDialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionCancel, CommonTextView actionPosition, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionCancel = actionCancel;
    this.actionPosition = actionPosition;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static LbesecDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the top view even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCommonBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view and give it layout
    // parameters.
    return ViewDataBinding.<LbesecDialogCommonBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common, null, false, component);
  }

  public static LbesecDialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to this class, so view must come from
    // lbesec_dialog_common.
    return (LbesecDialogCommonBinding)bind(component, view, R.layout.lbesec_dialog_common);
  }
}
