/*
 * Gives the open-GPS dialog's actionOpen view as a public final field, plus factories that inflate
 * or bind that layout. Each inflate overload reaches ViewDataBinding.inflateInternal with the
 * open-GPS layout id. bind reaches ViewDataBinding.bind for a view that already exists.
 * Component-less overloads use DataBindingUtil's default component. The subclass sets actionOpen
 * once in the constructor, so it is ready as soon as inflate or bind returns.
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

public abstract class LbesecDialogOpenGpsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionOpen;

  /**
   * actionOpen is whatever TextView the subclass takes from its bindings array slot 1.
   */
  protected LbesecDialogOpenGpsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOpen = actionOpen;
  }

  @NonNull
  public static LbesecDialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves the view detached, with only layout parameters taken from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogOpenGpsBinding>inflateInternal(inflater, R.layout.lbesec_dialog_open_gps, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, and the default component is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogOpenGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Because the parent is null, the root element's layout_ attributes are not applied until the
    // view is attached.
    return ViewDataBinding.<LbesecDialogOpenGpsBinding>inflateInternal(inflater, R.layout.lbesec_dialog_open_gps, null, false, component);
  }

  public static LbesecDialogOpenGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogOpenGpsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the open-GPS layout id on this view and casts it.
    return (LbesecDialogOpenGpsBinding)bind(component, view, R.layout.lbesec_dialog_open_gps);
  }
}
