/*
 * Abstract binding over lbesec_activity_cash_record. The inflate overloads end in inflateInternal
 * with that layout id, and those without a component fill in the default one. bind returns the
 * binding for a view already inflated from this layout.
 */
package com.mk.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mk.game.R;

public abstract class LbesecActivityCashRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icBack;

  /**
   * noData is typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View noData;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the subclass's casts of slots 1 to 4. Because noData accepts any View,
   * a misplaced argument in that position would not fail the cast.
   */
  protected LbesecActivityCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icBack, View noData, RecyclerView recordRv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.noData = noData;
    this.recordRv = recordRv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LbesecActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<LbesecActivityCashRecordBinding>inflateInternal(inflater, R.layout.lbesec_activity_cash_record, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityCashRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<LbesecActivityCashRecordBinding>inflateInternal(inflater, R.layout.lbesec_activity_cash_record, null, false, component);
  }

  public static LbesecActivityCashRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityCashRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout id.
    return (LbesecActivityCashRecordBinding)bind(component, view, R.layout.lbesec_activity_cash_record);
  }
}
