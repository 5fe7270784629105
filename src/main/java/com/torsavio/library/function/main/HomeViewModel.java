/*
 * Publishes an integer state for the home screen, taken from a chain of four CacheChain links with
 * levels 17, 18, 19 and 20, each paired with a condition object. The constructor builds the chain
 * once, and refreshState asks its head for a level and stores it. The level-19 condition reads the
 * state this class last published, so its answer depends on earlier refreshState calls.
 */
package com.torsavio.library.function.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Metadata;

import app.home.model.CacheChain;

import app.AppHolder;

import callback.Callback0;

import internal.AdLoader;
import internal.Intrinsics;

@Metadata
public final class HomeViewModel extends ViewModel {
    private CacheChain topFuncLink;
    private final MutableLiveData<Integer> mState = new MutableLiveData<>();

    public final LiveData<Integer> getState() {
        return mState;
    }

    /**
     * Sets the value only when it differs from the stored one, so observers are not notified again
     * with the same number.
     */
    public final void refreshState() {
        int result = topFuncLink.resolveLevel();
        Integer current = mState.getValue();
        if (current == null || current != result) {
            mState.setValue(result);
        }
    }

    public HomeViewModel() {
        Context context = AppHolder.Companion.getContext();
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        PackageManager pm = context.getPackageManager();
        String packageName = AppHolder.Companion.getContext().getPackageName();
        // Permission is read once, at construction; a grant made later is not seen by this
        // instance.
        boolean hasPermission = pm.checkPermission(permission, packageName) == PackageManager.PERMISSION_GRANTED;
        CacheChain link20 = new CacheChain(20, null, HomeViewModel$3.INSTANCE);
        CacheChain link19 = new CacheChain(19, link20, new StoragePermissionCheck(hasPermission));
        CacheChain link18 = new CacheChain(18, link19, HomeViewModel$4.INSTANCE);
        topFuncLink = new CacheChain(17, link18, HomeViewModel$1.INSTANCE);
    }

    // 有存储权限且当前状态尚未达到 19 时成立
    private final class StoragePermissionCheck extends AdLoader implements Callback0 {
        private final boolean hasPermission;

        StoragePermissionCheck(boolean permission) {
            super(0);
            this.hasPermission = permission;
        }

        @Override
        public Object invoke() {
            return evaluate();
        }

        public final boolean evaluate() {
            boolean belowLevel;
            // Before any state is published, the level check counts as passed.
            if (mState.getValue() != null) {
                Integer value = mState.getValue();
                Intrinsics.checkNotNull(value);
                belowLevel = Intrinsics.compare(value.intValue(), 19) < 0;
            } else {
                belowLevel = true;
            }
            return hasPermission & belowLevel;
        }
    }
}
