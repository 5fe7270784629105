/*
 * Holds the two views of the lbesec_fragment_highly_acc_result layout, an ImageView and a
 * TextView, as public final fields set once by the constructor. The static inflate and bind
 * overloads all route to ViewDataBinding with that layout id. The overloads without a component
 * argument fill in DataBindingUtil's default component, and the deprecated ones take it
 * explicitly.
 */
package com.android.ctstar.wifimagic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldetec.server.ctslink.R;

public abstract class LbesecFragmentHighlyAccResultBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView icFinish;
    @NonNull
    public final TextView tvDesc;


    public LbesecFragmentHighlyAccResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icFinish
        , TextView tvDesc
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.icFinish = icFinish;
        this.tvDesc = tvDesc;
    }


    @NonNull
    public static LbesecFragmentHighlyAccResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LbesecFragmentHighlyAccResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LbesecFragmentHighlyAccResultBinding>inflateInternal(inflater, R.layout.lbesec_fragment_highly_acc_result, root, attachToRoot, component);
    }
    @NonNull
    public static LbesecFragmentHighlyAccResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LbesecFragmentHighlyAccResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view in a hierarchy.
        return ViewDataBinding.<LbesecFragmentHighlyAccResultBinding>inflateInternal(inflater, R.layout.lbesec_fragment_highly_acc_result, null, false, component);
    }
    public static LbesecFragmentHighlyAccResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LbesecFragmentHighlyAccResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout; the layout id lets
        // ViewDataBinding pick the matching binding.
        return (LbesecFragmentHighlyAccResultBinding)bind(component, view, R.layout.lbesec_fragment_highly_acc_result);
    }
}
