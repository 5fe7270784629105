package app.veltero;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;

import nano.Veltero.GetRewardConfigResponse;
import nano.Veltero.GetUserInfoResponse;

/**
 * Each LiveData is created on first get and seeded from the shared manager, so first access also
 * creates the manager.
 */
public final class VelteroLiveData {

    public static final VelteroLiveData INSTANCE = new VelteroLiveData();
    public static final Lazy<MutableLiveData<GetUserInfoResponse>> userInfoLiveDataLazy =
            LazyKt.lazy(VelteroLiveData$2.INSTANCE);
    public static final Lazy<MutableLiveData<GetRewardConfigResponse>> rewardConfigLiveDataLazy =
            LazyKt.lazy(VelteroLiveData$1.INSTANCE);

    public final MutableLiveData<GetRewardConfigResponse> getRewardConfigLiveData() {
        return rewardConfigLiveDataLazy.getValue();
    }

    public final MutableLiveData<GetUserInfoResponse> getUserInfoLiveData() {
        return userInfoLiveDataLazy.getValue();
    }
}
