/*
 * Binds the lbesec_fragment_new_clean_up layout to a LinearLayout named adContainer and two text
 * views for a file size and its unit. The abstract class keeps these final fields, and a concrete
 * subclass fills them from the inflated tree and drives rebinding. The static factories either
 * inflate R.layout.lbesec_fragment_new_clean_up or bind an existing view of it, through
 * ViewDataBinding. They use the default component when none is given.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentNewCleanUpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  /**
   * The views arrive already found by a subclass; since the fields are final, they cannot later be
   * pointed at a different tree.
   */
  protected LbesecFragmentNewCleanUpBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, TextView tvFileSize, TextView tvFileSizeUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
  }

  /**
   * Delegates to the component overload with DataBindingUtil's current default, which may be null.
   */
  @NonNull
  public static LbesecFragmentNewCleanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentNewCleanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentNewCleanUpBinding>inflateInternal(inflater, R.layout.lbesec_fragment_new_clean_up, root, attachToRoot, component);
  }

  /**
   * The tree is inflated with no parent and never attached, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static LbesecFragmentNewCleanUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentNewCleanUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentNewCleanUpBinding>inflateInternal(inflater, R.layout.lbesec_fragment_new_clean_up, null, false, component);
  }

  /**
   * Use this only on a view inflated from lbesec_fragment_new_clean_up; the overload below casts
   * the bind result to this type.
   */
  public static LbesecFragmentNewCleanUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentNewCleanUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecFragmentNewCleanUpBinding)bind(component, view, R.layout.lbesec_fragment_new_clean_up);
  }
}
