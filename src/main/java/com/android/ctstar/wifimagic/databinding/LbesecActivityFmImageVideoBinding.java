/*
 * Declares the typed binding for the image and video list layout: thirteen view references, a
 * bindable selectAll flag with an abstract setter, and static inflate and bind entry points. The
 * implementation subclass writes mSelectAll in setSelectAll, and its executeBindings reads the
 * field to pick the check icon for ivSelect. The inflate and bind overloads without a component
 * use DataBindingUtil's default component and forward to the deprecated overloads keyed to
 * R.layout.lbesec_activity_fm_image_video.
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
import com.google.android.material.tabs.TabLayout;

public abstract class LbesecActivityFmImageVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final HDLinearLayout layoutBottom;

  @NonNull
  public final HDLinearLayout layoutTitle;

  @NonNull
  public final HDLinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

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

  @NonNull
  public final View viewTopLine;

  @Bindable
  public boolean mSelectAll;

  /**
   * All view fields are final and are set once here; the subclass passes 0 local fields and the
   * views in this parameter order.
   */
  public LbesecActivityFmImageVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect, HDLinearLayout layoutBottom,
      HDLinearLayout layoutTitle, HDLinearLayout llSelectAll, RecyclerView recyclerView,
      TabLayout tabLayout, TextView tvDelete, TextView tvFileSize, TextView tvFileVideoCount,
      TextView tvTitle, HDConstraintLayout videoTitle, View viewLine, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.tvDelete = tvDelete;
    this.tvFileSize = tvFileSize;
    this.tvFileVideoCount = tvFileVideoCount;
    this.tvTitle = tvTitle;
    this.videoTitle = videoTitle;
    this.viewLine = viewLine;
    this.viewTopLine = viewTopLine;
  }

  /**
   * The implementation stores the value, marks its dirty bit, notifies property id 2 and requests
   * a rebind, so the icon updates on the next executeBindings.
   */
  public abstract void setSelectAll(boolean selectAll);

  /**
   * Returns the stored field directly; after setSelectAll it can differ from the icon on screen
   * until the pending rebind runs.
   */
  public boolean getSelectAll() {
    return mSelectAll;
  }

  @NonNull
  public static LbesecActivityFmImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the inflated tree to root and only taking layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityFmImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityFmImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, using the image and video layout resource.
    return ViewDataBinding.<LbesecActivityFmImageVideoBinding>inflateInternal(inflater, R.layout.lbesec_activity_fm_image_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityFmImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached when returned.
    return ViewDataBinding.<LbesecActivityFmImageVideoBinding>inflateInternal(inflater, R.layout.lbesec_activity_fm_image_video, null, false, component);
  }

  public static LbesecActivityFmImageVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityFmImageVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views from the image and video layout, because bind selects the
    // binding class from this layout id.
    return (LbesecActivityFmImageVideoBinding)bind(component, view, R.layout.lbesec_activity_fm_image_video);
  }
}
