/*
 * Runs the garbage scan screen: initView attaches observers to CleanViewModel, then starts loading
 * with loadExpandData and logs the page view. The size texts follow the total garbage size, and
 * the status text follows the file being scanned. When the expand lists emit, the hosting
 * GarbageCleanActivity is told to switch to CleanDisplayFragment, which reads the results from the
 * view model.
 */
package com.raldetec.server.ctslink.module.clean.garbage;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import analytics.TrackerHolder;
import app.guard.DeviceInfo;
import app.guard.FileUtils;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentNewCleanBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.torsavio.library.common.base.BaseFragment;
import com.torsavio.library.function.clean.CleanViewModel;

public final class CleanFragment extends BaseFragment<CleanViewModel, LbesecFragmentNewCleanBinding> {

    public static final Factory Companion = new Factory();

    private static final String TAG = "CleanFragment";

    private void logShowPage() {
        TrackerHolder.getInstance(App.Companion.getInstance()).trackEvent("event_trash_clean_scan");
    }

    @SuppressLint("ResourceType")
    @Override // com.torsavio.library.common.base.BaseFragment
    public void initView() {
        // Until a total arrives, the size text shows the free storage space; the total-size
        // observer then overwrites it with the number and its unit.
        getBinding().tvFileSize.setText(FileUtils.companion.formatGigabytes(FileUtils.companion.getAvailableSpace()));

        // Any emission of the expand lists triggers the switch, including an empty one, because
        // nothing here checks the list contents.
        getViewModel().getExpandLiveData().observe(this, lists -> {
            FragmentActivity activity = getActivity();
            if (activity != null)
                if (activity instanceof GarbageCleanActivity) {
                    ((GarbageCleanActivity) activity).showCurrentFragment(CleanDisplayFragment.Companion.newInstance(null));
                }
        });

        getViewModel().getItemBeanLiveData().observe(this, cleanItems -> {

        });

        getViewModel().getTotalGarbageSize().observe(this, aLong -> {
            String[] splits = DeviceInfo.INSTANCE.splitSizeBinary(aLong, true);
            getBinding().tvFileSize.setText(splits[0]);
            getBinding().tvFileSizeUnit.setText(splits[1]);
        });

        getViewModel().getScanningFile().observe(this, s -> {
            getBinding().tvFileState.setText(s);
        });

        getViewModel().getSelectedGarbageSize().observe(this, aLong -> {

        });

        // Loading starts only after every observer above is attached.
        getViewModel().loadExpandData();

        logShowPage();
    }

    @Override // com.torsavio.library.common.base.BaseFragment
    public int getBindLayout() {
        return R.layout.lbesec_fragment_new_clean;
    }

    @Override // com.torsavio.library.common.base.BaseFragment
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    /**
     * 静态构造器
     */
    public static final class Factory {

        public Factory() {
        }

        /**
         * args are attached as given, and this class never reads them.
         */
        public final CleanFragment newInstance(Bundle args) {

            CleanFragment fragment = new CleanFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
