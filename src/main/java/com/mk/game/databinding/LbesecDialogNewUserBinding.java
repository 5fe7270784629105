/*
 * Gives typed, final references to the views of layout R.layout.lbesec_dialog_new_user, together
 * with static bind and inflate factories. It holds a subset of the guess-idioms red-envelope
 * binding's fields, lacking bgHalo, groupAnswer, llContent, openBgHalo, tvTip and tvTitle, so code
 * shared between the two dialogs can touch only the fields both declare. Every factory funnels
 * into ViewDataBinding's bind or inflateInternal with this layout id, and the resulting concrete
 * binding fills the fields through the constructor.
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

public abstract class LbesecDialogNewUserBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout clAnimator;

  @NonNull
  public final ConstraintLayout clNormalLayout;

  @NonNull
  public final ConstraintLayout clOpenLayout;

  @NonNull
  public final ImageView closeLight;

  /**
   * Visibility set on this Group applies to all the views it references in the ConstraintLayout.
   */
  @NonNull
  public final Group groupNewUser;

  @NonNull
  public final ImageView ivCloseBut;

  @NonNull
  public final ImageView ivEnvelopesBth;

  @NonNull
  public final ImageView ivOpenButton;

  @NonNull
  public final LinearLayout llContentCongratulation;

  @NonNull
  public final LinearLayout llRewardMoney;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final View openBg;

  @NonNull
  public final ImageView openLight;

  /**
   * Declared as an ImageView, so it takes drawables, not text.
   */
  @NonNull
  public final ImageView tvCongratulation;

  @NonNull
  public final TextView tvCongratulationDes;

  @NonNull
  public final TextView tvOpenTitle;

  @NonNull
  public final TextView tvRewardCoin;

  /**
   * The view parameters are sorted by field name; the generated subclass passes them in that order
   * along with a local field count of 0, since nothing is observed.
   */
  public LbesecDialogNewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ConstraintLayout clAnimator, ConstraintLayout clNormalLayout,
      ConstraintLayout clOpenLayout, ImageView closeLight, Group groupNewUser, ImageView ivCloseBut,
      ImageView ivEnvelopesBth, ImageView ivOpenButton, LinearLayout llContentCongratulation,
      LinearLayout llRewardMoney, LottieAnimationView lottieAnimView, View openBg,
      ImageView openLight, ImageView tvCongratulation, TextView tvCongratulationDes,
      TextView tvOpenTitle, TextView tvRewardCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.clAnimator = clAnimator;
    this.clNormalLayout = clNormalLayout;
    this.clOpenLayout = clOpenLayout;
    this.closeLight = closeLight;
    this.groupNewUser = groupNewUser;
    this.ivCloseBut = ivCloseBut;
    this.ivEnvelopesBth = ivEnvelopesBth;
    this.ivOpenButton = ivOpenButton;
    this.llContentCongratulation = llContentCongratulation;
    this.llRewardMoney = llRewardMoney;
    this.lottieAnimView = lottieAnimView;
    this.openBg = openBg;
    this.openLight = openLight;
    this.tvCongratulation = tvCongratulation;
    this.tvCongratulationDes = tvCongratulationDes;
    this.tvOpenTitle = tvOpenTitle;
    this.tvRewardCoin = tvRewardCoin;
  }

  /**
   * Uses the default component held by DataBindingUtil, which is null unless one was set, and
   * expects a view inflated from this layout.
   */
  public static LbesecDialogNewUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Whether root receives the inflated tree depends on attachToRoot; when it is false, root only
   * lends layout params and the caller must add the view.
   */
  @NonNull
  public static LbesecDialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogNewUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in the library, and the returned binding is cast to
    // this type.
    return (LbesecDialogNewUserBinding)bind(component, view, R.layout.lbesec_dialog_new_user);
  }

  @Deprecated
  @NonNull
  public static LbesecDialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LbesecDialogNewUserBinding)inflateInternal(inflater, R.layout.lbesec_dialog_new_user, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root element's layout_ attributes wait until the caller adds the
   * view somewhere.
   */
  @NonNull
  public static LbesecDialogNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecDialogNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave attaching entirely to the caller.
    return (LbesecDialogNewUserBinding)inflateInternal(inflater, R.layout.lbesec_dialog_new_user, null, false, component);
  }
}
