/*
 * Gives typed access to three views of the lbesec_activity_garbage_clean layout: a frame
 * container, the root linear layout and a back text view. It holds no bindable variables. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view that already holds it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the component-taking forms.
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityGarbageCleanBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout flContainer;

  @NonNull
  public final HDLinearLayout llRootView;

  @NonNull
  public final TextView tvBack;

  /**
   * The subclass passes slot 0, the layout root, as llRootView, so llRootView is the same view as
   * the binding's root.
   */
  public LbesecActivityGarbageCleanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout flContainer, HDLinearLayout llRootView, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llRootView = llRootView;
    this.tvBack = tvBack;
  }

  @NonNull
  public static LbesecActivityGarbageCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityGarbageCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityGarbageCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true; in that case the new tree
    // is also added to root.
    return ViewDataBinding.<LbesecActivityGarbageCleanBinding>inflateInternal(inflater, R.layout.lbesec_activity_garbage_clean, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityGarbageCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<LbesecActivityGarbageCleanBinding>inflateInternal(inflater, R.layout.lbesec_activity_garbage_clean, null, false, component);
  }

  public static LbesecActivityGarbageCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityGarbageCleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for the root view of lbesec_activity_garbage_clean.
    return (LbesecActivityGarbageCleanBinding)bind(component, view, R.layout.lbesec_activity_garbage_clean);
  }
}
