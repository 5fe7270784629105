/*
 * Binds the lbesec_dialog_open_perm layout to three typed fields (the actionGrant and textDesc
 * text views and the imgClose image) so callers need no findViewById lookups. The abstract class
 * only holds the views; a concrete subclass finds them in the inflated tree and runs the rebind
 * cycle. Every static factory ends in ViewDataBinding's inflateInternal or bind with this one
 * layout id. Unless a component is passed, each uses DataBindingUtil's default component.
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

public abstract class LbesecDialogOpenPermBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionGrant;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textDesc;

  /**
   * A subclass passes in the views it found in the inflated tree; because the fields are final,
   * each stays tied to that one tree for the binding's whole life.
   */
  protected LbesecDialogOpenPermBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionGrant, ImageView imgClose, TextView textDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGrant = actionGrant;
    this.imgClose = imgClose;
    this.textDesc = textDesc;
  }

  /**
   * Delegates with the process-wide default component, which is null unless something has set one.
   */
  @NonNull
  public static LbesecDialogOpenPermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogOpenPermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogOpenPermBinding>inflateInternal(inflater, R.layout.lbesec_dialog_open_perm, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a parent itself.
   */
  @NonNull
  public static LbesecDialogOpenPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecDialogOpenPermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecDialogOpenPermBinding>inflateInternal(inflater, R.layout.lbesec_dialog_open_perm, null, false, component);
  }

  /**
   * Use this for a view that is already inflated from this layout; the cast in the overload below
   * expects the binding made for lbesec_dialog_open_perm.
   */
  public static LbesecDialogOpenPermBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecDialogOpenPermBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecDialogOpenPermBinding)bind(component, view, R.layout.lbesec_dialog_open_perm);
  }
}
