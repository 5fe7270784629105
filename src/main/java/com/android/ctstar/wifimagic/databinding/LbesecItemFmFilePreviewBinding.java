/*
 * Holds direct references to the eight views of the file-preview list item and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in the base class, which picks the concrete subclass from the layout id and hands it the
 * views it found. Callers then use the public fields instead of looking views up by id. The
 * shorter overloads fill in the default binding component, so every path yields the same kind of
 * object.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

/**
 * Abstract, so instances come only from the implementation subclass that locates the views; the
 * fields are final and keep the views they get at construction.
 */
public abstract class LbesecItemFmFilePreviewBinding extends ViewDataBinding {
  /**
   * Typed only as ViewGroup, so anything specific to its real layout class needs a cast by the
   * caller.
   */
  @NonNull
  public final android.view.ViewGroup clOtherFile;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView imageview;

  @NonNull
  public final android.widget.ImageView ivTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSize;

  @NonNull
  public final android.widget.TextView tvPath;

  @NonNull
  public final android.widget.TextView tvDate;

  /**
   * Receives the views in the same order as the fields; _localFieldCount is passed straight on to
   * the base class.
   */
  protected LbesecItemFmFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.ViewGroup clOtherFile, android.widget.ImageView ivPlay, android.widget.ImageView imageview, android.widget.ImageView ivTitle, android.widget.TextView tvTitle, android.widget.TextView tvSize, android.widget.TextView tvPath, android.widget.TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clOtherFile = clOtherFile;
    this.ivPlay = ivPlay;
    this.imageview = imageview;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
    this.tvPath = tvPath;
    this.tvDate = tvDate;
  }

  /**
   * Inflates under the given parent; with attachToRoot false the parent only supplies layout
   * params, which suits adapters that attach rows themselves.
   */
  @NonNull
  public static LbesecItemFmFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here is what lets the base class build the matching implementation; a
   * null component falls back to whatever the base class chooses.
   */
  @NonNull
  @Deprecated
  public static LbesecItemFmFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmFilePreviewBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_file_preview, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout attributes have nothing to resolve against until the
   * view is added somewhere.
   */
  @NonNull
  public static LbesecItemFmFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static LbesecItemFmFilePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LbesecItemFmFilePreviewBinding>inflateInternal(inflater, R.layout.lbesec_item_fm_file_preview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static LbesecItemFmFilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base class result is cast to this type; the view must come from this layout for the fields
   * to be filled.
   */
  @Deprecated
  public static LbesecItemFmFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LbesecItemFmFilePreviewBinding)bind(component, view, R.layout.lbesec_item_fm_file_preview);
  }
}
