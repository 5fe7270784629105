/*
 * Displays the best-channel text passed in the fragment arguments under the key "channel_result",
 * which equals DESC. DESC_EXT names a second key that initView does not read.
 */
package com.raldetec.server.ctslink.module.wifichannel;

import android.os.Bundle;

import com.android.ctstar.wifimagic.databinding.LbesecFragmentWifiChannelResultBinding;
import com.raldetec.server.ctslink.R;
import com.jalritec.ui.base.BaseFragment;
import com.jalritec.ui.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 最佳扫描频道
 */
public final class WifiChannelResultFragment extends BaseFragment<BaseViewModel, LbesecFragmentWifiChannelResultBinding> {
    public static final String DESC = "channel_result";
    public static final String DESC_EXT = "channel_result_ext";
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() { }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_fragment_wifi_channel_result;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        // If no arguments are set, tvDesc keeps whatever the layout gives it.
        Bundle args = this.getArguments();
        if (args != null) {
            // A bundle without the key yields "", which clears the text.
            String channel = args.getString("channel_result", "");
            ((LbesecFragmentWifiChannelResultBinding) getBinding()).tvDesc.setText(channel);
        }

    }
}
