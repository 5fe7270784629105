/*
 * Holds typed references to the expandable list, action button and two size labels of the
 * lbesec_fragment_clean_display layout, and provides ways to create the binding. The inflate
 * overloads all reach ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap
 * a view that is already inflated, and the variants without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;
import com.jalritec.ui.widget.CommonButton;

public abstract class LbesecFragmentCleanDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView expandableView;

  @NonNull
  public final CommonButton tvActionBut;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  public LbesecFragmentCleanDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableListView expandableView, CommonButton tvActionBut,
      TextView tvFileSize, TextView tvFileSizeUnit) {
    // The count of observable fields goes to the superclass; the concrete subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableView = expandableView;
    this.tvActionBut = tvActionBut;
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
  }

  @NonNull
  public static LbesecFragmentCleanDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentCleanDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is detached and its root layout parameters from the XML
    // are not applied.
    return ViewDataBinding.<LbesecFragmentCleanDisplayBinding>inflateInternal(inflater, R.layout.lbesec_fragment_clean_display, null, false, component);
  }

  @NonNull
  public static LbesecFragmentCleanDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentCleanDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<LbesecFragmentCleanDisplayBinding>inflateInternal(inflater, R.layout.lbesec_fragment_clean_display, root, attachToRoot, component);
  }

  public static LbesecFragmentCleanDisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentCleanDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper picks the binding class for this layout id; the returned general binding is cast
    // to this type.
    return (LbesecFragmentCleanDisplayBinding)bind(component, view, R.layout.lbesec_fragment_clean_display);
  }
}
