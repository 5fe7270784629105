/*
 * Rebuilds a zaa from a Parcel by looping until dataPosition reaches the value from
 * SafeParcelReader.র. Ids 1 and 2 are both read with SafeParcelReader.ফ into versionCode and
 * resultCode, and id 3 becomes an Intent through Intent.CREATOR.
 */
package app.parcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.signin.internal.zaa;

/**
 * Parcelable Creator for {@link com.google.android.gms.signin.internal.zaa}.
 */
public final class SignInResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.র(parcel);
        int versionCode = 0;
        // Ids 1 and 2 share a reader, so only the id keeps versionCode and resultCode apart. A
        // missing id leaves 0.
        int resultCode = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.গ(parcel);
            switch (SafeParcelReader.ষ(header)) {
                case 1:
                    versionCode = SafeParcelReader.ফ(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.ফ(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.ভ(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Any other id is handed to SafeParcelReader.ক, leaving all three values as
                    // they were.
                    SafeParcelReader.ক(parcel, header);
                    break;
            }
        }
        SafeParcelReader.খ(parcel, end);
        return new zaa(versionCode, resultCode, intent);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zaa[i];
    }
}
