/*
 * Gives typed, final references to the six identified views of layout
 * R.layout.lbesec_dialog_news_coin_notice, with static bind and inflate factories. Each factory
 * resolves the default component through DataBindingUtil where none is given and ends in
 * ViewDataBinding's bind or inflateInternal with this layout id, which yields the concrete binding
 * that fills the fields.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecDialogNewsCoinNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvGetReward;

  @NonNull
  public final TextView tvGoldHint;

  /**
   * The views are taken sorted by field name, so a subclass must pass them in exactly this order;
   * the count of locally observed fields comes first.
   */
  public LbesecDialogNewsCoinNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentView, ImageView imgClose, ImageView ivDialogIcon,
      View topLine, TextView tvGetReward, TextView tvGoldHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imgClose = imgClose;
    this.ivDialogIcon = ivDialogIcon;
    this.topLine = topLine;
    this.tvGetReward = tvGetReward;
    this.tvGoldHint = tvGoldHint;
  }

  /**
   * Wraps a view already inflated from this layout, using the default component held by
   * DataBindingUtil, which is null unless set.
   */
  public static LbesecDialogNewsCoinNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the caller must add the returned root to a parent; with true it is
   * added to root during inflation.
   */
  @NonNull
  public static LbesecDialogNewsCoinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogNewsCoinNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast to this type.
    return (LbesecDialogNewsCoinNoticeBinding)bind(component, view, R.layout.lbesec_dialog_news_coin_notice);
  }

  @Deprecated
  @NonNull
  public static LbesecDialogNewsCoinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LbesecDialogNewsCoinNoticeBinding)inflateInternal(inflater, R.layout.lbesec_dialog_news_coin_notice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params on the root element apply only after the caller
   * attaches the view.
   */
  @NonNull
  public static LbesecDialogNewsCoinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecDialogNewsCoinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LbesecDialogNewsCoinNoticeBinding)inflateInternal(inflater, R.layout.lbesec_dialog_news_coin_notice, null, false, component);
  }
}
