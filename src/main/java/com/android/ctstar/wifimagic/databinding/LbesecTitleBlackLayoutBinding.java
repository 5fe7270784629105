/*
 * Gives typed access to the back icon and title text of the black title bar layout. Each inflate
 * overload passes the layout resource to ViewDataBinding.inflateInternal, and each bind overload
 * passes it to the base bind; overloads without a component use DataBindingUtil's default one. The
 * constructor forwards the root and field count to the superclass and keeps the two views in
 * public fields.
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
 * The root is reached through getRoot(); only the back icon and the title are stored as fields.
 */
public abstract class LbesecTitleBlackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  public LbesecTitleBlackLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecTitleBlackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecTitleBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree because there is no parent and attachToRoot is false.
    return ViewDataBinding.<LbesecTitleBlackLayoutBinding>inflateInternal(inflater, R.layout.lbesec_title_black_layout, null, false, component);
  }

  @NonNull
  public static LbesecTitleBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecTitleBlackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views join root immediately.
    return ViewDataBinding.<LbesecTitleBlackLayoutBinding>inflateInternal(inflater, R.layout.lbesec_title_black_layout, root, attachToRoot, component);
  }

  public static LbesecTitleBlackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecTitleBlackLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the top of this same layout.
    return (LbesecTitleBlackLayoutBinding)bind(component, view, R.layout.lbesec_title_black_layout);
  }
}
