/*
 * Typed holder for the duplicate-file layout. It exposes thirteen views as final fields plus one
 * bindable boolean, mSelectAll, which the concrete binding turns into the select icon's drawable.
 * setSelectAll is abstract here so that a subclass can mark itself dirty and request a rebind when
 * the value changes; getSelectAll reads the field back. The static inflate and bind factories all
 * resolve through ViewDataBinding with the lbesec_activity_duplicate_file layout. The shorter
 * overloads supply the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityDuplicateFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HDLinearLayout layoutBottom;

  @NonNull
  public final HDLinearLayout layoutTitle;

  @NonNull
  public final HDLinearLayout llSelectAll;

  @NonNull
  public final HDLinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileVideoCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final HDConstraintLayout videoTitle;

  @NonNull
  public final View viewLine;

  /**
   * The field is public, but writing it directly sets no dirty bit in the concrete binding. The
   * icon then stays as it was until something else, such as invalidateAll, makes the binding
   * dirty, so use setSelectAll instead.
   */
  @Bindable
  public boolean mSelectAll;

  /**
   * Arguments are stored as given, so their order must match the subclass casts. Five are TextView
   * and four are HDLinearLayout, so a swap within either group would compile but wire the wrong
   * view.
   */
  public LbesecActivityDuplicateFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAllow, ImageView ivSelect, HDLinearLayout layoutBottom,
      HDLinearLayout layoutTitle, HDLinearLayout llSelectAll, HDLinearLayout llTop,
      RecyclerView recyclerView, TextView tvDelete, TextView tvFileSize, TextView tvFileVideoCount,
      TextView tvTitle, HDConstraintLayout videoTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllow = btnAllow;
    this.ivSelect = ivSelect;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.llSelectAll = llSelectAll;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.tvDelete = tvDelete;
    this.tvFileSize = tvFileSize;
    this.tvFileVideoCount = tvFileVideoCount;
    this.tvTitle = tvTitle;
    this.videoTitle = videoTitle;
    this.viewLine = viewLine;
  }

  /**
   * The concrete binding stores the value, sets its selectAll bit, notifies property 2 and
   * requests a rebind.
   */
  public abstract void setSelectAll(boolean selectAll);

  /**
   * Returns the stored field, including a value written directly that the view has not yet caught
   * up with.
   */
  public boolean getSelectAll() {
    return mSelectAll;
  }

  @NonNull
  @Deprecated
  public static LbesecActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true; a null root means no parent layout
    // params are applied.
    return ViewDataBinding.<LbesecActivityDuplicateFileBinding>inflateInternal(inflater, R.layout.lbesec_activity_duplicate_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<LbesecActivityDuplicateFileBinding>inflateInternal(inflater, R.layout.lbesec_activity_duplicate_file, null, false, component);
  }

  @NonNull
  public static LbesecActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityDuplicateFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate that uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LbesecActivityDuplicateFileBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the duplicate-file layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityDuplicateFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of lbesec_activity_duplicate_file.
    return (LbesecActivityDuplicateFileBinding)bind(component, view, R.layout.lbesec_activity_duplicate_file);
  }
}
