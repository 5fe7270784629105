/*
 * Gives typed entry points for inflating or attaching to the splash layout, which exposes no named
 * child views. Every overload ends in one of two library calls: inflateInternal to create new
 * views, or bind to wrap views that already exist. The versions without a component fill in the
 * default component from DataBindingUtil before delegating.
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

public abstract class LbesecFragmentSplashBinding extends ViewDataBinding {
  /**
   * Only passes values through; the concrete subclass supplies the root and its local field count.
   */
  protected LbesecFragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbesecFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the work happens in the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new views stay
    // unattached.
    return ViewDataBinding.<LbesecFragmentSplashBinding>inflateInternal(inflater, R.layout.lbesec_fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the layout's root gets no parent layout
    // parameters.
    return ViewDataBinding.<LbesecFragmentSplashBinding>inflateInternal(inflater, R.layout.lbesec_fragment_splash, null, false, component);
  }

  public static LbesecFragmentSplashBinding bind(@NonNull View view) {
    // Wraps views that were already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding for this layout id, so the result is cast to this
    // type.
    return (LbesecFragmentSplashBinding)bind(component, view, R.layout.lbesec_fragment_splash);
  }
}
