/*
 * Gives typed access to the eight views of the outside dialog layout: a top area with close icon,
 * animation, title and subtitle texts, plus an ad container and logo row. Static factories either
 * inflate the layout or wrap an existing view, and every one of them reaches ViewDataBinding with
 * the same layout resource. Overloads without a component argument use DataBindingUtil's default
 * component. The constructor forwards the root and field count to the superclass and stores the
 * views in public fields, which callers read after any factory returns.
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
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

/**
 * The layout's top view is not exposed here; callers get it through getRoot().
 */
public abstract class LbesecOutsideDialogLayoutBinding extends ViewDataBinding {
  /**
   * Typed as HDLinearLayout, so the view in the layout must be that class, or the cast that fills
   * this field fails.
   */
  @NonNull
  public final HDLinearLayout adContainer;

  @NonNull
  public final HDConstraintLayout clTop;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final HDLinearLayout llAdLogo;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView optSubtitle;

  @NonNull
  public final TextView optTitle;

  @NonNull
  public final View topBg;

  public LbesecOutsideDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDLinearLayout adContainer, HDConstraintLayout clTop, ImageView icClose,
      HDLinearLayout llAdLogo, LottieAnimationView lottieAnim, TextView optSubtitle,
      TextView optTitle, View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clTop = clTop;
    this.icClose = icClose;
    this.llAdLogo = llAdLogo;
    this.lottieAnim = lottieAnim;
    this.optSubtitle = optSubtitle;
    this.optTitle = optTitle;
    this.topBg = topBg;
  }

  @NonNull
  public static LbesecOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as the deprecated two-argument overload, with the default component
    // filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached view tree, which the caller must attach
    // itself.
    return ViewDataBinding.<LbesecOutsideDialogLayoutBinding>inflateInternal(inflater, R.layout.lbesec_outside_dialog_layout, null, false, component);
  }

  @NonNull
  public static LbesecOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a parent to get correct layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecOutsideDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root during inflation.
    return ViewDataBinding.<LbesecOutsideDialogLayoutBinding>inflateInternal(inflater, R.layout.lbesec_outside_dialog_layout, root, attachToRoot, component);
  }

  public static LbesecOutsideDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecOutsideDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the top of this same layout resource.
    return (LbesecOutsideDialogLayoutBinding)bind(component, view, R.layout.lbesec_outside_dialog_layout);
  }
}
