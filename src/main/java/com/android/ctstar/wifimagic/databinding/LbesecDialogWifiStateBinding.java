/*
 * Holds typed references to the fifteen id views of a Wi-Fi state dialog layout. These cover a
 * close icon, three icon and text pairs for the link, signal and speed, an ad container, an ad
 * logo row, a top background and title and subtitle texts. The static bind and inflate overloads
 * each route to the library's bind or inflateInternal with R.layout.lbesec_dialog_wifi_state. The
 * library then builds the layout's binding subclass, which passes the found views into this
 * constructor. After construction the fields never change, because they are final.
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
import com.raldetec.server.ctslink.widget.HDLinearLayout;

public abstract class LbesecDialogWifiStateBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical order of field name, not in order of the layout. The subclass
     * must pass each view in the matching position, because several parameters share a type. For
     * example, it has five ImageView-or-TextView runs where a swap would still compile.
     */
    public LbesecDialogWifiStateBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            HDLinearLayout adContainer,
            TextView averageSped,
            ImageView icClose,
            ImageView icSignal,
            ImageView icSpeed,
            ImageView icWifi,
            HDLinearLayout llAdLogo,
            TextView netSpeed,
            TextView optSubtitle,
            TextView signalLevel,
            TextView signalStrong,
            View topBg,
            TextView wifiLink,
            TextView wifiLinkName,
            TextView wifiTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.averageSped = averageSped;
        this.icClose = icClose;
        this.icSignal = icSignal;
        this.icSpeed = icSpeed;
        this.icWifi = icWifi;
        this.llAdLogo = llAdLogo;
        this.netSpeed = netSpeed;
        this.optSubtitle = optSubtitle;
        this.signalLevel = signalLevel;
        this.signalStrong = signalStrong;
        this.topBg = topBg;
        this.wifiLink = wifiLink;
        this.wifiLinkName = wifiLinkName;
        this.wifiTitle = wifiTitle;
    }

    /**
     * Binds an already inflated view of this layout with the default component.
     */
    @NonNull
    public static LbesecDialogWifiStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The usual inflate form with the default component. With attachToRoot false, the given root
     * only supplies layout parameters.
     */
    @NonNull
    public static LbesecDialogWifiStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecDialogWifiStateBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library's bind returns the base binding type. The cast holds only when the view
        // really came from this layout.
        return (LbesecDialogWifiStateBinding) bind(bindingComponent, view, R.layout.lbesec_dialog_wifi_state);
    }

    @Deprecated
    @NonNull
    public static LbesecDialogWifiStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout and returns its binding in one step.
        return (LbesecDialogWifiStateBinding) inflateInternal(inflater, R.layout.lbesec_dialog_wifi_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LbesecDialogWifiStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecDialogWifiStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root and false for attachToRoot leave the view detached.
        return (LbesecDialogWifiStateBinding) inflateInternal(inflater, R.layout.lbesec_dialog_wifi_state, null, false, bindingComponent);
    }

    /**
     * Declared as the project's own linear layout type rather than a plain ViewGroup, so callers
     * get that type without a cast.
     */
    @NonNull
    public final HDLinearLayout adContainer;

    @NonNull
    public final TextView averageSped;

    @NonNull
    public final ImageView icClose;

    @NonNull
    public final ImageView icSignal;

    @NonNull
    public final ImageView icSpeed;

    @NonNull
    public final ImageView icWifi;

    /**
     * Uses the same linear layout type as adContainer, but it is a separate view.
     */
    @NonNull
    public final HDLinearLayout llAdLogo;

    @NonNull
    public final TextView netSpeed;

    @NonNull
    public final TextView optSubtitle;

    @NonNull
    public final TextView signalLevel;

    @NonNull
    public final TextView signalStrong;

    /**
     * Typed only as View, so callers can rely on nothing beyond the View API.
     */
    @NonNull
    public final View topBg;

    @NonNull
    public final TextView wifiLink;

    @NonNull
    public final TextView wifiLinkName;

    @NonNull
    public final TextView wifiTitle;
}
