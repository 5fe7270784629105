/*
 * Binds the lbesec_fragment_new_clean layout to three text views named tvFileSize, tvFileSizeUnit
 * and tvFileState. The abstract class holds these final fields, and a concrete subclass supplies
 * them after mapping the inflated tree. The static inflate and bind overloads all pass through
 * ViewDataBinding with R.layout.lbesec_fragment_new_clean. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentNewCleanBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileSizeUnit;

  @NonNull
  public final TextView tvFileState;

  /**
   * The three text views arrive already located in the tree; the subclass passes zero as the local
   * field count because this layout has no observable fields.
   */
  protected LbesecFragmentNewCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFileSize, TextView tvFileSizeUnit, TextView tvFileState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileSize = tvFileSize;
    this.tvFileSizeUnit = tvFileSizeUnit;
    this.tvFileState = tvFileState;
  }

  /**
   * attachToRoot decides whether inflateInternal adds the new tree to root; when it is false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static LbesecFragmentNewCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentNewCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentNewCleanBinding>inflateInternal(inflater, R.layout.lbesec_fragment_new_clean, root, attachToRoot, component);
  }

  /**
   * This inflates detached, with no parent, so the layout parameters on the root element are not
   * applied against any container.
   */
  @NonNull
  public static LbesecFragmentNewCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentNewCleanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentNewCleanBinding>inflateInternal(inflater, R.layout.lbesec_fragment_new_clean, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from lbesec_fragment_new_clean; the cast below assumes
   * the binding that comes back was made for this layout.
   */
  public static LbesecFragmentNewCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentNewCleanBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecFragmentNewCleanBinding)bind(component, view, R.layout.lbesec_fragment_new_clean);
  }
}
