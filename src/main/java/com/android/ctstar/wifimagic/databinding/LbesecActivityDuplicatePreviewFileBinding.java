/*
 * Typed holder for the duplicate-file preview layout. It exposes seven views as final fields and a
 * bindable mSelectAll flag behind an abstract setter and a plain getter. The static inflate and
 * bind factories resolve through ViewDataBinding with the lbesec_activity_duplicate_preview_file
 * layout. The non-deprecated overloads supply the default DataBindingComponent before delegating.
 * Unlike the duplicate-file holder, these fields include no select icon.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityDuplicatePreviewFileBinding extends ViewDataBinding {
  @NonNull
  public final HDLinearLayout layoutBottom;

  @NonNull
  public final HDLinearLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Writing this field directly skips whatever dirty marking the subclass does in setSelectAll.
   */
  @Bindable
  public boolean mSelectAll;

  /**
   * tvDelete, tvFileSize and tvTitle share a type, as do layoutBottom and layoutTitle, so the
   * compiler cannot catch a wrong argument order.
   */
  public LbesecActivityDuplicatePreviewFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDLinearLayout layoutBottom, HDLinearLayout layoutTitle,
      RecyclerView recyclerView, TextView tvDelete, TextView tvFileSize, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvFileSize = tvFileSize;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * A subclass decides how the new value reaches the views and when a rebind is requested.
   */
  public abstract void setSelectAll(boolean selectAll);

  /**
   * Returns the last stored value, whether or not the views have been rebound since.
   */
  public boolean getSelectAll() {
    return mSelectAll;
  }

  @NonNull
  @Deprecated
  public static LbesecActivityDuplicatePreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true; a null root skips parent layout
    // params.
    return ViewDataBinding.<LbesecActivityDuplicatePreviewFileBinding>inflateInternal(inflater, R.layout.lbesec_activity_duplicate_preview_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityDuplicatePreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the result.
    return ViewDataBinding.<LbesecActivityDuplicatePreviewFileBinding>inflateInternal(inflater, R.layout.lbesec_activity_duplicate_preview_file, null, false, component);
  }

  @NonNull
  public static LbesecActivityDuplicatePreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityDuplicatePreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LbesecActivityDuplicatePreviewFileBinding bind(@NonNull View view) {
    // Wraps an already-inflated preview view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityDuplicatePreviewFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view of lbesec_activity_duplicate_preview_file.
    return (LbesecActivityDuplicatePreviewFileBinding)bind(component, view, R.layout.lbesec_activity_duplicate_preview_file);
  }
}
