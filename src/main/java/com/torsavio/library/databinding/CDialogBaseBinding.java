/*
 * Typed data-binding entry point for the c_dialog_base layout. Every inflate overload ends in
 * inflateInternal with that layout id, and the bind overloads wrap a view already inflated from
 * it. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.torsavio.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavio.library.R;

public abstract class CDialogBaseBinding extends ViewDataBinding {
  protected CDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CDialogBaseBinding>inflateInternal(inflater, R.layout.c_dialog_base, root, attachToRoot, component);
  }

  @NonNull
  public static CDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and nothing is attached, so the root has no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<CDialogBaseBinding>inflateInternal(inflater, R.layout.c_dialog_base, null, false, component);
  }

  public static CDialogBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CDialogBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from c_dialog_base; the layout id lets the binding
    // library pick the matching implementation.
    return (CDialogBaseBinding)bind(component, view, R.layout.c_dialog_base);
  }
}
