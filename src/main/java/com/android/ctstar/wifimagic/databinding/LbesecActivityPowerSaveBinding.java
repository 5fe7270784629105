/*
 * Exposes the power-save screen's views as final public fields and provides factories that inflate
 * or attach a binding for the lbesec_activity_power_save layout. The overloads without a component
 * get DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads call the library's inflateInternal or bind with the layout id. The concrete binding
 * the library creates passes every view, including the four PowerSaveItem rows and the Lottie
 * animation, to the constructor, which stores each one once.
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

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.power.PowerSaveItem;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.jalritec.ui.widget.CommonTextView;

public abstract class LbesecActivityPowerSaveBinding extends ViewDataBinding {
  @NonNull
  public final View bottomBg;

  @NonNull
  public final View btmSpace;

  @NonNull
  public final TextView funcTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView optTexts;

  @NonNull
  public final HDConstraintLayout powerInfoRoot;

  @NonNull
  public final HDConstraintLayout powerSavingRoot;

  @NonNull
  public final PowerSaveItem psBluetooth;

  @NonNull
  public final PowerSaveItem psGps;

  @NonNull
  public final PowerSaveItem psLight;

  @NonNull
  public final PowerSaveItem psWifi;

  @NonNull
  public final LottieAnimationView savePAnim;

  @NonNull
  public final ImageView savePImg;

  @NonNull
  public final TextView tipPre;

  @NonNull
  public final TextView tipSuffix;

  @NonNull
  public final TextView tipValue;

  @NonNull
  public final CommonTextView toSavePower;

  /**
   * Parameters after _localFieldCount follow the alphabetical order of the field names, not the
   * order of views in the layout, so subclasses must match them by name and type. _localFieldCount
   * is the number of observable fields the base class watches.
   */
  public LbesecActivityPowerSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomBg, View btmSpace, TextView funcTitle, ImageView icBack, ImageView ivImg,
      TextView optTexts, HDConstraintLayout powerInfoRoot, HDConstraintLayout powerSavingRoot,
      PowerSaveItem psBluetooth, PowerSaveItem psGps, PowerSaveItem psLight, PowerSaveItem psWifi,
      LottieAnimationView savePAnim, ImageView savePImg, TextView tipPre, TextView tipSuffix,
      TextView tipValue, CommonTextView toSavePower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBg = bottomBg;
    this.btmSpace = btmSpace;
    this.funcTitle = funcTitle;
    this.icBack = icBack;
    this.ivImg = ivImg;
    this.optTexts = optTexts;
    this.powerInfoRoot = powerInfoRoot;
    this.powerSavingRoot = powerSavingRoot;
    this.psBluetooth = psBluetooth;
    this.psGps = psGps;
    this.psLight = psLight;
    this.psWifi = psWifi;
    this.savePAnim = savePAnim;
    this.savePImg = savePImg;
    this.tipPre = tipPre;
    this.tipSuffix = tipSuffix;
    this.tipValue = tipValue;
    this.toSavePower = toSavePower;
  }

  /**
   * With attachToParent true, the new root is added to parent. With a non-null parent and false,
   * parent only supplies layout parameters for the root.
   */
  @NonNull
  public static LbesecActivityPowerSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to build
   * LayoutParams from, and the caller must attach the returned root itself.
   */
  @NonNull
  public static LbesecActivityPowerSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecActivityPowerSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding library, which creates the
    // concrete binding for the resulting tree and returns it typed as this class.
    return ViewDataBinding.<LbesecActivityPowerSaveBinding>inflateInternal(inflater, R.layout.lbesec_activity_power_save, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LbesecActivityPowerSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.<LbesecActivityPowerSaveBinding>inflateInternal(inflater, R.layout.lbesec_activity_power_save, null, false, component);
  }

  /**
   * For a view tree that already exists; the view has to be the root of this layout.
   */
  public static LbesecActivityPowerSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityPowerSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding that belongs to this layout id.
    return (LbesecActivityPowerSaveBinding)bind(component, view, R.layout.lbesec_activity_power_save);
  }
}
