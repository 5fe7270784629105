/*
 * Protocol buffer message with no fields, sent as an empty request body. Serialization comes from
 * the base class, and mergeFrom skips any fields it is given.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$GetWithdrawDepositHistoriesRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$GetWithdrawDepositHistoriesRequest> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$GetWithdrawDepositHistoriesRequest.class);

    public Veltero$GetWithdrawDepositHistoriesRequest() {
        clear();
    }

    public Veltero$GetWithdrawDepositHistoriesRequest clear() {
        this.cachedSize = -1;
        return this;
    }

    /**
     * Reads until readTag returns 0 at end of input or parseUnknownField meets an end-group tag;
     * unknown fields along the way are skipped, not treated as errors.
     */
    public Veltero$GetWithdrawDepositHistoriesRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        do {
            tag = input.readTag();
            if (tag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(input, tag));
        return this;
    }
}
