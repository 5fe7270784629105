/*
 * Exposes typed references to five views of the lbesec_activity_accelerate_layout layout: a title
 * bar container, its title text, a Lottie animation view, an image and a completion text.
 * Instances come from the inflate overloads, which turn the layout id into a view tree, or from
 * bind, which attaches to a tree inflated elsewhere. Each overload without a component argument
 * fills in the default binding component and forwards to the version that reaches the library.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityAccelerateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final HDLinearLayout layoutTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LottieAnimationView vAnim;

  /**
   * Arguments arrive in field-name order, not in layout order. The subclass takes each one from
   * its own slot before calling here.
   */
  public LbesecActivityAccelerateLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClean, HDLinearLayout layoutTitle, TextView tvComplete,
      TextView tvTitle, LottieAnimationView vAnim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClean = ivClean;
    this.layoutTitle = layoutTitle;
    this.tvComplete = tvComplete;
    this.tvTitle = tvTitle;
    this.vAnim = vAnim;
  }

  @NonNull
  public static LbesecActivityAccelerateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityAccelerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityAccelerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached tree that the caller must add to
    // a window or container itself.
    return ViewDataBinding.<LbesecActivityAccelerateLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_accelerate_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityAccelerateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityAccelerateLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_accelerate_layout, root, attachToRoot, component);
  }

  public static LbesecActivityAccelerateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityAccelerateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (LbesecActivityAccelerateLayoutBinding)bind(component, view, R.layout.lbesec_activity_accelerate_layout);
  }
}
