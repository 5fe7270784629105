/*
 * Holds final references to the seven views of the video-clean inner layout and offers static
 * factories that build a binding for that layout. Each inflate or bind overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands the layout resource to ViewDataBinding.inflateInternal or bind and casts the
 * result to this type. A concrete subclass supplies the views once through the constructor, so the
 * fields can't be reassigned for the binding's lifetime.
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
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecFragmentVideoCleanInnerBinding extends ViewDataBinding {
  /**
   * Annotated non-null, so a subclass must pass a real view for this and every other field below.
   */
  @NonNull
  public final HDFrameLayout adContainer;

  @NonNull
  public final HDConstraintLayout clAnim;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable local fields that ViewDataBinding tracks for this
   * binding. The views follow in a fixed order, which a subclass must match when it casts its
   * bindings array.
   */
  public LbesecFragmentVideoCleanInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout adContainer, HDConstraintLayout clAnim, ImageView ivBack,
      ImageView ivIcon, LottieAnimationView lottieAnim, TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.clAnim = clAnim;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.lottieAnim = lottieAnim;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecFragmentVideoCleanInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent and doesn't attach, so layout_ attributes on the root are not resolved against
    // any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecFragmentVideoCleanInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. When it is false, parent is
    // only used to work out the root's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVideoCleanInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, always with the
    // lbesec_fragment_video_clean_inner layout resource.
    return ViewDataBinding.<LbesecFragmentVideoCleanInnerBinding>inflateInternal(inflater, R.layout.lbesec_fragment_video_clean_inner, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentVideoCleanInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false explicitly, which is the same as the three-argument call with
    // no container.
    return ViewDataBinding.<LbesecFragmentVideoCleanInnerBinding>inflateInternal(inflater, R.layout.lbesec_fragment_video_clean_inner, null, false, component);
  }

  public static LbesecFragmentVideoCleanInnerBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one. The view should be the root
    // of lbesec_fragment_video_clean_inner.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentVideoCleanInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The untyped bind result is cast to this type, so it must have been created for this layout.
    return (LbesecFragmentVideoCleanInnerBinding)bind(component, view, R.layout.lbesec_fragment_video_clean_inner);
  }
}
