/*
 * Gives typed access to the two text views of the dialog_unsubscribe layout. Callers get an
 * instance either by inflating the layout through an inflate overload or by attaching to a view
 * tree that already exists with bind. The shorter overloads only add DataBindingUtil's default
 * component and forward to the longer ones, which pass the fixed layout id to the data binding
 * library.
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

public abstract class DialogUnsubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives views already located by the concrete subclass. The fields are final, so the set of
   * views is fixed for the life of the binding.
   */
  public DialogUnsubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is passed, the inflated tree stays detached and its root layout params are
    // not resolved against a container.
    return ViewDataBinding.<DialogUnsubscribeBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnsubscribeBinding>inflateInternal(inflater, R.layout.dialog_unsubscribe, root, attachToRoot, component);
  }

  public static DialogUnsubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnsubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnsubscribeBinding)bind(component, view, R.layout.dialog_unsubscribe);
  }
}
