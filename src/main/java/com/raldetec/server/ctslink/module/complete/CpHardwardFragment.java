/*
 * Fragment that shows a hardware-acceleration description passed in through its arguments under
 * the key DESC. Companion.newInstance attaches the caller's Bundle, and initView reads the string
 * from it into tvDesc. The plain BaseViewModel is used because the fragment needs no other state.
 */
package com.raldetec.server.ctslink.module.complete;

import android.os.Bundle;

import com.android.ctstar.wifimagic.databinding.LbesecFragmentCpHardwareAccelerationBinding;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseFragment;
import com.jalritec.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CpHardwardFragment extends BaseFragment<BaseViewModel, LbesecFragmentCpHardwareAccelerationBinding> {

    public static final class Companion {
        public Companion() {
        }

        public final CpHardwardFragment newInstance(Bundle arguments) {
            CpHardwardFragment fragment = new CpHardwardFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_fragment_cp_hardware_acceleration;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        // With no arguments, tvDesc keeps whatever text the layout gives it.
        if (arguments != null) {
            // A missing key yields an empty string, so the view is cleared instead of showing
            // null.
            String hDesc = arguments.getString(DESC, "");
            getBinding().tvDesc.setText(hDesc);
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Callers must put the description under this key in the Bundle passed to newInstance, because
     * initView reads it from there.
     */
    public static final String DESC = "hard_desc";
}
