package app.veltero;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nano.Veltero.GetUserInfoResponse;

public final class VelteroLiveData$2 extends Lambda<MutableLiveData<GetUserInfoResponse>>
        implements Function0<MutableLiveData<GetUserInfoResponse>> {
    public static final VelteroLiveData$2 INSTANCE = new VelteroLiveData$2();
    public VelteroLiveData$2() {
        super(0);
    }
    @Override
    public final MutableLiveData<GetUserInfoResponse> invoke() {
        // Seeded once with the manager's user info, which may be null. setUserInfo alone never
        // updates this LiveData.
        return new MutableLiveData<>(VelteroManager.Companion.getInstance().getUserInfo());
    }
}
