/*
 * Binding for the lbesec_activity_settings layout, whose only exposed member is the binding of an
 * included title layout. The inflate overloads build a new view tree and the bind overloads wrap
 * an existing one. Both go through ViewDataBinding with this layout's id, and those without a
 * component argument use DataBindingUtil's default.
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

public abstract class LbesecActivitySettingsBinding extends ViewDataBinding {
  /**
   * A nested binding, so the title's views are reached through inTitleLayout's own fields rather
   * than as fields here.
   */
  @NonNull
  public final LbesecTitleWhiteLayoutBinding inTitleLayout;

  protected LbesecActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, LbesecTitleWhiteLayoutBinding inTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitleLayout = inTitleLayout;
  }

  @NonNull
  public static LbesecActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivitySettingsBinding>inflateInternal(inflater, R.layout.lbesec_activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivitySettingsBinding>inflateInternal(inflater, R.layout.lbesec_activity_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the result to this type.
   */
  public static LbesecActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecActivitySettingsBinding)bind(component, view, R.layout.lbesec_activity_settings);
  }
}
