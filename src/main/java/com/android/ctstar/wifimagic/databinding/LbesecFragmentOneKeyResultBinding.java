/*
 * Binds the lbesec_fragment_one_key_result layout to two text views, tvDesc and tvDesc2. The
 * abstract class keeps them as final fields, which a concrete subclass fills after locating them
 * in the inflated tree. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.lbesec_fragment_one_key_result. When no component is given, they use DataBindingUtil's
 * default.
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

public abstract class LbesecFragmentOneKeyResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  /**
   * Both text views come from the subclass's tree walk; the local field count is passed straight
   * through to ViewDataBinding.
   */
  protected LbesecFragmentOneKeyResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDesc, TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with it false, root only provides
   * layout parameters, and a null root gives neither.
   */
  @NonNull
  public static LbesecFragmentOneKeyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentOneKeyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentOneKeyResultBinding>inflateInternal(inflater, R.layout.lbesec_fragment_one_key_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so the caller must insert the returned root view
   * somewhere.
   */
  @NonNull
  public static LbesecFragmentOneKeyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecFragmentOneKeyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentOneKeyResultBinding>inflateInternal(inflater, R.layout.lbesec_fragment_one_key_result, null, false, component);
  }

  /**
   * Expects a view already inflated from lbesec_fragment_one_key_result; the cast in the next
   * overload relies on that.
   */
  public static LbesecFragmentOneKeyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentOneKeyResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecFragmentOneKeyResultBinding)bind(component, view, R.layout.lbesec_fragment_one_key_result);
  }
}
