/*
 * Protocol buffer message returned after a reward request, holding code and coins (int32 fields 1
 * and 2) and an optional nested UserTodayReceiveCoinInfo (field 3). The ints are always written,
 * and the nested message is written only when non-null; computeSerializedSize mirrors both rules.
 * mergeFrom reads tags 8, 16 and 26 and merges repeated nested data into one instance.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$ReceiveRewardsResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$ReceiveRewardsResponse> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$ReceiveRewardsResponse.class);
    public int code;
    public int coins;
    /**
     * Null marks field 3 as absent; it is created only when mergeFrom meets tag 26.
     */
    public Veltero$UserTodayReceiveCoinInfo todayReceiveInfo;

    public Veltero$ReceiveRewardsResponse() {
        clear();
    }

    public Veltero$ReceiveRewardsResponse clear() {
        this.code = 0;
        this.coins = 0;
        this.todayReceiveInfo = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // code and coins are written even at zero, so a cleared response is 4 bytes.
        output.writeInt32(1, this.code);
        output.writeInt32(2, this.coins);
        // The same null check guards the size calculation; the two must agree or an enclosing
        // length prefix would be wrong.
        if (this.todayReceiveInfo != null) {
            output.writeMessage(3, this.todayReceiveInfo);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.code)) + CodedOutputByteBufferNano.computeInt32Size(2, this.coins);
        if (this.todayReceiveInfo != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(3, this.todayReceiveInfo);
        }
        return size;
    }

    public Veltero$ReceiveRewardsResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 maps to code, 16 to coins, and 26 to the length-delimited nested message.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // Reusing an existing instance makes a second field 3 merge into the first
                        // instead of replacing it.
                        if (this.todayReceiveInfo == null) {
                            this.todayReceiveInfo = new Veltero$UserTodayReceiveCoinInfo();
                        }
                        input.readMessage(this.todayReceiveInfo);
                    }
                } else {
                    this.coins = input.readInt32();
                }
            } else {
                this.code = input.readInt32();
            }
        }
    }
}
