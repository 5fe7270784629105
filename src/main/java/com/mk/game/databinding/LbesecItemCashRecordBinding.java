/*
 * Binding for one cash-record list row: three TextViews for result, timestamp and title, set once
 * at construction and never reassigned. The static inflate overloads all build
 * lbesec_item_cash_record through ViewDataBinding.inflateInternal, and the non-deprecated ones
 * supply DataBindingUtil's default component. bind attaches to a view already inflated from that
 * layout.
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

public abstract class LbesecItemCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView recResultTv;

  @NonNull
  public final TextView recTimestamp;

  @NonNull
  public final TextView recTitle;

  /**
   * The three views come in the order result, timestamp, title, and a subclass must pass them in
   * that order.
   */
  protected LbesecItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recResultTv, TextView recTimestamp, TextView recTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recResultTv = recResultTv;
    this.recTimestamp = recTimestamp;
    this.recTitle = recTitle;
  }

  @NonNull
  public static LbesecItemCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCashRecordBinding>inflateInternal(inflater, R.layout.lbesec_item_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached; the caller then adds getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCashRecordBinding>inflateInternal(inflater, R.layout.lbesec_item_cash_record, null, false, component);
  }

  public static LbesecItemCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this layout id, so the view must be that layout's
    // root.
    return (LbesecItemCashRecordBinding)bind(component, view, R.layout.lbesec_item_cash_record);
  }
}
