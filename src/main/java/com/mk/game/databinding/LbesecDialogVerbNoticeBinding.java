/*
 * Gives typed access to the verb-notice dialog layout: three views held as final fields, plus
 * static entry points that either inflate lbesec_dialog_verb_notice or attach to a view already
 * inflated from it. Each short overload fills in the default binding component and defers to a
 * deprecated overload that takes the component explicitly. All paths end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecDialogVerbNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvGoVerb;

  @NonNull
  public final TextView tvMoney;

  /**
   * The views arrive in the order of the implementation's slots 1 to 3. _localFieldCount is the
   * number of observed fields, 0 for this layout.
   */
  protected LbesecDialogVerbNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgClose, TextView tvGoVerb, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.tvGoVerb = tvGoVerb;
    this.tvMoney = tvMoney;
  }

  @NonNull
  public static LbesecDialogVerbNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogVerbNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogVerbNoticeBinding>inflateInternal(inflater, R.layout.lbesec_dialog_verb_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecDialogVerbNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogVerbNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no layout params, so the caller must
    // size the root when adding it.
    return ViewDataBinding.<LbesecDialogVerbNoticeBinding>inflateInternal(inflater, R.layout.lbesec_dialog_verb_notice, null, false, component);
  }

  public static LbesecDialogVerbNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogVerbNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the result is cast to this type.
    return (LbesecDialogVerbNoticeBinding)bind(component, view, R.layout.lbesec_dialog_verb_notice);
  }
}
