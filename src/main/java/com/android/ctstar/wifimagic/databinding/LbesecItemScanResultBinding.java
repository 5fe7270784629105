/*
 * Gives typed access to the five views of a scan-result row: device icon, name and description,
 * and the IP and MAC text views. The static methods inflate the row or bind to an existing one,
 * and all of them end in the base class with this row's layout id. The base class builds the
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
 * Abstract, so only the implementation that resolves the views can create it; the fields are final
 * and keep the views they get at construction.
 */
public abstract class LbesecItemScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView equipDesc;

  @NonNull
  public final ImageView equipIcon;

  @NonNull
  public final TextView equipName;

  @NonNull
  public final TextView infoIp;

  @NonNull
  public final TextView infoMac;

  /**
   * The argument order, text, icon, text, text, text, matches the slot casts in the
   * implementation.
   */
  protected LbesecItemScanResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView equipDesc, ImageView equipIcon, TextView equipName, TextView infoIp, TextView infoMac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.equipDesc = equipDesc;
    this.equipIcon = equipIcon;
    this.equipName = equipName;
    this.infoIp = infoIp;
    this.infoMac = infoMac;
  }

  /**
   * attachToRoot false lets the parent give layout params without adding the row.
   */
  @NonNull
  public static LbesecItemScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets the base class choose the matching implementation.
   */
  @NonNull
  @Deprecated
  public static LbesecItemScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemScanResultBinding>inflateInternal(inflater, R.layout.lbesec_item_scan_result, root, attachToRoot, component);
  }

  /**
   * Without a parent, root layout attributes are not applied until the row is placed in a
   * container.
   */
  @NonNull
  public static LbesecItemScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LbesecItemScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemScanResultBinding>inflateInternal(inflater, R.layout.lbesec_item_scan_result, null, false, component);
  }

  /**
   * Binds a row view already inflated from this layout.
   */
  public static LbesecItemScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result; the view must come from the scan-result layout.
   */
  @Deprecated
  public static LbesecItemScanResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecItemScanResultBinding)bind(component, view, R.layout.lbesec_item_scan_result);
  }
}
