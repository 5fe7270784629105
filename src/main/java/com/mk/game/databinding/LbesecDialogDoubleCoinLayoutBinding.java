/*
 * Exposes the double-coin dialog's views as fields: the ad container, the double-reward text, and
 * the gold and money texts. Static methods create the binding. inflate goes through
 * ViewDataBinding.inflateInternal with R.layout.lbesec_dialog_double_coin_layout, and bind wraps a
 * view inflated earlier from that layout. Each non-deprecated overload just adds
 * DataBindingUtil.getDefaultComponent() and calls its deprecated counterpart.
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

public abstract class LbesecDialogDoubleCoinLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView tvDoubleReward;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  /**
   * Subclasses call this once they have found the four views. The final fields then hold those
   * exact views.
   */
  protected LbesecDialogDoubleCoinLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, TextView tvDoubleReward, TextView tvGold, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvDoubleReward = tvDoubleReward;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static LbesecDialogDoubleCoinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogDoubleCoinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogDoubleCoinLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_double_coin_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogDoubleCoinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogDoubleCoinLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and carries no
    // LayoutParams from a parent.
    return ViewDataBinding.<LbesecDialogDoubleCoinLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_double_coin_layout, null, false, component);
  }

  public static LbesecDialogDoubleCoinLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogDoubleCoinLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding returned for this layout id is of this class.
    return (LbesecDialogDoubleCoinLayoutBinding)bind(component, view, R.layout.lbesec_dialog_double_coin_layout);
  }
}
