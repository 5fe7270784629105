/*
 * Protocol buffer message holding bubbleId and amount as int32 fields 1 and 2 plus an optional
 * nested RewardCoinInfo as field 3. The two ints are always written, while the nested message is
 * written and counted only when it is non-null, so null is how an absent sub-message is
 * represented. mergeFrom reads varint tags 8 and 16 and the length-delimited tag 26.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$BubbleGift extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$BubbleGift> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$BubbleGift.class);
    public int amount;
    public int bubbleId;
    /**
     * Null means field 3 is absent; clear() resets it to null, and mergeFrom creates it only when
     * the field arrives.
     */
    public Veltero$RewardCoinInfo rewardCoinInfo;

    public Veltero$BubbleGift() {
        clear();
    }

    public Veltero$BubbleGift clear() {
        this.bubbleId = 0;
        this.amount = 0;
        this.rewardCoinInfo = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both ints go out even when zero, so each costs at least two bytes; a negative value is
        // sign-extended to a 10-byte varint.
        output.writeInt32(1, this.bubbleId);
        output.writeInt32(2, this.amount);
        // The same null test appears in computeSerializedSize; if only one side checked, the size
        // reported to an enclosing message would not match the bytes written.
        if (this.rewardCoinInfo != null) {
            output.writeMessage(3, this.rewardCoinInfo);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.bubbleId)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
        if (this.rewardCoinInfo != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(3, this.rewardCoinInfo);
        }
        return size;
    }

    public Veltero$BubbleGift mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1 and 16 is field 2 (wire type 0, varint); 26 is field 3 (wire type
            // 2, length-delimited).
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing instance is reused so a repeated field 3 merges into the
                        // earlier value instead of replacing it, as protobuf merge rules require.
                        if (this.rewardCoinInfo == null) {
                            this.rewardCoinInfo = new Veltero$RewardCoinInfo();
                        }
                        input.readMessage(this.rewardCoinInfo);
                    }
                } else {
                    this.amount = input.readInt32();
                }
            } else {
                this.bubbleId = input.readInt32();
            }
        }
    }
}
