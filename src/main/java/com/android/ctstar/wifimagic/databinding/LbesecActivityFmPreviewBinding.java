/*
 * Gives typed access to the views of the lbesec_activity_fm_preview layout and carries one
 * bindable boolean, mSelect. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that already holds it. The
 * overloads that take no component only add DataBindingUtil.getDefaultComponent() and forward. The
 * subclass supplies every view once through the constructor, so the fields are final. It also
 * implements setSelect, so that writing the flag schedules a rebind.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.filemanager.FileViewPager;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityFmPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivWechatclean;

  @NonNull
  public final HDConstraintLayout layoutBottom;

  @NonNull
  public final HDLinearLayout layoutTitle;

  @NonNull
  public final HDLinearLayout llDelete;

  @NonNull
  public final HDLinearLayout llSelectAll;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView tvHadChoose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FileViewPager viewPager;

  /**
   * Read by the subclass when it rebinds. Assign it through setSelect, because a direct write to
   * the field marks nothing dirty and so nothing redraws.
   */
  @Bindable
  public boolean mSelect;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields. The view arguments
   * are stored unchanged, in the same order as the fields.
   */
  public LbesecActivityFmPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSelect, ImageView ivWechatclean,
      HDConstraintLayout layoutBottom, HDLinearLayout layoutTitle, HDLinearLayout llDelete,
      HDLinearLayout llSelectAll, TextView selectTitle, TextView tvHadChoose, TextView tvTitle,
      FileViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelect = ivSelect;
    this.ivWechatclean = ivWechatclean;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.llDelete = llDelete;
    this.llSelectAll = llSelectAll;
    this.selectTitle = selectTitle;
    this.tvHadChoose = tvHadChoose;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value, then request a rebind so that the views reflect it.
   */
  public abstract void setSelect(boolean select);

  /**
   * Returns the last stored value, which may not be on screen yet if a rebind is still pending.
   */
  public boolean getSelect() {
    return mSelect;
  }

  @NonNull
  public static LbesecActivityFmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityFmPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityFmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecActivityFmPreviewBinding>inflateInternal(inflater, R.layout.lbesec_activity_fm_preview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityFmPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the new tree has
    // no parent.
    return ViewDataBinding.<LbesecActivityFmPreviewBinding>inflateInternal(inflater, R.layout.lbesec_activity_fm_preview, null, false, component);
  }

  public static LbesecActivityFmPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityFmPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for the root view of lbesec_activity_fm_preview.
    return (LbesecActivityFmPreviewBinding)bind(component, view, R.layout.lbesec_activity_fm_preview);
  }
}
