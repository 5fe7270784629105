/*
 * Exposes the correct-answer dialog's views as fields: the ad container, the close image, the
 * double-reward row, the direct-collection text, and the gold and money texts. Static helpers
 * inflate R.layout.lbesec_dialog_correct_answer_layout via ViewDataBinding.inflateInternal, or
 * bind to a view already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which perform the inflate or
 * bind.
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

import com.mk.game.R;

public abstract class LbesecDialogCorrectAnswerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView ivCloseBut;

  @NonNull
  public final LinearLayout llDoubleReward;

  @NonNull
  public final TextView tvDirectCollection;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvMoney;

  /**
   * Takes the six views in a fixed order. Subclasses must pass them in that order, because two
   * LinearLayouts and three TextViews share types and a swap would not be caught by the compiler.
   */
  protected LbesecDialogCorrectAnswerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout adContainer, ImageView ivCloseBut, LinearLayout llDoubleReward, TextView tvDirectCollection, TextView tvGold, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivCloseBut = ivCloseBut;
    this.llDoubleReward = llDoubleReward;
    this.tvDirectCollection = tvDirectCollection;
    this.tvGold = tvGold;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static LbesecDialogCorrectAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component. attachToRoot decides whether the root is added to root
    // or only measured against it for LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCorrectAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCorrectAnswerLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_correct_answer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogCorrectAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCorrectAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogCorrectAnswerLayoutBinding>inflateInternal(inflater, R.layout.lbesec_dialog_correct_answer_layout, null, false, component);
  }

  /**
   * Reuses a view tree that already exists, so nothing is inflated and the view must be this
   * layout's root.
   */
  public static LbesecDialogCorrectAnswerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCorrectAnswerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecDialogCorrectAnswerLayoutBinding)bind(component, view, R.layout.lbesec_dialog_correct_answer_layout);
  }
}
