/*
 * Holds typed, non-null references to the views of the lbesec_fragment_red_packet layout, so
 * callers reach each view as a field instead of looking it up by id. A concrete subclass resolves
 * the views and hands them to the constructor, which only stores them. The static bind and inflate
 * entry points all pass R.layout.lbesec_fragment_red_packet to the data binding library's bind or
 * inflateInternal and cast the result back to this type. The overloads without a component
 * argument fetch the default component and delegate to the deprecated overloads that take one.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.battery.WaveLoadingView;
import com.raldetec.server.ctslink.module.home.widget.RedPacketBubbleView;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.mk.game.guess.widget.AnimationNumberTextVIew;
import com.mk.game.guess.widget.CoinPoolLayout;

/**
 * Abstract, so it cannot be created directly; a subclass such as
 * LbesecFragmentRedPacketBindingImpl supplies the resolved views. Every field is final and set
 * once in the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class LbesecFragmentRedPacketBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout adContainer;

  @NonNull
  public final LottieAnimationView coinColltingLeft;

  @NonNull
  public final LottieAnimationView coinColltingRight;

  @NonNull
  public final View coinRightHolder;

  @NonNull
  public final LottieAnimationView coinVerbAnim;

  @NonNull
  public final CoinPoolLayout cplCoin;

  @NonNull
  public final View des;

  @NonNull
  public final View getCoinTop;

  @NonNull
  public final ImageView imgBubbleBig;

  @NonNull
  public final ImageView imgCharge;

  @NonNull
  public final ImageView imgChengyu;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * The six bubble views are kept as separate fields, redPack1 to redPack6, rather than as an
   * array, so code that works on all of them must name each one.
   */
  @NonNull
  public final RedPacketBubbleView redPack1;

  @NonNull
  public final RedPacketBubbleView redPack2;

  @NonNull
  public final RedPacketBubbleView redPack3;

  @NonNull
  public final RedPacketBubbleView redPack4;

  @NonNull
  public final RedPacketBubbleView redPack5;

  @NonNull
  public final RedPacketBubbleView redPack6;

  @NonNull
  public final TextView tvAddCoin;

  @NonNull
  public final TextView tvCoinNotice;

  /**
   * Typed as AnimationNumberTextVIew rather than TextView, so that class's own methods can be
   * called without a cast.
   */
  @NonNull
  public final AnimationNumberTextVIew tvCoinSize;

  @NonNull
  public final TextView tvConnectWifi;

  @NonNull
  public final TextView tvDayLimit;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvNoWifi;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final View viewBtRight;

  @NonNull
  public final View viewWlBall;

  @NonNull
  public final WaveLoadingView wlCoin;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The other
   * arguments are stored in declaration order, so reordering parameters of the same type, such as
   * the six RedPacketBubbleView arguments, would still compile but bind the wrong views.
   */
  public LbesecFragmentRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDLinearLayout adContainer, LottieAnimationView coinColltingLeft,
      LottieAnimationView coinColltingRight, View coinRightHolder,
      LottieAnimationView coinVerbAnim, CoinPoolLayout cplCoin, View des, View getCoinTop,
      ImageView imgBubbleBig, ImageView imgCharge, ImageView imgChengyu,
      NestedScrollView nestedScroll, RedPacketBubbleView redPack1, RedPacketBubbleView redPack2,
      RedPacketBubbleView redPack3, RedPacketBubbleView redPack4, RedPacketBubbleView redPack5,
      RedPacketBubbleView redPack6, TextView tvAddCoin, TextView tvCoinNotice,
      AnimationNumberTextVIew tvCoinSize, TextView tvConnectWifi, TextView tvDayLimit,
      TextView tvGetCoin, TextView tvNoWifi, TextView tvWifi, View viewBtRight, View viewWlBall,
      WaveLoadingView wlCoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.coinColltingLeft = coinColltingLeft;
    this.coinColltingRight = coinColltingRight;
    this.coinRightHolder = coinRightHolder;
    this.coinVerbAnim = coinVerbAnim;
    this.cplCoin = cplCoin;
    this.des = des;
    this.getCoinTop = getCoinTop;
    this.imgBubbleBig = imgBubbleBig;
    this.imgCharge = imgCharge;
    this.imgChengyu = imgChengyu;
    this.nestedScroll = nestedScroll;
    this.redPack1 = redPack1;
    this.redPack2 = redPack2;
    this.redPack3 = redPack3;
    this.redPack4 = redPack4;
    this.redPack5 = redPack5;
    this.redPack6 = redPack6;
    this.tvAddCoin = tvAddCoin;
    this.tvCoinNotice = tvCoinNotice;
    this.tvCoinSize = tvCoinSize;
    this.tvConnectWifi = tvConnectWifi;
    this.tvDayLimit = tvDayLimit;
    this.tvGetCoin = tvGetCoin;
    this.tvNoWifi = tvNoWifi;
    this.tvWifi = tvWifi;
    this.viewBtRight = viewBtRight;
    this.viewWlBall = viewWlBall;
    this.wlCoin = wlCoin;
  }

  /**
   * Attaches to an already inflated view tree using the default component; view is expected to be
   * the root of lbesec_fragment_red_packet.
   */
  public static LbesecFragmentRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static LbesecFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentRedPacketBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so this cast assumes the id
    // maps to this binding type.
    return (LbesecFragmentRedPacketBinding)bind(component, view, R.layout.lbesec_fragment_red_packet);
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LbesecFragmentRedPacketBinding)inflateInternal(inflater, R.layout.lbesec_fragment_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the tree comes back detached and the caller
    // must add the root view to a parent itself.
    return (LbesecFragmentRedPacketBinding)inflateInternal(inflater, R.layout.lbesec_fragment_red_packet, null, false, component);
  }
}
