/*
 * Binding for the cash-option list item. Its layout has no views with ids, so the class has no
 * fields, only the inflate and bind entry points. CashAdapter inflates it with the row's parent
 * and then adds its own amount TextView to the root, which is why this binding never refers to the
 * amount.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mk.game.R;

public abstract class LbesecItemCashOptionBinding extends ViewDataBinding {
  /**
   * There are no views to pass; the implementation calls this with 0 observed fields.
   */
  protected LbesecItemCashOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LbesecItemCashOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemCashOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCashOptionBinding>inflateInternal(inflater, R.layout.lbesec_item_cash_option, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecItemCashOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecItemCashOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemCashOptionBinding>inflateInternal(inflater, R.layout.lbesec_item_cash_option, null, false, component);
  }

  public static LbesecItemCashOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecItemCashOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Every entry point resolves to lbesec_item_cash_option, so the view passed here must be that
    // layout's root.
    return (LbesecItemCashOptionBinding)bind(component, view, R.layout.lbesec_item_cash_option);
  }
}
