/*
 * Declares the typed view references for the main activity layout and the static entry points that
 * inflate or bind it. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.lbesec_activity_main and casts the result to this type. The concrete subclass fills the
 * four fields through the constructor. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.home.widget.HomePageBottomNavView;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.mk.game.guess.widget.NewUserRedEnvelopeView;

public abstract class LbesecActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout container;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final HomePageBottomNavView menuBar;

  @NonNull
  public final NewUserRedEnvelopeView redPacketNewuser;

  /**
   * Fields are assigned once here from views the subclass has already found by id;
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  public LbesecActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDFrameLayout container, ViewPager mainPager, HomePageBottomNavView menuBar,
      NewUserRedEnvelopeView redPacketNewuser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainPager = mainPager;
    this.menuBar = menuBar;
    this.redPacketNewuser = redPacketNewuser;
  }

  @NonNull
  public static LbesecActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LbesecActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_activity_main, null, false, _bindingComponent);
  }

  @NonNull
  public static LbesecActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    return (LbesecActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lbesec_activity_main, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  public static LbesecActivityMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view instead of inflating; the cast holds only if the view came
    // from lbesec_activity_main.
    return (LbesecActivityMainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lbesec_activity_main);
  }

  public static LbesecActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
