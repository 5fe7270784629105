/*
 * A settings screen with a single ad personalization switch. The constructor loads the stored
 * flag, which is true when nothing was saved. initView applies that flag through setSwitch and
 * wires the row click to flip it and log the new state. setSwitch keeps the label, the icon, the
 * AdManager limit flag, the field and the stored preference in step. The companion gives
 * SettingsActivity a title resource, a simple-name tag and a factory.
 */
package com.raldetec.server.ctslink.module.settings;

import android.os.Bundle;
import android.widget.TextView;

import com.android.ctstar.wifimagic.databinding.LbesecFragmentAdSetupBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.zenralix.uniads.AdManager;
import com.jalritec.ui.base.BaseFragment;
import com.jalritec.ui.base.BaseViewModel;

import java.util.Arrays;
import java.util.HashMap;

import storage.EventLogger;
import analytics.TrackerHolder;

public final class AdSetupFragment extends BaseFragment<BaseViewModel, LbesecFragmentAdSetupBinding> {
    /**
     * SettingsActivity uses this companion to build the fragment and to recognise it by comparing
     * simple class names.
     */
    public static final AdSetupCompanion Companion = new AdSetupCompanion();
    private boolean isOpenAdSetting;

    public AdSetupFragment() {
        // The flag is read when the fragment is constructed, so a user with no saved value starts
        // with the switch on.
        this.isOpenAdSetting = EventLogger.INSTANCE.getBoolean("is_show_allow_recommend_switch", true);
    }

    /**
     * Logs the click event with state "on" or "off" and location "setting".
     */
    public final void changeTrack(boolean isOpen) {
        HashMap params = new HashMap();
        params.put("state", isOpen ? "on" : "off");
        params.put("location", "setting");
        HashMap infoMap = params;
        TrackerHolder.getInstance(App.Companion.getAppContext()).logEvent("event_ad_config_switch_click", infoMap);
    }

    @Override
    public void initView() {
        // Applying the stored state first makes the label, the icon and AdManager agree with the
        // preference before any click. It also writes the same value back to storage.
        setSwitch(this.isOpenAdSetting);
        ((LbesecFragmentAdSetupBinding) getBinding()).llAdSwitch.setOnClickListener(view -> {
            // Flips the current state. For example, on followed by a click calls setSwitch(false).
            if (isOpenAdSetting()) {
                setSwitch(false);
            } else {
                setSwitch(true);
            }
            // This runs after setSwitch, so the event reports the new value: in the example above
            // it logs "off".
            changeTrack(isOpenAdSetting());
        });
        TrackerHolder.getInstance(App.Companion.getAppContext()).logEvent("event_ad_config_page_show");
    }

    public final boolean isOpenAdSetting() {
        return this.isOpenAdSetting;
    }

    public final void setOpenAdSetting(boolean z) {
        this.isOpenAdSetting = z;
    }

    /**
     * Updates the label, icon, AdManager call, field and stored flag together so they stay in step.
     * The boolean passed to AdManager.getInstance().setLimitPersonalAds is always the negation of isOpen.
     */
    public final void setSwitch(boolean isOpen) {
        if (isOpen) {
            TextView textView = ((LbesecFragmentAdSetupBinding) getBinding()).tvSettingSwitch;
            String string = getString(R.string.setting_switch_text);
            // The on word is substituted into the setting_switch_text pattern. Arrays.copyOf only
            // copies the one-element argument array.
            String s = String.format(string, Arrays.copyOf(new Object[]{getString(R.string.setting_switch_on)}, 1));
            textView.setText(s);
            ((LbesecFragmentAdSetupBinding) getBinding()).ivAdSettingOpen.setImageResource(R.drawable.lbesec_btn_on);
            AdManager.getInstance().setLimitPersonalAds(false);
        } else {
            TextView textView = ((LbesecFragmentAdSetupBinding) getBinding()).tvSettingSwitch;
            String string = getString(R.string.setting_switch_text);
            String s = String.format(string, Arrays.copyOf(new Object[]{getString(R.string.setting_switch_off)}, 1));
            textView.setText(s);
            ((LbesecFragmentAdSetupBinding) getBinding()).ivAdSettingOpen.setImageResource(R.drawable.lbesec_btn_off);
            AdManager.getInstance().setLimitPersonalAds(true);
        }
        // The field is updated after the UI and AdManager, so the isOpenAdSetting() read in the
        // click handler sees the new value.
        this.isOpenAdSetting = isOpen;
        // Persisting the flag makes the next constructor call start from this state.
        EventLogger.INSTANCE.putBoolean("is_show_allow_recommend_switch", isOpen);
    }

    

    public static final class AdSetupCompanion {
        public AdSetupCompanion() {
        }

        /**
         * SettingsActivity shows this resource as its title when this fragment is current.
         */
        public final int getTitleRes() {
            return R.string.programme_ad_setting;
        }

        /**
         * Serves as the tag that SettingsActivity compares against currentFragment's simple class
         * name.
         */
        public final String getSimpleName() {
            return String.valueOf(AdSetupFragment.class.getSimpleName());
        }

        public final AdSetupFragment newInstance(Bundle data) {
            AdSetupFragment adSetupFragment = new AdSetupFragment();
            adSetupFragment.setArguments(data);
            return adSetupFragment;
        }

        /**
         * When bit 0 of mask is set, data is replaced with null. For example, mask 1 gives
         * newInstance(null), while mask 0 passes data through. The marker argument is ignored.
         */
        public static AdSetupFragment newInstance$default(AdSetupCompanion companion, Bundle data, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : data);
        }
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_fragment_ad_setup;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

}
