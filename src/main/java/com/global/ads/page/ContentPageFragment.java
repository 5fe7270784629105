/*
 * Hosts a child fragment chosen when the view is created. onCreateView makes a FrameLayout
 * container with an id. onViewCreated reads the flash, preload and style values from the
 * multi-process default prefs and asks the provider registered with GlobalAds for a holder. It
 * then creates the holder's fragment class through the child FragmentManager's factory and commits
 * it into the container at once. The container id must be set before onViewCreated, because both
 * the duplicate check and the replace transaction target it.
 */
package com.global.ads.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenralix.globalads.R;

import adbase.LockScreenConfig;
import app.prefs.MultiProcessPrefs;
import globalads.GlobalAds;
import globalads.LockScreenFragmentProvider;

/**
 * The lock screen's content page: shows the fragment the app's provider picks for the policy's
 * flash/preload flags and layout style.
 */
public class ContentPageFragment extends Fragment {
    /**
     * Flash and preload default to false and style to 0 when the prefs lack them.
     */
    public static final String KEY_ENABLE_FLASH = "key_lock_screen_enable_flash";
    public static final String KEY_ENABLE_PRELOAD = "key_lock_screen_enable_preload";
    public static final String KEY_STYLE = "key_lock_screen_style";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        // The fixed id lets the child FragmentManager find and restore the child fragment after
        // recreation.
        layout.setId(R.id.gads_content_page_container);
        return layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LockScreenFragmentProvider provider = GlobalAds.getLockScreenFragmentProvider();
        // With no provider nothing is shown. A child already in the container, such as one
        // restored from saved state, is kept rather than replaced.
        if (provider == null || getChildFragmentManager().findFragmentById(R.id.gads_content_page_container) != null) {
            return;
        }
        android.content.SharedPreferences prefs = MultiProcessPrefs.getInstance(requireContext()).getDefaultPage();
        LockScreenConfig.WifiHolder holder = provider.provide(prefs.getBoolean(KEY_ENABLE_FLASH, false),
                prefs.getBoolean(KEY_ENABLE_PRELOAD, false), prefs.getInt(KEY_STYLE, 0));
        // A null holder or fragment class leaves the container empty.
        if (holder == null || holder.fragmentClass == null) {
            return;
        }
        // Created by class name through the factory; with the default factory the class needs a
        // public no-argument constructor.
        Fragment fragment = getChildFragmentManager().getFragmentFactory()
                .instantiate(requireContext().getClassLoader(), holder.fragmentClass.getName());
        fragment.setArguments(holder.arguments);
        // commitNowAllowingStateLoss adds the child synchronously, even after state is saved, so
        // it exists before this method returns.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.gads_content_page_container, fragment, holder.tag)
                .commitNowAllowingStateLoss();
    }
}
