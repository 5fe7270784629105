/*
 * Holds two process-wide LiveData objects, each created on its first getter call through Kotlin
 * lazy, which is synchronized by default, so every later call returns the same instance. Their
 * starting value is copied once from VelteroManager; later changes to the manager's fields show up
 * only when someone sets the LiveData value.
 */
package app.veltero;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import nano.Veltero$GetRewardConfigResponse;
import nano.Veltero$GetUserInfoResponse;

public final class VelteroLiveData {

    public static final VelteroLiveData INSTANCE = new VelteroLiveData();
    public static final Lazy<MutableLiveData<Veltero$GetUserInfoResponse>> userInfoLiveDataLazy =
            LazyKt.lazy(VelteroLiveData$2.INSTANCE);
    public static final Lazy<MutableLiveData<Veltero$GetRewardConfigResponse>> rewardConfigLiveDataLazy =
            LazyKt.lazy(VelteroLiveData$1.INSTANCE);

    public static final MutableLiveData<Veltero$GetRewardConfigResponse> getRewardConfigLiveData() {
        return rewardConfigLiveDataLazy.getValue();
    }

    public static final MutableLiveData<Veltero$GetUserInfoResponse> getUserInfoLiveData() {
        return userInfoLiveDataLazy.getValue();
    }
}
