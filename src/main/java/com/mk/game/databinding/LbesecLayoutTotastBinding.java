/*
 * Declares the binding type for the toast layout, exposing its one text view. Its static methods
 * either inflate the layout or attach to an existing view. Each overload without a component
 * argument forwards with DataBindingUtil's default component to a deprecated overload. That
 * overload calls ViewDataBinding's inflateInternal or bind with the toast layout id.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecLayoutTotastBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvToast;

  public LbesecLayoutTotastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvToast) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the subclass passes in the view it looked up by id.
    this.tvToast = tvToast;
  }

  @NonNull
  public static LbesecLayoutTotastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecLayoutTotastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecLayoutTotastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a false attachToRoot means root only supplies layout params.
    return ViewDataBinding.<LbesecLayoutTotastBinding>inflateInternal(inflater, R.layout.lbesec_layout_totast, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecLayoutTotastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated root gets no parent layout params.
    return ViewDataBinding.<LbesecLayoutTotastBinding>inflateInternal(inflater, R.layout.lbesec_layout_totast, null, false, component);
  }

  public static LbesecLayoutTotastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecLayoutTotastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view.
    return (LbesecLayoutTotastBinding)bind(component, view, R.layout.lbesec_layout_totast);
  }
}
