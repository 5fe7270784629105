/*
 * Exposes the thirteen views of lbesec_fragment_screen_locker_new as final, non-null fields, each
 * assigned once by the constructor. It has the same fields as
 * LbesecFragmentScreenLockerLittleBinding plus littleAdContainer, tvTime and tvWeek. It is still a
 * separate type tied to its own layout id, so the two bindings are not interchangeable. The static
 * bind and inflate overloads pass R.layout.lbesec_fragment_screen_locker_new to the data binding
 * library and cast the result; the overloads without a component fetch the default component
 * first.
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
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDFrameLayout;
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecFragmentScreenLockerNewBinding extends ViewDataBinding {
  @NonNull
  public final HDConstraintLayout contentLayout;

  @NonNull
  public final HDFrameLayout flAdsContainer;

  @NonNull
  public final ImageView imgSecurity;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgWifiOpt;

  /**
   * flAdsContainer and littleAdContainer share the HDFrameLayout type, so mixing them up in the
   * constructor would not be caught at compile time.
   */
  @NonNull
  public final HDFrameLayout littleAdContainer;

  @NonNull
  public final HDLinearLayout llAdLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWifiOpt;

  /**
   * Stores each view as passed; the subclass must supply the views in this exact order along with
   * _localFieldCount.
   */
  public LbesecFragmentScreenLockerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDConstraintLayout contentLayout, HDFrameLayout flAdsContainer,
      ImageView imgSecurity, ImageView imgSpeed, ImageView imgWifiOpt,
      HDFrameLayout littleAdContainer, HDLinearLayout llAdLogo, TextView tvDate, TextView tvSec,
      TextView tvSpeed, TextView tvTime, TextView tvWeek, TextView tvWifiOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.flAdsContainer = flAdsContainer;
    this.imgSecurity = imgSecurity;
    this.imgSpeed = imgSpeed;
    this.imgWifiOpt = imgWifiOpt;
    this.littleAdContainer = littleAdContainer;
    this.llAdLogo = llAdLogo;
    this.tvDate = tvDate;
    this.tvSec = tvSec;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
    this.tvWifiOpt = tvWifiOpt;
  }

  /**
   * Uses the default component and expects view to be this layout's root.
   */
  public static LbesecFragmentScreenLockerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecFragmentScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentScreenLockerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the library maps this layout id to a subclass of this type.
    return (LbesecFragmentScreenLockerNewBinding)bind(component, view, R.layout.lbesec_fragment_screen_locker_new);
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root when attachToRoot is true; otherwise root, if not null, only supplies its
    // layout parameters.
    return (LbesecFragmentScreenLockerNewBinding)inflateInternal(inflater, R.layout.lbesec_fragment_screen_locker_new, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentScreenLockerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must place in
    // a parent.
    return (LbesecFragmentScreenLockerNewBinding)inflateInternal(inflater, R.layout.lbesec_fragment_screen_locker_new, null, false, component);
  }
}
