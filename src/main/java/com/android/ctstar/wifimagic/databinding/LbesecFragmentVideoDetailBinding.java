/*
 * Gives final, typed access to the eleven views of the video-detail layout and static factories
 * that inflate or bind it. Inflate and bind overloads without a component pass DataBindingUtil's
 * default component on to the component-taking forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with lbesec_fragment_video_detail and cast the result. A
 * concrete subclass supplies each view once through the constructor, and nothing here reassigns or
 * nulls a field afterward.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class LbesecFragmentVideoDetailBinding extends ViewDataBinding {
  /**
   * Non-null, like every view field below, so the subclass must find each of these views when it
   * maps the layout.
   */
  @NonNull
  public final HDConstraintLayout clAnim;

  @NonNull
  public final HDFrameLayout flClean;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The only RelativeLayout member. The rest are the HD container types, image and text views, a
   * recycler and a LottieAnimationView.
   */
  @NonNull
  public final RelativeLayout rlCleanCount;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view parameters come in this fixed order. The subclass must cast each entry of its
   * bindings array to the type at the same position.
   */
  public LbesecFragmentVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDConstraintLayout clAnim, HDFrameLayout flClean, ImageView ivBack,
      ImageView ivIcon, LottieAnimationView lottieAnim, RecyclerView recycler,
      RelativeLayout rlCleanCount, TextView tvClean, TextView tvCount, TextView tvNumber,
      TextView tvTitle) {
    // The local field count is forwarded to ViewDataBinding, which tracks that many observable
    // fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnim = clAnim;
    this.flClean = flClean;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.lottieAnim = lottieAnim;
    this.recycler = recycler;
    this.rlCleanCount = rlCleanCount;
    this.tvClean = tvClean;
    this.tvCount = tvCount;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. attachToParent controls whether parent gains the root
    // or only lends its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All parented inflation of lbesec_fragment_video_detail goes through this call.
    return ViewDataBinding.<LbesecFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.lbesec_fragment_video_detail, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as passing a null parent with attachToParent false.
    return ViewDataBinding.<LbesecFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.lbesec_fragment_video_detail, null, false, component);
  }

  public static LbesecFragmentVideoDetailBinding bind(@NonNull View view) {
    // Binds an already-inflated root view of this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentVideoDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the untyped result of ViewDataBinding.bind, so the view must have been inflated from
    // lbesec_fragment_video_detail.
    return (LbesecFragmentVideoDetailBinding)bind(component, view, R.layout.lbesec_fragment_video_detail);
  }
}
