/*
 * Binding type for the splash layout, which exposes no child views or variables, only the root it
 * inherits. Each static inflate and bind method passes the splash layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument first fetch DataBindingUtil's default component. The constructor only forwards its
 * arguments to ViewDataBinding.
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

public abstract class LbesecActivitySplashBinding extends ViewDataBinding {
  protected LbesecActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbesecActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivitySplashBinding>inflateInternal(inflater, R.layout.lbesec_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivitySplashBinding>inflateInternal(inflater, R.layout.lbesec_activity_splash, null, false, component);
  }

  public static LbesecActivitySplashBinding bind(@NonNull View view) {
    // Expects a view already inflated from the splash layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecActivitySplashBinding)bind(component, view, R.layout.lbesec_activity_splash);
  }
}
