/*
 * Rebuilds a zaj from a Parcel by looping over fields until dataPosition reaches the bound that
 * SafeParcelReader.র returns. SafeParcelReader.ষ of each header chooses the target: id 1 is
 * versionCode, id 2 a ConnectionResult and id 3 a ResolveAccountResponse. The constructor receives
 * them in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaj;

/**
 * Parcelable Creator for {@link com.google.android.gms.signin.internal.zaj}.
 */
public final class AccountResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.র(parcel);
        // Defaults stand for any missing field, so a parcel holding only id 1 produces a zaj whose
        // result and response are both null.
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse resolveAccountResponse = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.গ(parcel);
            switch (SafeParcelReader.ষ(header)) {
                case 1:
                    versionCode = SafeParcelReader.ফ(parcel, header);
                    break;
                case 2:
                    connectionResult = SafeParcelReader.ভ(parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    // Repeated ids are not rejected; the last occurrence wins because each case is
                    // a plain assignment.
                    resolveAccountResponse = SafeParcelReader.ভ(parcel, header, ResolveAccountResponse.CREATOR);
                    break;
                default:
                    // Ids other than 1, 2 and 3 go to SafeParcelReader.ক and change none of the
                    // three values.
                    SafeParcelReader.ক(parcel, header);
                    break;
            }
        }
        // Runs once after the loop ends, with the same end value that bounded it, and before the
        // zaj is constructed.
        SafeParcelReader.খ(parcel, end);
        return new zaj(versionCode, connectionResult, resolveAccountResponse);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaj[i];
    }
}
