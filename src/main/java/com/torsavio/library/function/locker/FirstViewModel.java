/*
 * Holds the state for a screen built from the app data provider: a lazily created FirstData
 * published through firstLiveData, and a protect count published through protectLiveData.
 * observeData attaches the caller's observer and then subscribes, under the same owner, to the
 * provider's messaging-package and installed-app streams. Those subscriptions therefore last only
 * as long as that owner. Each stream callback turns clickable off, applies the update, then turns
 * it back on. loadData publishes the current data, resets the count to 0 and asks the provider to
 * fetch installed apps, whose results come back through the apps stream.
 */
package com.torsavio.library.function.locker;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import app.locker.AppDataProvider;
import app.locker.data.AppInfo;

import firstdata.FirstData;

import core.AppHolder;

@Metadata
public final class FirstViewModel extends ViewModel {
    /**
     * False while a provider emission is being applied, true again once it has been.
     */
    private boolean clickable;
    private Context context;
    private final Lazy<FirstData> data;
    private MutableLiveData<FirstData> firstLiveData;
    private MutableLiveData<Integer> protectLiveData;
    private int protectNum;
    /**
     * Holds only the most recent messaging-package list, because each emission clears it before
     * adding.
     */
    private final List<String> riskApps;

    public FirstViewModel() {
        this.context = AppHolder.Companion.getContext();
        this.firstLiveData = new MutableLiveData();
        this.protectLiveData = new MutableLiveData();
        this.riskApps = new ArrayList();
        // Lazy, so FirstData is built on the first getData call and the same instance is reused
        // afterwards.
        this.data = LazyKt.lazy(FirstDataInitializer.INSTANCE);
    }

    private final void loadData() {
        // The current data is published before the fetch starts, so observers get a value before
        // any app results arrive.
        this.firstLiveData.setValue(getData());
        // Goes through setProtectNum so observers of protectLiveData also receive the 0.
        setProtectNum(0);
        AppDataProvider.Companion.getInstance().fetchInstallApps(this.context);
    }

    public final boolean getClickable() {
        return this.clickable;
    }

    public final int getProtectNum() {
        return this.protectNum;
    }

    public final void observeData(LifecycleOwner lifecycleOwner, Observer<FirstData> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.firstLiveData.observe(lifecycleOwner, observer);
        AppDataProvider.Companion companion = AppDataProvider.Companion;
        companion.getInstance().getMessagingPackagesLiveData().observe(lifecycleOwner, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                FirstViewModel.this.setClickable(false);
                FirstViewModel.this.riskApps.clear();
                FirstViewModel.this.riskApps.addAll(list);

                FirstViewModel.this.setClickable(true);
            }
        });
        companion.getInstance().getApps().observe(lifecycleOwner, new Observer<List<AppInfo>>() {
            @Override
            public void onChanged(List<AppInfo> list) {
                FirstViewModel.this.setClickable(false);
                // Appends rather than replaces, so apps from earlier emissions stay in the list
                // alongside new ones.
                FirstViewModel.this.getData().getApps().addAll(list);
                // The same FirstData instance is set again; setValue still notifies active
                // observers even though the reference is unchanged.
                FirstViewModel.this.firstLiveData.setValue(FirstViewModel.this.getData());

                FirstViewModel.this.setClickable(true);
            }
        });
    }

    public final void observeProtectNum(LifecycleOwner lifecycleOwner, Observer<Integer> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.protectLiveData.observe(lifecycleOwner, observer);
    }

    public final void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public final void setProtectNum(int protectNum) {
        this.protectNum = protectNum;
        // LiveData.setValue must run on the main thread, so setProtectNum has to be called from
        // it.
        this.protectLiveData.setValue(Integer.valueOf(protectNum));
    }

    private final FirstData getData() {
        return this.data.getValue();
    }
}
