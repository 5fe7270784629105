/*
 * Gives typed access to the back icon and title text of the white title bar layout. The inflate
 * overloads go through ViewDataBinding.inflateInternal and the bind overloads through the base
 * bind, each with this layout's resource id, and the shorter overloads supply DataBindingUtil's
 * default component. The constructor forwards the root and field count and stores the two views.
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

/**
 * Only two child views are exposed; the top view comes from getRoot().
 */
public abstract class LbesecTitleWhiteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  public LbesecTitleWhiteLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecTitleWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload with the default component, so both give the same
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecTitleWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller owns placing the returned root.
    return ViewDataBinding.<LbesecTitleWhiteLayoutBinding>inflateInternal(inflater, R.layout.lbesec_title_white_layout, null, false, component);
  }

  @NonNull
  public static LbesecTitleWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent gives the root correct layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecTitleWhiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root during inflation.
    return ViewDataBinding.<LbesecTitleWhiteLayoutBinding>inflateInternal(inflater, R.layout.lbesec_title_white_layout, root, attachToRoot, component);
  }

  public static LbesecTitleWhiteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecTitleWhiteLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the top of this layout for the cast to succeed.
    return (LbesecTitleWhiteLayoutBinding)bind(component, view, R.layout.lbesec_title_white_layout);
  }
}
