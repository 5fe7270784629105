/*
 * Protocol buffer message with no fields, used where a request needs a body but carries no data.
 * It keeps the base class's writing and sizing, and its mergeFrom reads and discards whatever
 * fields the input holds.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$GetRewardConfigRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$GetRewardConfigRequest> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$GetRewardConfigRequest.class);

    public Veltero$GetRewardConfigRequest() {
        clear();
    }

    public Veltero$GetRewardConfigRequest clear() {
        this.cachedSize = -1;
        return this;
    }

    /**
     * Loops over tags until readTag returns 0 at end of input or parseUnknownField reports an
     * end-group tag; every field in between is skipped, so extra data is tolerated.
     */
    public Veltero$GetRewardConfigRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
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
