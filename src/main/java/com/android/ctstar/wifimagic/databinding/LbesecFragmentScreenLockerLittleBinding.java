/*
 * Exposes the ten views of lbesec_fragment_screen_locker_little as final, non-null fields, set
 * once by the constructor from views a subclass has already resolved. The static bind and inflate
 * methods pass R.layout.lbesec_fragment_screen_locker_little to the data binding library and cast
 * the result. The overloads without a component fetch the default component and delegate to the
 * deprecated overloads that take one.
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

public abstract class LbesecFragmentScreenLockerLittleBinding extends ViewDataBinding {
  /**
   * contentLayout is also the layout's root view, since
   * LbesecFragmentScreenLockerLittleBindingImpl fills it from slot 0.
   */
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

  @NonNull
  public final HDLinearLayout llAdLogo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvWifiOpt;

  /**
   * Arguments are assigned in declaration order; swapping two of the same type, such as the four
   * TextViews, would compile but bind the wrong views.
   */
  public LbesecFragmentScreenLockerLittleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HDConstraintLayout contentLayout, HDFrameLayout flAdsContainer,
      ImageView imgSecurity, ImageView imgSpeed, ImageView imgWifiOpt, HDLinearLayout llAdLogo,
      TextView tvDate, TextView tvSec, TextView tvSpeed, TextView tvWifiOpt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.flAdsContainer = flAdsContainer;
    this.imgSecurity = imgSecurity;
    this.imgSpeed = imgSpeed;
    this.imgWifiOpt = imgWifiOpt;
    this.llAdLogo = llAdLogo;
    this.tvDate = tvDate;
    this.tvSec = tvSec;
    this.tvSpeed = tvSpeed;
    this.tvWifiOpt = tvWifiOpt;
  }

  /**
   * Binds an existing view tree using the default component; view is expected to be this layout's
   * root.
   */
  public static LbesecFragmentScreenLockerLittleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecFragmentScreenLockerLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentScreenLockerLittleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's general result, which assumes the layout id resolves to this binding
    // type.
    return (LbesecFragmentScreenLockerLittleBinding)bind(component, view, R.layout.lbesec_fragment_screen_locker_little);
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentScreenLockerLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot false, root only supplies layout
    // parameters and the caller must add the view to a parent.
    return (LbesecFragmentScreenLockerLittleBinding)inflateInternal(inflater, R.layout.lbesec_fragment_screen_locker_little, root, attachToRoot, component);
  }

  @NonNull
  public static LbesecFragmentScreenLockerLittleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentScreenLockerLittleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned tree is detached.
    return (LbesecFragmentScreenLockerLittleBinding)inflateInternal(inflater, R.layout.lbesec_fragment_screen_locker_little, null, false, component);
  }
}
