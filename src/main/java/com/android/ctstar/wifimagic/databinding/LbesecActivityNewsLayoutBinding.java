/*
 * Exposes the back image, the top RelativeLayout, the title text and the WebView of
 * R.layout.lbesec_activity_news_layout as final fields, set once in the constructor by the
 * concrete subclass. The static inflate overloads create a new view tree, and the bind overloads
 * wrap one that already exists. Each overload passes this layout's id to the ViewDataBinding base,
 * which picks the matching subclass.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecActivityNewsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final WebView wvNews;

  /**
   * Views arrive in alphabetical field order; the subclass must pass each mapped view at the
   * matching position.
   */
  public LbesecActivityNewsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlTop, TextView tvNewsTitle,
      WebView wvNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlTop = rlTop;
    this.tvNewsTitle = tvNewsTitle;
    this.wvNews = wvNews;
  }

  @NonNull
  public static LbesecActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the resulting root has no parent and must be attached
    // by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbesecActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LbesecActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates lbesec_activity_news_layout and casts the binding the base creates for that id to
    // this type.
    return ViewDataBinding.<LbesecActivityNewsLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_news_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LbesecActivityNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LbesecActivityNewsLayoutBinding>inflateInternal(inflater, R.layout.lbesec_activity_news_layout, null, false, component);
  }

  public static LbesecActivityNewsLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecActivityNewsLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class the base builds for the given view.
    return (LbesecActivityNewsLayoutBinding)bind(component, view, R.layout.lbesec_activity_news_layout);
  }
}
