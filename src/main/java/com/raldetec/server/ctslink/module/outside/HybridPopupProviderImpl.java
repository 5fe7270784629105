/*
 * Picks which ad popup class to show next from an integer mask kept in the shared default-page
 * preferences: bit 1 enables the weather popup and bit 2 the news popup. refreshConfig rebuilds
 * the list of enabled classes from that mask, and the preference listener reruns it whenever the
 * stored mask differs from the cached popupType. preloadHybridPopup rotates through the list,
 * warms the matching data repository and stores the choice in nextPopup. createHybridPopup then
 * hands that stored class out.
 */
package com.raldetec.server.ctslink.module.outside;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldetec.server.ctslink.NewsPopup;
import com.raldetec.server.ctslink.WeatherPopup;
import com.jalritec.module_base.ModuleBaseApp;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsRepository;
import app.prefs.MultiProcessPrefs;
import util.StoragePermissionUtil;
import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import popup.AdsPopup;
import popup.WifiConnectDialog;

@Metadata
public final class HybridPopupProviderImpl implements WifiConnectDialog, SharedPreferences.OnSharedPreferenceChangeListener
{
    /**
     * These values match the mask bits refreshConfig tests: 1 adds the weather popup and 2 adds
     * the news popup.
     */
    public static final int POPUP_NEWS = 2;
    public static final int POPUP_WEATHER = 1;
    public static final Companion Companion;
    public static final int POPUP_NEXT = 4;
    private final Context context;
    private int popupType;
    private int showCount;
    private Class<? extends AdsPopup> nextPopup;
    private List<Class<? extends AdsPopup>> supportedPopups;
    /**
     * Minimum gap in milliseconds between two preloads that are allowed to run.
     */
    private static final int PRELOAD_HYBRID_INTERVAL_TIME = 3000;
    /**
     * Set only when a preload passes the throttle; starting at 0 means the first call is not
     * skipped.
     */
    private long mPreCallPreloadHybridTime;
    
    static {
        Companion = new Companion(null);
    }
    
    public HybridPopupProviderImpl(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.supportedPopups = new ArrayList<Class<? extends AdsPopup>>();
        // The list is filled before the listener is registered, so the first preference change
        // compares against a real cached mask.
        this.refreshConfig();
        MultiProcessPrefs.getInstance(ModuleBaseApp.Companion.getContext()).getDefaultPage().registerOnSharedPreferenceChangeListener(this);
    }
    
    @Override
    public Class<? extends AdsPopup> createHybridPopup(final com.zenralix.uniads.Ad.AdsType adsType, final com.zenralix.uniads.Ad.AdsProvider adsProvider, final String pageName) {
        Intrinsics.checkNotNullParameter(adsType, "type");
        Intrinsics.checkNotNullParameter(adsProvider, "provider");
        Intrinsics.checkNotNullParameter(pageName, "pageName");
        // The arguments are ignored; the result is whatever the last preload chose, and it stays
        // null until one preload has run with a non-empty list.
        return this.nextPopup;
    }
    
    public final Context getContext() {
        return this.context;
    }
    
    public final Class<? extends AdsPopup> getNextPopup() {
        return this.nextPopup;
    }
    
    public final int getPopupType() {
        return this.popupType;
    }
    
    public final int getShowCount() {
        return this.showCount;
    }
    
    public final List<Class<? extends AdsPopup>> getSupportedPopups() {
        return this.supportedPopups;
    }
    
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Fires for every key in that preferences file, but a refresh happens only when the mask
        // value itself changed.
        if (MultiProcessPrefs.getInstance(ModuleBaseApp.Companion.getContext()).getDefaultPage().getInt("key_hybrid_popup_mask", 0) != this.popupType) {
            this.refreshConfig();
        }
    }
    
    @Override
    public void preloadHybridPopup() {
        if (this.supportedPopups.isEmpty()) {
            return;
        }
        // Math.abs also treats a clock that moved backwards by under 3000 ms as a recent call and
        // skips it.
        if (Math.abs(System.currentTimeMillis() - this.mPreCallPreloadHybridTime) < HybridPopupProviderImpl.PRELOAD_HYBRID_INTERVAL_TIME) {
            return;
        }
        this.mPreCallPreloadHybridTime = System.currentTimeMillis();
        // Rotate through the supported popups
        this.nextPopup = this.supportedPopups.get(this.showCount % this.supportedPopups.size());
        if (Intrinsics.areEqual(this.nextPopup, WeatherPopup.class)) {
            common.WeatherRepository.preload();
        }
        else if (Intrinsics.areEqual(this.nextPopup, NewsPopup.class)) {
            NewsRepository.INSTANCE.loadMoreData(list -> kotlin.Unit.INSTANCE);
        }
        // The counter moves only on calls that passed both early returns, so skipped calls do not
        // shift the rotation.
        ++this.showCount;
    }
    
    public final void refreshConfig() {
        this.popupType = MultiProcessPrefs.getInstance(ModuleBaseApp.Companion.getContext()).getDefaultPage().getInt("key_hybrid_popup_mask", 0);
        // The list is rebuilt from scratch, and the order of the checks below sets the rotation
        // order: weather first, then news.
        this.supportedPopups.clear();
        if ((this.popupType & 0x1) != 0x0) {
            this.supportedPopups.add(WeatherPopup.class);
        }
        if ((this.popupType & 0x2) != 0x0) {
            this.supportedPopups.add(NewsPopup.class);
        }
        // Only a zero mask clears the earlier choice; with any other mask nextPopup keeps its
        // current value.
        if (this.popupType == 0) {
            this.nextPopup = null;
        }
        // A preload is started here only when nothing is chosen yet, and it is still subject to
        // the 3000 ms throttle.
        if (this.nextPopup == null && !this.supportedPopups.isEmpty()) {
            this.preloadHybridPopup();
        }
    }
    
    public final void setNextPopup(final Class<? extends AdsPopup> nextPopup) {
        this.nextPopup = nextPopup;
    }
    
    public final void setPopupType(final int popupType) {
        this.popupType = popupType;
    }
    
    public final void setShowCount(final int showCount) {
        this.showCount = showCount;
    }
    
    public final void setSupportedPopups(final List<Class<? extends AdsPopup>> supportedPopups) {
        Intrinsics.checkNotNullParameter(supportedPopups, "<set-?>");
        this.supportedPopups = supportedPopups;
    }
    
    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
