/*
 * Gives typed, final references to the views of layout
 * R.layout.lbesec_dialog_guess_idioms_red_envelope and the static factories that produce them.
 * Every bind and inflate overload ends in one of the two four-argument forms, which pass the
 * layout id to ViewDataBinding's bind or inflateInternal. The library then builds the concrete
 * binding, which locates each view and hands it to this constructor. The fields are set once
 * there, so callers read them after inflation and cannot reassign them.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mk.game.R;

public abstract class LbesecDialogGuessIdiomsRedEnvelopeBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final View bgHalo;

  @NonNull
  public final ConstraintLayout clAnimator;

  @NonNull
  public final ConstraintLayout clNormalLayout;

  @NonNull
  public final ConstraintLayout clOpenLayout;

  @NonNull
  public final ImageView closeLight;

  /**
   * A ConstraintLayout Group rather than a container, so changing its visibility applies to every
   * view it references; groupNewUser below behaves the same way.
   */
  @NonNull
  public final Group groupAnswer;

  @NonNull
  public final Group groupNewUser;

  @NonNull
  public final ImageView ivCloseBut;

  @NonNull
  public final ImageView ivEnvelopesBth;

  @NonNull
  public final ImageView ivOpenButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentCongratulation;

  @NonNull
  public final LinearLayout llRewardMoney;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final View openBg;

  @NonNull
  public final View openBgHalo;

  @NonNull
  public final ImageView openLight;

  /**
   * Declared as an ImageView, not a TextView, so it takes drawables rather than text.
   */
  @NonNull
  public final ImageView tvCongratulation;

  @NonNull
  public final TextView tvCongratulationDes;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvRewardCoin;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments come sorted by field name, not in the order the views sit in the layout, so
   * a subclass must match them by position with care; _localFieldCount is the number of observable
   * fields tracked, which the generated subclass passes as 0.
   */
  public LbesecDialogGuessIdiomsRedEnvelopeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, View bgHalo, ConstraintLayout clAnimator,
      ConstraintLayout clNormalLayout, ConstraintLayout clOpenLayout, ImageView closeLight,
      Group groupAnswer, Group groupNewUser, ImageView ivCloseBut, ImageView ivEnvelopesBth,
      ImageView ivOpenButton, LinearLayout llContent, LinearLayout llContentCongratulation,
      LinearLayout llRewardMoney, LottieAnimationView lottieAnimView, View openBg, View openBgHalo,
      ImageView openLight, ImageView tvCongratulation, TextView tvCongratulationDes,
      TextView tvOpenTitle, TextView tvRewardCoin, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.bgHalo = bgHalo;
    this.clAnimator = clAnimator;
    this.clNormalLayout = clNormalLayout;
    this.clOpenLayout = clOpenLayout;
    this.closeLight = closeLight;
    this.groupAnswer = groupAnswer;
    this.groupNewUser = groupNewUser;
    this.ivCloseBut = ivCloseBut;
    this.ivEnvelopesBth = ivEnvelopesBth;
    this.ivOpenButton = ivOpenButton;
    this.llContent = llContent;
    this.llContentCongratulation = llContentCongratulation;
    this.llRewardMoney = llRewardMoney;
    this.lottieAnimView = lottieAnimView;
    this.openBg = openBg;
    this.openBgHalo = openBgHalo;
    this.openLight = openLight;
    this.tvCongratulation = tvCongratulation;
    this.tvCongratulationDes = tvCongratulationDes;
    this.tvOpenTitle = tvOpenTitle;
    this.tvRewardCoin = tvRewardCoin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps an already inflated root view of this layout, using whatever default component
   * DataBindingUtil currently holds, which is null unless one was set.
   */
  public static LbesecDialogGuessIdiomsRedEnvelopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root at once; with false, root only supplies
   * layout params and the caller must add the returned root view itself.
   */
  @NonNull
  public static LbesecDialogGuessIdiomsRedEnvelopeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogGuessIdiomsRedEnvelopeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks up the layout id to choose the binding class, and the result is cast to
    // this type.
    return (LbesecDialogGuessIdiomsRedEnvelopeBinding)bind(component, view, R.layout.lbesec_dialog_guess_idioms_red_envelope);
  }

  @Deprecated
  @NonNull
  public static LbesecDialogGuessIdiomsRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LbesecDialogGuessIdiomsRedEnvelopeBinding)inflateInternal(inflater, R.layout.lbesec_dialog_guess_idioms_red_envelope, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element take effect only
   * once the view is added to a parent.
   */
  @NonNull
  public static LbesecDialogGuessIdiomsRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecDialogGuessIdiomsRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes the no-parent overloads leave attaching the root view
    // to the caller.
    return (LbesecDialogGuessIdiomsRedEnvelopeBinding)inflateInternal(inflater, R.layout.lbesec_dialog_guess_idioms_red_envelope, null, false, component);
  }
}
