/*
 * Holds typed references to the icon, title, content text and splash holder container of the
 * lbesec_activity_app_exit_ad layout. A screen creates it with an inflate overload, which builds
 * the views from that layout id, or with bind on a view tree it already has. Overloads without a
 * component argument forward with the default component, so all paths reach the data binding
 * library with the same layout id.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityAppExitAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HDLinearLayout splashHolder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow field-name order. The subclass reorders its slots before calling here; for
   * example, splashHolder comes from slot 4.
   */
  public LbesecActivityAppExitAdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, HDLinearLayout splashHolder, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.splashHolder = splashHolder;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecActivityAppExitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityAppExitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityAppExitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the layout file are not applied.
    return ViewDataBinding.<LbesecActivityAppExitAdBinding>inflateInternal(inflater, R.layout.lbesec_activity_app_exit_ad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityAppExitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityAppExitAdBinding>inflateInternal(inflater, R.layout.lbesec_activity_app_exit_ad, root, attachToRoot, component);
  }

  public static LbesecActivityAppExitAdBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout, since the two-argument form casts the result to
    // this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityAppExitAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecActivityAppExitAdBinding)bind(component, view, R.layout.lbesec_activity_app_exit_ad);
  }
}
