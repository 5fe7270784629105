/*
 * Entry points that produce a binding whose only view is an HDConstraintLayout root, either by
 * wrapping an already inflated view or by inflating R.layout.lbesec_activity_video. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which do the work through ViewDataBinding's bind and inflateInternal and cast the
 * result to this type.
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
import com.raldetec.server.ctslink.widget.HDConstraintLayout;

public abstract class LbesecActivityVideoBinding extends ViewDataBinding {
  @NonNull
  public final HDConstraintLayout parent;

  public LbesecActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDConstraintLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    // parent is the layout's root view itself, filled from slot 0 of the bindings array, so it and
    // getRoot() refer to the same view.
    this.parent = parent;
  }

  public static LbesecActivityVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding mapper which binding class to build for the given view.
    return (LbesecActivityVideoBinding)bind(component, view, R.layout.lbesec_activity_video);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LbesecActivityVideoBinding)inflateInternal(inflater, R.layout.lbesec_activity_video, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and the
    // caller must add it to a container.
    return (LbesecActivityVideoBinding)inflateInternal(inflater, R.layout.lbesec_activity_video, null, false, component);
  }
}
