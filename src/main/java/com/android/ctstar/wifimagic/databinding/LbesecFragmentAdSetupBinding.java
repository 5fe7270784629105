/*
 * Holds typed references to six views of an ad settings fragment layout: an open icon, an info
 * row, a switch row and three text views. The static bind and inflate overloads resolve the
 * default or given component. Each then calls the library's bind or inflateInternal with
 * R.layout.lbesec_fragment_ad_setup. The library creates the layout's binding subclass, which
 * hands the found views to this constructor to be stored in final public fields.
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

public abstract class LbesecFragmentAdSetupBinding extends ViewDataBinding {

    /**
     * Parameters are in alphabetical order of field name. The caller must line each view up with
     * its position, because two HDLinearLayout and three TextView parameters sit side by side, and
     * a swap among them would still compile.
     */
    public LbesecFragmentAdSetupBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageView ivAdSettingOpen,
            HDLinearLayout llAdInfo,
            HDLinearLayout llAdSwitch,
            TextView tvAdSettingLine1,
            TextView tvAdSettingLine2,
            TextView tvSettingSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdSettingOpen = ivAdSettingOpen;
        this.llAdInfo = llAdInfo;
        this.llAdSwitch = llAdSwitch;
        this.tvAdSettingLine1 = tvAdSettingLine1;
        this.tvAdSettingLine2 = tvAdSettingLine2;
        this.tvSettingSwitch = tvSettingSwitch;
    }

    /**
     * Binds a view already inflated from this layout with the default component.
     */
    @NonNull
    public static LbesecFragmentAdSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with the default component. If attachToRoot is false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static LbesecFragmentAdSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LbesecFragmentAdSetupBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The library returns the base binding type. The cast is correct only for views of this
        // layout.
        return (LbesecFragmentAdSetupBinding) bind(bindingComponent, view, R.layout.lbesec_fragment_ad_setup);
    }

    @Deprecated
    @NonNull
    public static LbesecFragmentAdSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and builds its binding in one call.
        return (LbesecFragmentAdSetupBinding) inflateInternal(inflater, R.layout.lbesec_fragment_ad_setup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LbesecFragmentAdSetupBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below, which inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LbesecFragmentAdSetupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false gives a detached view with no parent layout
        // parameters.
        return (LbesecFragmentAdSetupBinding) inflateInternal(inflater, R.layout.lbesec_fragment_ad_setup, null, false, bindingComponent);
    }

    @NonNull
    public final ImageView ivAdSettingOpen;

    @NonNull
    public final HDLinearLayout llAdInfo;

    /**
     * A separate view from llAdInfo, though both have the same type.
     */
    @NonNull
    public final HDLinearLayout llAdSwitch;

    @NonNull
    public final TextView tvAdSettingLine1;

    @NonNull
    public final TextView tvAdSettingLine2;

    /**
     * A text view distinct from the two numbered setting lines above.
     */
    @NonNull
    public final TextView tvSettingSwitch;
}
