/*
 * Holds typed references to the four views of the cash-result dialog layout. inflate creates the
 * view tree from the layout resource, and bind maps a tree already inflated from it. Both
 * overloads without a component forward DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding with the layout id. The constructor sets each field once.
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

@SuppressWarnings("unchecked")
public abstract class LbesecDialogCashResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView crSubtitle;

  @NonNull
  public final TextView crTitle;

  /**
   * Here dialogSure is a TextView, unlike the same-named ImageView field in the other dialog
   * binding.
   */
  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final ImageView imgReview;

  /**
   * Arguments map to fields by name. Three are TextViews, so a swapped call would still compile
   * but wire the wrong views.
   */
  public LbesecDialogCashResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView crSubtitle, TextView crTitle, TextView dialogSure,
      ImageView imgReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crSubtitle = crSubtitle;
    this.crTitle = crTitle;
    this.dialogSure = dialogSure;
    this.imgReview = imgReview;
  }

  @NonNull
  public static LbesecDialogCashResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the root without parent layout params.
    return ViewDataBinding.<LbesecDialogCashResultBinding>inflateInternal(inflater, R.layout.lbesec_dialog_cash_result, null, false, component);
  }

  @NonNull
  public static LbesecDialogCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogCashResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new tree is
    // added to it.
    return ViewDataBinding.<LbesecDialogCashResultBinding>inflateInternal(inflater, R.layout.lbesec_dialog_cash_result, root, attachToRoot, component);
  }

  public static LbesecDialogCashResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogCashResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and narrows it to this type. The result
    // carries no @NonNull.
    return (LbesecDialogCashResultBinding)bind(component, view, R.layout.lbesec_dialog_cash_result);
  }
}
