/*
 * Typed view holder for the lbesec_activity_ash_removal layout: each public final field is one
 * view with an id in that layout, set once in the constructor. The static inflate overloads build
 * a new view tree from the layout, and the bind overloads wrap a view tree already inflated from
 * it. Both paths go through ViewDataBinding and return the concrete subclass it creates. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.raldetec.server.ctslink.R;

/**
 * Abstract because LbesecActivityAshRemovalBindingImpl supplies the dirty-flag and rebind logic.
 * Callers get instances from the static methods, not from a constructor.
 */
public abstract class LbesecActivityAshRemovalBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLoudspeaker;

  @NonNull
  public final FrameLayout flPaishui;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LottieAnimationView ivShowPs;

  @NonNull
  public final LottieAnimationView ivShowTt;

  @NonNull
  public final LottieAnimationView ivShowYsq;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCleaning;

  @NonNull
  public final TextView tvClick1;

  @NonNull
  public final TextView tvClick2;

  @NonNull
  public final TextView tvLoudspeaker;

  @NonNull
  public final TextView tvTelephoneReceiver;

  @NonNull
  public final View viewLoudspeaker;

  @NonNull
  public final View viewTelephoneReceiver;

  /**
   * The views arrive already found in the inflated tree, in the slot order the subclass maps them.
   * _localFieldCount is the number of observable fields tracked, 0 for this layout.
   */
  protected LbesecActivityAshRemovalBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLoudspeaker, FrameLayout flPaishui, ImageView imgBack, LottieAnimationView ivShowPs, LottieAnimationView ivShowTt, LottieAnimationView ivShowYsq, ProgressBar progressBar, TextView tvCleaning, TextView tvClick1, TextView tvClick2, TextView tvLoudspeaker, TextView tvTelephoneReceiver, View viewLoudspeaker, View viewTelephoneReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLoudspeaker = flLoudspeaker;
    this.flPaishui = flPaishui;
    this.imgBack = imgBack;
    this.ivShowPs = ivShowPs;
    this.ivShowTt = ivShowTt;
    this.ivShowYsq = ivShowYsq;
    this.progressBar = progressBar;
    this.tvCleaning = tvCleaning;
    this.tvClick1 = tvClick1;
    this.tvClick2 = tvClick2;
    this.tvLoudspeaker = tvLoudspeaker;
    this.tvTelephoneReceiver = tvTelephoneReceiver;
    this.viewLoudspeaker = viewLoudspeaker;
    this.viewTelephoneReceiver = viewTelephoneReceiver;
  }

  @NonNull
  public static LbesecActivityAshRemovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityAshRemovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityAshRemovalBinding>inflateInternal(inflater, R.layout.lbesec_activity_ash_removal, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityAshRemovalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityAshRemovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityAshRemovalBinding>inflateInternal(inflater, R.layout.lbesec_activity_ash_removal, null, false, component);
  }

  /**
   * Wraps an existing root of this layout instead of inflating a new one, and casts the result to
   * this type.
   */
  public static LbesecActivityAshRemovalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityAshRemovalBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecActivityAshRemovalBinding)bind(component, view, R.layout.lbesec_activity_ash_removal);
  }
}
