/*
 * Binds the lbesec_fragment_screen_locker_second layout to four fields: llAdLogo and llDate
 * LinearLayouts, and tvDate and tvTime text views. The abstract class only stores these final
 * references, and a concrete subclass locates them in the tree and runs rebinding. Each static
 * inflate or bind overload reaches ViewDataBinding with
 * R.layout.lbesec_fragment_screen_locker_second. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentScreenLockerSecondBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAdLogo;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * The four views must arrive in this parameter order; the subclass builds them from its bindings
   * array in the same order.
   */
  protected LbesecFragmentScreenLockerSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAdLogo, LinearLayout llDate, TextView tvDate, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAdLogo = llAdLogo;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  /**
   * Delegates with the default component; the root and attachToRoot arguments go unchanged to
   * inflateInternal.
   */
  @NonNull
  public static LbesecFragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the three-argument overload and this one end in inflateInternal, which inflates the
   * layout id and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static LbesecFragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentScreenLockerSecondBinding>inflateInternal(inflater, R.layout.lbesec_fragment_screen_locker_second, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller takes charge of adding the root
   * view to a container.
   */
  @NonNull
  public static LbesecFragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentScreenLockerSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentScreenLockerSecondBinding>inflateInternal(inflater, R.layout.lbesec_fragment_screen_locker_second, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the overload below casts the generic bind
   * result to this type.
   */
  public static LbesecFragmentScreenLockerSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentScreenLockerSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecFragmentScreenLockerSecondBinding)bind(component, view, R.layout.lbesec_fragment_screen_locker_second);
  }
}
