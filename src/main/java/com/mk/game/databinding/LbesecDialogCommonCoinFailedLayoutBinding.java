/*
 * Exposes the coin-failed dialog's ad container and continue-reward text as fields, and offers
 * static ways to create that binding. The inflate overloads inflate
 * R.layout.lbesec_dialog_common_coin_failed_layout through ViewDataBinding.inflateInternal. The
 * bind overloads wrap a view that was already inflated from that layout. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the
 * actual work.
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

public abstract class LbesecDialogCommonCoinFailedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView tvContinueReward;

  /**
   * Called only by subclasses, after they have located the views. _localFieldCount tells the base
   * class how many observable fields it must track for change notifications.
   */
  protected LbesecDialogCommonCoinFailedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, TextView tvContinueReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvContinueReward = tvContinueReward;
  }

  @NonNull
  public static LbesecDialogCommonCoinFailedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonCoinFailedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCommonCoinFailedLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common_coin_failed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogCommonCoinFailedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCommonCoinFailedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false. The root's layout attributes therefore get
    // no LayoutParams until the caller adds the view to a parent itself.
    return ViewDataBinding.<LbesecDialogCommonCoinFailedLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_common_coin_failed_layout, null, false, component);
  }

  public static LbesecDialogCommonCoinFailedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCommonCoinFailedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding that ViewDataBinding.bind returns for this layout id
    // is an instance of this class.
    return (LbesecDialogCommonCoinFailedLayoutBinding)bind(component, view, R.layout.lbesec_dialog_common_coin_failed_layout);
  }
}
