/*
 * Gives typed access to the four views of the other-file list row: check box, icon, name and
 * combined time-size text. The static methods inflate the row or bind to an existing view, and all
 * of them end in the base class with this row's layout id. The base class creates the
 * implementation subclass, which finds the views and passes them to the protected constructor.
 * Overloads without a component use the default.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

/**
 * Abstract, so only the subclass that resolves the views can create it; the fields stay fixed
 * after construction.
 */
public abstract class LbesecItemFmOtherFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeSize;

  /**
   * Views must be supplied in field order; _localFieldCount goes unchanged to the base class.
   */
  protected LbesecItemFmOtherFileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCheckBox, ImageView ivIcon, TextView tvName, TextView tvTimeSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvTimeSize = tvTimeSize;
  }

  /**
   * attachToRoot false lets the parent set layout params without adding the row to it.
   */
  @NonNull
  public static LbesecItemFmOtherFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells the base class which implementation to build for the inflated view.
   */
  @NonNull
  @Deprecated
  public static LbesecItemFmOtherFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmOtherFileBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_other_file, root, attachToRoot, component);
  }

  /**
   * With no parent the root's layout attributes stay unresolved until the row is added to a
   * container.
   */
  @NonNull
  public static LbesecItemFmOtherFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static LbesecItemFmOtherFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmOtherFileBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_other_file, null, false, component);
  }

  /**
   * Binds a view inflated from this layout elsewhere, using the default component.
   */
  public static LbesecItemFmOtherFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the other-file layout for the cast and field lookup to match.
   */
  @Deprecated
  public static LbesecItemFmOtherFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecItemFmOtherFileBinding)bind(component, view, R.layout.lbesec_item_fm_other_file);
  }
}
