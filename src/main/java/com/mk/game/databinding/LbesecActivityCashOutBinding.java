/*
 * Abstract binding giving typed access to the twelve id'd views of lbesec_activity_cash_out. All
 * inflate overloads end in inflateInternal with that layout id, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes the views from the
 * concrete subclass in the order the fields are declared.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.game.R;

/**
 * The concrete subclass, LbesecActivityCashOutBindingImpl, maps each view id to a fixed slot
 * before calling the constructor.
 */
public abstract class LbesecActivityCashOutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RecyclerView cashRv;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final TextView doCash;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final TextView rmbNum;

  @NonNull
  public final TextView timerCash;

  @NonNull
  public final LinearLayout timerParent;

  @NonNull
  public final TextView tvCashRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  /**
   * Parameter order must match the cast order in LbesecActivityCashOutBindingImpl, which passes
   * slots 1 to 12 as adContainer through userName. Swapping two parameters of the same type would
   * still compile and would wire the fields to the wrong views.
   */
  protected LbesecActivityCashOutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, RecyclerView cashRv, TextView coinNum, TextView doCash, ImageView icBack, TextView rmbNum, TextView timerCash, LinearLayout timerParent, TextView tvCashRecord, TextView tvTitle, ImageView userAvatar, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.cashRv = cashRv;
    this.coinNum = coinNum;
    this.doCash = doCash;
    this.icBack = icBack;
    this.rmbNum = rmbNum;
    this.timerCash = timerCash;
    this.timerParent = timerParent;
    this.tvCashRecord = tvCashRecord;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @NonNull
  public static LbesecActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<LbesecActivityCashOutBinding>inflateInternal(inflater, R.layout.lbesec_activity_cash_out, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityCashOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent returns a detached root without parent layout params.
    return ViewDataBinding.<LbesecActivityCashOutBinding>inflateInternal(inflater, R.layout.lbesec_activity_cash_out, null, false, component);
  }

  public static LbesecActivityCashOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityCashOutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the cast
    // relies on that layout id.
    return (LbesecActivityCashOutBinding)bind(component, view, R.layout.lbesec_activity_cash_out);
  }
}
