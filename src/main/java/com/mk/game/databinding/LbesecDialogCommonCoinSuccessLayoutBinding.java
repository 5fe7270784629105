/*
 * Exposes the coin-success dialog's views as fields: the ad container, the continue-reward text,
 * and the gold and money texts. Static helpers create the binding. The inflate overloads inflate
 * R.layout.lbesec_dialog_common_coin_success_layout via ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view already inflated from that layout. The component-free overloads
 * supply DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecDialogCommonCoinSuccessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView tvContinueReward;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  /**
   * Subclasses pass the four views in the order they located them. The fields are final, so each
   * one keeps the view it received here for the life of the binding.
   */
  protected LbesecDialogCommonCoinSuccessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, TextView tvContinueReward, TextView tvGold, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvContinueReward = tvContinueReward;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static LbesecDialogCommonCoinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is whatever DataBindingUtil currently holds and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonCoinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCommonCoinSuccessLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common_coin_success_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogCommonCoinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonCoinSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCommonCoinSuccessLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common_coin_success_layout, null, false, component);
  }

  /**
   * Does not inflate anything. It reuses an existing view tree, so the view passed in must already
   * be the root inflated from this layout.
   */
  public static LbesecDialogCommonCoinSuccessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCommonCoinSuccessLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecDialogCommonCoinSuccessLayoutBinding)bind(component, view, R.layout.lbesec_dialog_common_coin_success_layout);
  }
}
