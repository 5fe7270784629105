/*
 * Initializer that VelteroLiveData's lazy holder runs to build the user-info LiveData, seeded with
 * the shared VelteroManager's current user info; invoking it also creates the manager if none
 * exists yet.
 */
package app.veltero;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import nano.Veltero$GetUserInfoResponse;

public final class VelteroLiveData$2 extends Lambda<MutableLiveData<Veltero$GetUserInfoResponse>>
        implements Function0<MutableLiveData<Veltero$GetUserInfoResponse>> {
    public static final VelteroLiveData$2 INSTANCE = new VelteroLiveData$2();
    public VelteroLiveData$2() {
        super(0);
    }
    @Override
    public final MutableLiveData<Veltero$GetUserInfoResponse> invoke() {
        return new MutableLiveData<>(VelteroManager.Companion.getInstance().getUserInfo());
    }
}
