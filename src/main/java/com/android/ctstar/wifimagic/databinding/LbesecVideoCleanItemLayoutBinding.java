/*
 * Gives typed access to the choose and icon image views of the video clean item layout, by
 * inflating it or by wrapping an existing view. The inflate overloads call
 * ViewDataBinding.inflateInternal with the layout resource, the bind overloads call the base bind,
 * and overloads without a component use DataBindingUtil's default one. The constructor forwards
 * the root and field count and stores both views.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

/**
 * The item's top view is reached through getRoot(), not through a field.
 */
public abstract class LbesecVideoCleanItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivIcon;

  public LbesecVideoCleanItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivChoose, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivIcon = ivIcon;
  }

  @NonNull
  public static LbesecVideoCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload, with the default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecVideoCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root comes back unattached and without parent layout params.
    return ViewDataBinding.<LbesecVideoCleanItemLayoutBinding>inflateInternal(inflater, R.layout.lbesec_video_clean_item_layout, null, false, component);
  }

  @NonNull
  public static LbesecVideoCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the list parent and false when building item views that a container will attach later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecVideoCleanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item joins root immediately.
    return ViewDataBinding.<LbesecVideoCleanItemLayoutBinding>inflateInternal(inflater, R.layout.lbesec_video_clean_item_layout, root, attachToRoot, component);
  }

  public static LbesecVideoCleanItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecVideoCleanItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to be the top of this item layout.
    return (LbesecVideoCleanItemLayoutBinding)bind(component, view, R.layout.lbesec_video_clean_item_layout);
  }
}
