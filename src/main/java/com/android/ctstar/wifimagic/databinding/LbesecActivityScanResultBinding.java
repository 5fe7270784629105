/*
 * Holds sixteen views of the scan-result screen as final public fields and supplies inflate and
 * bind factories for the lbesec_activity_scan_result layout. The views include three
 * HDLinearLayout containers, a RecyclerView, and several text, image and plain views. The
 * factories without a component fetch DataBindingUtil's default and delegate to the
 * component-taking ones. Those call ViewDataBinding.inflateInternal or bind with the layout id,
 * and the binding that comes back gets its views through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecActivityScanResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView askTv;

  @NonNull
  public final TextView funcTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icRefresh;

  @NonNull
  public final View lineEquip;

  @NonNull
  public final View lineWifi;

  @NonNull
  public final HDLinearLayout llEquipTab;

  @NonNull
  public final HDLinearLayout llTab;

  @NonNull
  public final HDLinearLayout llWifiTab;

  @NonNull
  public final ImageView picEquip;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final RecyclerView scanList;

  @NonNull
  public final TextView scanTitle;

  @NonNull
  public final TextView tvEquip;

  @NonNull
  public final TextView tvNoEquip;

  @NonNull
  public final TextView tvWifi;

  /**
   * Views arrive in the alphabetical order of the field names, from askTv to tvWifi.
   * _localFieldCount tells the base class how many observable fields it watches.
   */
  public LbesecActivityScanResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView askTv, TextView funcTitle, ImageView icBack, ImageView icRefresh,
      View lineEquip, View lineWifi, HDLinearLayout llEquipTab, HDLinearLayout llTab,
      HDLinearLayout llWifiTab, ImageView picEquip, TextView refreshText, RecyclerView scanList,
      TextView scanTitle, TextView tvEquip, TextView tvNoEquip, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.askTv = askTv;
    this.funcTitle = funcTitle;
    this.icBack = icBack;
    this.icRefresh = icRefresh;
    this.lineEquip = lineEquip;
    this.lineWifi = lineWifi;
    this.llEquipTab = llEquipTab;
    this.llTab = llTab;
    this.llWifiTab = llWifiTab;
    this.picEquip = picEquip;
    this.refreshText = refreshText;
    this.scanList = scanList;
    this.scanTitle = scanTitle;
    this.tvEquip = tvEquip;
    this.tvNoEquip = tvNoEquip;
    this.tvWifi = tvWifi;
  }

  /**
   * With attachToParent true, the root is added to parent. With false and a non-null parent,
   * parent only supplies layout parameters.
   */
  @NonNull
  public static LbesecActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root.
   */
  @NonNull
  public static LbesecActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library and returns the binding
    // it creates for that tree.
    return ViewDataBinding.<LbesecActivityScanResultBinding>inflateInternal(inflater, R.layout.lbesec_activity_scan_result, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<LbesecActivityScanResultBinding>inflateInternal(inflater, R.layout.lbesec_activity_scan_result, null, false, component);
  }

  /**
   * For a view tree that is already inflated; the view must be the root of this layout.
   */
  public static LbesecActivityScanResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityScanResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning a binding that belongs to this layout id.
    return (LbesecActivityScanResultBinding)bind(component, view, R.layout.lbesec_activity_scan_result);
  }
}
