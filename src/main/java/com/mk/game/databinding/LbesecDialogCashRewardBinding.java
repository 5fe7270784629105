/*
 * Abstract binding for lbesec_dialog_cash_reward that exposes two TextViews. The inflate overloads
 * end in inflateInternal with that layout id, and those without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind returns the binding for a view already inflated from
 * this layout.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecDialogCashRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final TextView rewardAmount;

  /**
   * Both parameters are TextViews, so dialogSure and rewardAmount would still compile if swapped;
   * the caller must pass them in declaration order.
   */
  protected LbesecDialogCashRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogSure, TextView rewardAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSure = dialogSure;
    this.rewardAmount = rewardAmount;
  }

  @NonNull
  public static LbesecDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<LbesecDialogCashRewardBinding>inflateInternal(inflater, R.layout.lbesec_dialog_cash_reward, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCashRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and with no parent layout params.
    return ViewDataBinding.<LbesecDialogCashRewardBinding>inflateInternal(inflater, R.layout.lbesec_dialog_cash_reward, null, false, component);
  }

  public static LbesecDialogCashRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCashRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from this layout id.
    return (LbesecDialogCashRewardBinding)bind(component, view, R.layout.lbesec_dialog_cash_reward);
  }
}
