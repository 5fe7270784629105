/*
 * Exposes the five views of the image-or-video grid item as public fields: a check box, cover,
 * shape overlay, video marker and title. The static inflate and bind methods all end in the base
 * class, which picks the implementation subclass from the layout id. That subclass finds the views
 * and passes them in through the protected constructor. Overloads without a component use the
 * default one.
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
 * Abstract; only the implementation subclass creates instances, and each field keeps the view it
 * gets at construction.
 */
public abstract class LbesecItemFmImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments must arrive in field order; the local field count goes straight to the base
   * class.
   */
  protected LbesecItemFmImageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, ImageView ivCover, ImageView ivShape, ImageView ivVideo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.ivCover = ivCover;
    this.ivShape = ivShape;
    this.ivVideo = ivVideo;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false the parent only provides layout params, leaving the caller to add the
   * view.
   */
  @NonNull
  public static LbesecItemFmImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id here decides which implementation the base class builds.
   */
  @NonNull
  @Deprecated
  public static LbesecItemFmImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmImageVideoBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_image_video, root, attachToRoot, component);
  }

  /**
   * No parent is given, so root layout attributes are not resolved against a container.
   */
  @NonNull
  public static LbesecItemFmImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LbesecItemFmImageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmImageVideoBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_image_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LbesecItemFmImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result; the view must come from the image-video layout.
   */
  @Deprecated
  public static LbesecItemFmImageVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecItemFmImageVideoBinding)bind(component, view, R.layout.lbesec_item_fm_image_video);
  }
}
