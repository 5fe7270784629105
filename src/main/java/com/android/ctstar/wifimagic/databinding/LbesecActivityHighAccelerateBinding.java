/*
 * Gives typed access to the sixteen views of the lbesec_activity_high_accelerate layout. Among
 * them are a recycler view, a round progress bar with its text value, an animation view, an action
 * button, and header, hint and memory text views. No bindable variables are declared, so the class
 * only holds view references, which the subclass supplies once through the constructor. inflate
 * creates the layout through ViewDataBinding.inflateInternal, and bind wraps a view that already
 * holds it. The overloads that take no component forward DataBindingUtil.getDefaultComponent(), so
 * every path ends in the two component-taking methods.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.jalritec.ui.widget.CommonButton;
import com.jalritec.ui.widget.RoundProgressBar;

public abstract class LbesecActivityHighAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout bottomView;

  @NonNull
  public final CommonButton butAction;

  @NonNull
  public final HDFrameLayout clRootView;

  @NonNull
  public final HDConstraintLayout cleanAppLayout;

  @NonNull
  public final HDConstraintLayout displayAppLayout;

  @NonNull
  public final HDLinearLayout flProgressValue;

  @NonNull
  public final ImageView headerBgView;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBack;

  /**
   * Declared as an ImageView, not a TextView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvCleaningAppIcon;

  @NonNull
  public final TextView tvCleaningHint;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMemoryTitle;

  @NonNull
  public final TextView tvProgressValue;

  /**
   * Arguments arrive in field order and are stored unchanged. _localFieldCount goes to
   * ViewDataBinding as the count of observed fields.
   */
  public LbesecActivityHighAccelerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout bottomView, CommonButton butAction,
      HDFrameLayout clRootView, HDConstraintLayout cleanAppLayout,
      HDConstraintLayout displayAppLayout, HDLinearLayout flProgressValue, ImageView headerBgView,
      LottieAnimationView lottieAnim, RoundProgressBar progressBar, RecyclerView recyclerView,
      TextView tvBack, ImageView tvCleaningAppIcon, TextView tvCleaningHint,
      TextView tvHeaderTitle, TextView tvMemoryTitle, TextView tvProgressValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.butAction = butAction;
    this.clRootView = clRootView;
    this.cleanAppLayout = cleanAppLayout;
    this.displayAppLayout = displayAppLayout;
    this.flProgressValue = flProgressValue;
    this.headerBgView = headerBgView;
    this.lottieAnim = lottieAnim;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
    this.tvCleaningAppIcon = tvCleaningAppIcon;
    this.tvCleaningHint = tvCleaningHint;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMemoryTitle = tvMemoryTitle;
    this.tvProgressValue = tvProgressValue;
  }

  @NonNull
  public static LbesecActivityHighAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this form when a parent container is known, so that the layout's parameters are resolved
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityHighAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityHighAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is left
    // detached.
    return ViewDataBinding.<LbesecActivityHighAccelerateBinding>inflateInternal(inflater, R.layout.lbesec_activity_high_accelerate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityHighAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root, so the new tree has no parent and is
    // not attached.
    return ViewDataBinding.<LbesecActivityHighAccelerateBinding>inflateInternal(inflater, R.layout.lbesec_activity_high_accelerate, null, false, component);
  }

  public static LbesecActivityHighAccelerateBinding bind(@NonNull View view) {
    // Uses the default component, so it matches bind(view, DataBindingUtil.getDefaultComponent()).
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityHighAccelerateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of lbesec_activity_high_accelerate for the cast to succeed.
    return (LbesecActivityHighAccelerateBinding)bind(component, view, R.layout.lbesec_activity_high_accelerate);
  }
}
