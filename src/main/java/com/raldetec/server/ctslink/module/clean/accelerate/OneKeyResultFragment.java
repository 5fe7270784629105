/*
 * Shows the result screen of the one-key speed-up with two lines of text. The Factory, reached
 * through newInstance, packs both strings into the argument bundle. onCreate reads them back, and
 * initView writes them to tvDesc and tvDesc2, so initView needs onCreate to have run first.
 */
package com.raldetec.server.ctslink.module.clean.accelerate;

import android.os.Bundle;

import com.android.ctstar.wifimagic.databinding.LbesecFragmentOneKeyResultBinding;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseFragment;
import com.jalritec.ui.base.BaseViewModel;

/**
 * 一键加速
 */
public final class OneKeyResultFragment extends BaseFragment<BaseViewModel, LbesecFragmentOneKeyResultBinding> {

    public static final Factory Companion = new Factory();

    public static final String DESC = "desc";
    public static final String DESC2 = "desc2";

    private String desc;
    private String desc2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key yields an empty string, while a fragment with no bundle keeps both fields
        // null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            desc = bundle.getString(DESC, "");
            desc2 = bundle.getString(DESC2, "");
        }
    }

    @Override
    public void initView() {
        // Both views are set straight from the fields, so an empty argument leaves the matching
        // view blank.
        getBinding().tvDesc.setText(desc);
        getBinding().tvDesc2.setText(desc2);
    }

    public static final OneKeyResultFragment newInstance(String desc, String desc2) {
        return Companion.create(desc, desc2);
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_fragment_one_key_result;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * Builds a new fragment on every call and puts the strings into its arguments, which
         * Android keeps when it recreates the fragment.
         */
        public final OneKeyResultFragment create(String desc, String desc2) {
            OneKeyResultFragment fragment = new OneKeyResultFragment();
            Bundle bundle = new Bundle();
            bundle.putString(DESC, desc);
            bundle.putString(DESC2, desc2);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
