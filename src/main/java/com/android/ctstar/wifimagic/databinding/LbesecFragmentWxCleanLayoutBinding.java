/*
 * Gives typed access to the views of the lbesec_fragment_wx_clean_layout layout and to the binding
 * of its included title layout, along with static entry points that create or find a binding. The
 * constructor only stores the references a subclass passes in. inflate builds the tree from
 * R.layout.lbesec_fragment_wx_clean_layout, and bind wraps an existing one. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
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

public abstract class LbesecFragmentWxCleanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout adContainer;

  @NonNull
  public final HDLinearLayout bottomParent;

  /**
   * Holds a binding object for the included title layout rather than a view.
   */
  @NonNull
  public final LbesecTitleWhiteLayoutBinding inTitleLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final HDLinearLayout llContent;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final LottieAnimationView lottieCleanAnim;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCleanFile;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScanFile;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores each reference in field order. The two LottieAnimationView parameters share a type, as
   * do the two HDLinearLayout ones, so swapping either pair at the call site would compile but
   * bind the wrong view.
   */
  public LbesecFragmentWxCleanLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDFrameLayout adContainer, HDLinearLayout bottomParent,
      LbesecTitleWhiteLayoutBinding inTitleLayout, ImageView ivImg, HDLinearLayout llContent,
      LottieAnimationView lottieAnim, LottieAnimationView lottieCleanAnim,
      RecyclerView recycler, TextView tvClean, TextView tvCleanFile, TextView tvNumber,
      TextView tvScanFile, TextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomParent = bottomParent;
    this.inTitleLayout = inTitleLayout;
    this.ivImg = ivImg;
    this.llContent = llContent;
    this.lottieAnim = lottieAnim;
    this.lottieCleanAnim = lottieCleanAnim;
    this.recycler = recycler;
    this.tvClean = tvClean;
    this.tvCleanFile = tvCleanFile;
    this.tvNumber = tvNumber;
    this.tvScanFile = tvScanFile;
    this.tvUnit = tvUnit;
  }

  /**
   * Inflates the layout under root and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static LbesecFragmentWxCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentWxCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentWxCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_wx_clean_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentWxCleanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentWxCleanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is not attached anywhere.
    return ViewDataBinding.<LbesecFragmentWxCleanLayoutBinding>inflateInternal(inflater, R.layout.lbesec_fragment_wx_clean_layout, null, false, component);
  }

  public static LbesecFragmentWxCleanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentWxCleanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding's bind finds for view under this layout id.
    return (LbesecFragmentWxCleanLayoutBinding)bind(component, view, R.layout.lbesec_fragment_wx_clean_layout);
  }
}
