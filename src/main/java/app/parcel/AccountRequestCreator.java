/*
 * Rebuilds a zah from a Parcel by reading fields in a loop that runs until dataPosition reaches
 * the value returned by SafeParcelReader.র. Each field is routed by SafeParcelReader.ষ of its
 * header: id 1 fills versionCode and id 2 fills the ResolveAccountRequest. The object is built
 * from whatever was found.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zah;

/**
 * Parcelable Creator for {@link com.google.android.gms.signin.internal.zah}.
 */
public final class AccountRequestCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.র(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel without id 2 yields a zah
        // with a null request.
        int versionCode = 0;
        ResolveAccountRequest resolveAccountRequest = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.গ(parcel);
            switch (SafeParcelReader.ষ(header)) {
                case 1:
                    versionCode = SafeParcelReader.ফ(parcel, header);
                    break;
                case 2:
                    // A second field with the same id overwrites the earlier value, because each
                    // case only assigns.
                    resolveAccountRequest = SafeParcelReader.ভ(parcel, header, ResolveAccountRequest.CREATOR);
                    break;
                default:
                    // Ids other than 1 and 2 are passed to SafeParcelReader.ক and leave both
                    // values unchanged.
                    SafeParcelReader.ক(parcel, header);
                    break;
            }
        }
        SafeParcelReader.খ(parcel, end);
        return new zah(versionCode, resolveAccountRequest);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zah[i];
    }
}
