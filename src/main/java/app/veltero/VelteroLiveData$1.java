/*
 * Initializer that VelteroLiveData's lazy holder runs to build the reward-config LiveData, seeded
 * with whatever config the shared VelteroManager holds at that moment; invoking it also creates
 * the manager if none exists yet.
 */
package app.veltero;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nano.Veltero$GetRewardConfigResponse;

public final class VelteroLiveData$1 extends Lambda<MutableLiveData<Veltero$GetRewardConfigResponse>>
        implements Function0<MutableLiveData<Veltero$GetRewardConfigResponse>> {
    public static final VelteroLiveData$1 INSTANCE = new VelteroLiveData$1();
    public VelteroLiveData$1() {
        super(0);
    }
    @Override
    public final MutableLiveData<Veltero$GetRewardConfigResponse> invoke() {
        return new MutableLiveData<>(VelteroManager.Companion.getInstance().getRewardConfig());
    }
}
