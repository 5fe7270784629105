/*
 * Gives typed access to the views of the lbesec_fragment_wifi_connect layout, and provides the
 * static entry points that create or find a binding for it. Each public final field holds one view
 * from the layout. The constructor sets each field once from the arguments a subclass passes in,
 * and does nothing else. The inflate overloads build the view tree from
 * R.layout.lbesec_fragment_wifi_connect, and the bind overloads wrap a tree that is already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.home.widget.WifiConnectedBubbleLayout;
import com.raldetec.server.ctslink.module.home.widget.WifiNoConnectBubbleLayout;
import com.raldetec.server.ctslink.widget.HDConstraintLayout;
import com.raldetec.server.ctslink.widget.HDFrameLayout;

public abstract class LbesecFragmentWifiConnectBinding extends ViewDataBinding {
  @NonNull
  public final HDFrameLayout fragmentAdRoot;

  @NonNull
  public final View guideActionBottom;

  @NonNull
  public final Guideline guideSmalbubbleLeft;

  @NonNull
  public final ImageView imgClean;

  @NonNull
  public final ImageView imgRocket;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final WifiConnectedBubbleLayout layoutConnectBigbubbleBig;

  @NonNull
  public final WifiConnectedBubbleLayout layoutConnectBubbleSmall;

  @NonNull
  public final WifiNoConnectBubbleLayout layoutNoConnect;

  @NonNull
  public final HDConstraintLayout layoutUpspeed;

  @NonNull
  public final RecyclerView recyFunList;

  @NonNull
  public final HDFrameLayout scrollRoot;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvActionUpspeed;

  @NonNull
  public final TextView tvCleanBubble;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUpspeedDes;

  @NonNull
  public final NestedScrollView wrapRoot;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then stores each view
   * reference. The parameter order must match the argument order the subclass uses. Views of the
   * same type, such as the two HDFrameLayout or the two WifiConnectedBubbleLayout parameters,
   * would otherwise be swapped without any compile error.
   */
  public LbesecFragmentWifiConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HDFrameLayout fragmentAdRoot, View guideActionBottom, Guideline guideSmalbubbleLeft,
      ImageView imgClean, ImageView imgRocket, ImageView imgSetting,
      WifiConnectedBubbleLayout layoutConnectBigbubbleBig,
      WifiConnectedBubbleLayout layoutConnectBubbleSmall,
      WifiNoConnectBubbleLayout layoutNoConnect, HDConstraintLayout layoutUpspeed,
      RecyclerView recyFunList, HDFrameLayout scrollRoot, TextView tvAction,
      TextView tvActionUpspeed, TextView tvCleanBubble, TextView tvTop, TextView tvUpspeedDes,
      NestedScrollView wrapRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAdRoot = fragmentAdRoot;
    this.guideActionBottom = guideActionBottom;
    this.guideSmalbubbleLeft = guideSmalbubbleLeft;
    this.imgClean = imgClean;
    this.imgRocket = imgRocket;
    this.imgSetting = imgSetting;
    this.layoutConnectBigbubbleBig = layoutConnectBigbubbleBig;
    this.layoutConnectBubbleSmall = layoutConnectBubbleSmall;
    this.layoutNoConnect = layoutNoConnect;
    this.layoutUpspeed = layoutUpspeed;
    this.recyFunList = recyFunList;
    this.scrollRoot = scrollRoot;
    this.tvAction = tvAction;
    this.tvActionUpspeed = tvActionUpspeed;
    this.tvCleanBubble = tvCleanBubble;
    this.tvTop = tvTop;
    this.tvUpspeedDes = tvUpspeedDes;
    this.wrapRoot = wrapRoot;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static LbesecFragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding.inflateInternal with this layout id. The type argument gives
    // the result its type without a cast.
    return ViewDataBinding.<LbesecFragmentWifiConnectBinding>inflateInternal(inflater, R.layout.lbesec_fragment_wifi_connect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root gets no layout parameters from
   * a container.
   */
  @NonNull
  public static LbesecFragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LbesecFragmentWifiConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LbesecFragmentWifiConnectBinding>inflateInternal(inflater, R.layout.lbesec_fragment_wifi_connect, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LbesecFragmentWifiConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LbesecFragmentWifiConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up through ViewDataBinding's bind with this layout id, then casts the
    // result to this type.
    return (LbesecFragmentWifiConnectBinding)bind(component, view, R.layout.lbesec_fragment_wifi_connect);
  }
}
