/*
 * Gives typed access to the five views of the guide layout and builds that access either by
 * inflating the layout or by wrapping a view that is already inflated. Every factory ends in
 * ViewDataBinding: the inflate overloads pass the layout resource to inflateInternal, and the bind
 * overloads pass it to the base bind. The shorter overloads fill in DataBindingUtil's default
 * component. The constructor hands the root and field count to the superclass and stores the
 * views, and callers then read the public fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.home.widget.HollowLayout;

public abstract class LbesecNewGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View ivBaseLine;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView lottieAnim;

  /**
   * Typed as HollowLayout, so the layout's top view must be of that class or the cast that fills
   * this field fails.
   */
  @NonNull
  public final HollowLayout root;

  public LbesecNewGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivBaseLine, ImageView ivClose, ImageView ivGuide, LottieAnimationView lottieAnim,
      HollowLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBaseLine = ivBaseLine;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.lottieAnim = lottieAnim;
    this.root = root;
  }

  @NonNull
  public static LbesecNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the two-argument overload, which is marked deprecated, with the
    // default component supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root; the caller must add
    // binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<LbesecNewGuideLayoutBinding>inflateInternal(inflater, R.layout.lbesec_new_guide_layout, null, false, component);
  }

  @NonNull
  public static LbesecNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecNewGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root at once, and root also supplies
    // layout params.
    return ViewDataBinding.<LbesecNewGuideLayoutBinding>inflateInternal(inflater, R.layout.lbesec_new_guide_layout, root, attachToRoot, component);
  }

  public static LbesecNewGuideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecNewGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the top view of this same layout.
    return (LbesecNewGuideLayoutBinding)bind(component, view, R.layout.lbesec_new_guide_layout);
  }
}
