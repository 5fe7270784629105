/*
 * Binds the views of the lbesec_activity_guess_idioms_layout resource to typed final fields, so
 * callers reach each view directly instead of looking it up by id. A caller gets an instance in
 * one of two ways. The inflate overloads create the view tree from the layout resource. The bind
 * overloads map a tree that was already inflated from that resource. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one,
 * and those hand the layout id to ViewDataBinding, which builds the concrete binding. The
 * constructor fills every field once, and nothing here reassigns them.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.mk.game.R;
import com.mk.game.guess.widget.CoinPoolLayout;

/**
 * Only the view fields and static factories live here. Dirty tracking and rebinding come from a
 * concrete subclass such as the Impl class in this package.
 */
@SuppressWarnings("unchecked")
public abstract class LbesecActivityGuessIdiomsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar answerProgressBar;

  @NonNull
  public final View bgRewardLayout;

  @NonNull
  public final View bgRewardLayoutOver;

  /**
   * Typed as LottieAnimationView, so callers can drive its animation without a cast; coinVerbNoAd
   * below has the same type.
   */
  @NonNull
  public final LottieAnimationView coinVerbAnim;

  @NonNull
  public final LottieAnimationView coinVerbNoAd;

  /**
   * Typed to the custom CoinPoolLayout from com.mk.game.guess.widget, so that class's own methods
   * are reachable without casting.
   */
  @NonNull
  public final CoinPoolLayout cplCoin;

  @NonNull
  public final FrameLayout flTextDisplay;

  @NonNull
  public final FrameLayout flTextPrefabricationHint;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final FrameLayout flToolBar;

  /**
   * These four fields are ConstraintLayout Groups. Setting a group's visibility applies it to
   * every view the group references, so one call shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupContent;

  @NonNull
  public final Group groupOver;

  @NonNull
  public final Group groupRewardLayout;

  @NonNull
  public final Group groupRewardLayoutOver;

  @NonNull
  public final ImageView ivAuspiciousclouds;

  @NonNull
  public final ImageView ivBackBut;

  @NonNull
  public final ImageView ivGameOverIcon;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivRedPackage;

  /**
   * Despite its iv prefix, this field is a LottieAnimationView, not an ImageView.
   */
  @NonNull
  public final LottieAnimationView ivRedenvelopes;

  @NonNull
  public final ImageView ivRedenvelopesComplete;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleRedenvelopes;

  @NonNull
  public final LinearLayout llTextDisplayHint;

  @NonNull
  public final LinearLayout llTextPrefabrication;

  @NonNull
  public final RecyclerView rvTextDisplay;

  @NonNull
  public final RecyclerView rvTextPrefabrication;

  @NonNull
  public final View textDisplay;

  @NonNull
  public final View textDisplayOver;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAnswerProgress;

  @NonNull
  public final TextView tvAnswerPrompt;

  @NonNull
  public final TextView tvAnsweredToday;

  @NonNull
  public final TextView tvGameOverTitle;

  @NonNull
  public final TextView tvIdiomSurplusHint;

  @NonNull
  public final TextView tvRewardLayoutOverHint;

  @NonNull
  public final TextView tvTextPrefabricationHint;

  @NonNull
  public final View vRedPackage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * field of the same name. Many parameters share a type (View, ImageView, TextView), so a caller
   * that swaps two of them still compiles but wires the wrong views.
   */
  public LbesecActivityGuessIdiomsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar answerProgressBar, View bgRewardLayout,
      View bgRewardLayoutOver, LottieAnimationView coinVerbAnim, LottieAnimationView coinVerbNoAd,
      CoinPoolLayout cplCoin, FrameLayout flTextDisplay, FrameLayout flTextPrefabricationHint,
      FrameLayout flTitle, FrameLayout flToolBar, Group groupContent, Group groupOver,
      Group groupRewardLayout, Group groupRewardLayoutOver, ImageView ivAuspiciousclouds,
      ImageView ivBackBut, ImageView ivGameOverIcon, ImageView ivLink, ImageView ivRedPackage,
      LottieAnimationView ivRedenvelopes, ImageView ivRedenvelopesComplete, ImageView ivTitle,
      ImageView ivTitleRedenvelopes, LinearLayout llTextDisplayHint, LinearLayout llTextPrefabrication,
      RecyclerView rvTextDisplay, RecyclerView rvTextPrefabrication, View textDisplay,
      View textDisplayOver, View topView, TextView tvAnswerProgress, TextView tvAnswerPrompt,
      TextView tvAnsweredToday, TextView tvGameOverTitle, TextView tvIdiomSurplusHint,
      TextView tvRewardLayoutOverHint, TextView tvTextPrefabricationHint, View vRedPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerProgressBar = answerProgressBar;
    this.bgRewardLayout = bgRewardLayout;
    this.bgRewardLayoutOver = bgRewardLayoutOver;
    this.coinVerbAnim = coinVerbAnim;
    this.coinVerbNoAd = coinVerbNoAd;
    this.cplCoin = cplCoin;
    this.flTextDisplay = flTextDisplay;
    this.flTextPrefabricationHint = flTextPrefabricationHint;
    this.flTitle = flTitle;
    this.flToolBar = flToolBar;
    this.groupContent = groupContent;
    this.groupOver = groupOver;
    this.groupRewardLayout = groupRewardLayout;
    this.groupRewardLayoutOver = groupRewardLayoutOver;
    this.ivAuspiciousclouds = ivAuspiciousclouds;
    this.ivBackBut = ivBackBut;
    this.ivGameOverIcon = ivGameOverIcon;
    this.ivLink = ivLink;
    this.ivRedPackage = ivRedPackage;
    this.ivRedenvelopes = ivRedenvelopes;
    this.ivRedenvelopesComplete = ivRedenvelopesComplete;
    this.ivTitle = ivTitle;
    this.ivTitleRedenvelopes = ivTitleRedenvelopes;
    this.llTextDisplayHint = llTextDisplayHint;
    this.llTextPrefabrication = llTextPrefabrication;
    this.rvTextDisplay = rvTextDisplay;
    this.rvTextPrefabrication = rvTextPrefabrication;
    this.textDisplay = textDisplay;
    this.textDisplayOver = textDisplayOver;
    this.topView = topView;
    this.tvAnswerProgress = tvAnswerProgress;
    this.tvAnswerPrompt = tvAnswerPrompt;
    this.tvAnsweredToday = tvAnsweredToday;
    this.tvGameOverTitle = tvGameOverTitle;
    this.tvIdiomSurplusHint = tvIdiomSurplusHint;
    this.tvRewardLayoutOverHint = tvRewardLayoutOverHint;
    this.tvTextPrefabricationHint = tvTextPrefabricationHint;
    this.vRedPackage = vRedPackage;
  }

  @NonNull
  public static LbesecActivityGuessIdiomsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // parent. Use the three-argument overload when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityGuessIdiomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the layout id with a null root and false for attaching. inflateInternal returns the
    // binding for the freshly inflated tree.
    return ViewDataBinding.<LbesecActivityGuessIdiomsLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_guess_idioms_layout, null, false, component);
  }

  @NonNull
  public static LbesecActivityGuessIdiomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as above, but the root's layout params come from the given parent. When attachToRoot is
    // true, the inflated tree is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityGuessIdiomsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityGuessIdiomsLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_guess_idioms_layout, root, attachToRoot, component);
  }

  public static LbesecActivityGuessIdiomsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityGuessIdiomsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up a binding for this layout id on the given view. The cast narrows that
    // ViewDataBinding to this type.
    return (LbesecActivityGuessIdiomsLayoutBinding)bind(component, view, R.layout.lbesec_activity_guess_idioms_layout);
  }
}
