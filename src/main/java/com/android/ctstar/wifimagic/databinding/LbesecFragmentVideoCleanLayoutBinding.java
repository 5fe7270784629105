/*
 * Exposes the twelve members of the video-clean layout and static factories that inflate or bind
 * that layout. One member, inTitleLayout, is a nested binding for an included title layout rather
 * than a view. The concrete subclass registers that nested binding and propagates invalidation,
 * execution and the lifecycle owner to it. Overloads without a component fall back to
 * DataBindingUtil's default component, then go through ViewDataBinding.inflateInternal or bind
 * with the lbesec_fragment_video_clean_layout resource.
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecFragmentVideoCleanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout bottomParent;

  /**
   * A ViewDataBinding of its own, so its views are reached through its fields, and its pending
   * bindings run when this binding executes.
   */
  @NonNull
  public final LbesecTitleWhiteLayoutBinding inTitleLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final HDLinearLayout llBgEmpty;

  @NonNull
  public final HDLinearLayout llContentCenter;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAllSelected;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberCenter;

  @NonNull
  public final TextView tvNumberCenterExtra;

  /**
   * The parameter order here fixes which bindings index each view comes from in the subclass's
   * constructor. A mismatch there would fail the casts, or give the fields the wrong views where
   * the types agree.
   */
  public LbesecFragmentVideoCleanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout bottomParent,
      LbesecTitleWhiteLayoutBinding inTitleLayout, ImageView ivBg, HDLinearLayout llBgEmpty,
      HDLinearLayout llContentCenter, LottieAnimationView lottieAnim, RecyclerView recycler,
      TextView tvAllSelected, TextView tvClean, TextView tvNumber, TextView tvNumberCenter,
      TextView tvNumberCenterExtra) {
    // Passing the local field count lets ViewDataBinding size its tracking of the observed fields.
    // The subclass passes 1, for the included title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomParent = bottomParent;
    this.inTitleLayout = inTitleLayout;
    this.ivBg = ivBg;
    this.llBgEmpty = llBgEmpty;
    this.llContentCenter = llContentCenter;
    this.lottieAnim = lottieAnim;
    this.recycler = recycler;
    this.tvAllSelected = tvAllSelected;
    this.tvClean = tvClean;
    this.tvNumber = tvNumber;
    this.tvNumberCenter = tvNumberCenter;
    this.tvNumberCenterExtra = tvNumberCenterExtra;
  }

  @NonNull
  public static LbesecFragmentVideoCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither parent nor attachment, so root layout_ attributes are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecFragmentVideoCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent decides whether the root is added to
    // parent or only takes parent's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVideoCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The single point where this layout resource is inflated with a parent.
    return ViewDataBinding.<LbesecFragmentVideoCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_video_clean_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVideoCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<LbesecFragmentVideoCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_video_clean_layout, null, false, component);
  }

  public static LbesecFragmentVideoCleanLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, it returns a binding bound to that view's
    // hierarchy instead of inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentVideoCleanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped result of ViewDataBinding.bind is cast, so the view must come from
    // lbesec_fragment_video_clean_layout.
    return (LbesecFragmentVideoCleanLayoutBinding)bind(component, view, R.layout.lbesec_fragment_video_clean_layout);
  }
}
