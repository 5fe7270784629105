/*
 * Protocol buffer message asking for a reward: rewardType, taskId, isDouble, position and count as
 * fields 1 to 5. writeTo always emits rewardType but emits the other four only when they differ
 * from zero or false, and computeSerializedSize uses the same tests. mergeFrom accepts rewardType
 * only in the range 0 to 7 and ignores any other value read for it.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$ReceiveRewardsRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$ReceiveRewardsRequest> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$ReceiveRewardsRequest.class);
    public int count;
    public boolean isDouble;
    public int position;
    /**
     * When parsed, only 0 to 7 are stored; code assigning it directly is not limited.
     */
    public int rewardType;
    public int taskId;

    public Veltero$ReceiveRewardsRequest() {
        clear();
    }

    public Veltero$ReceiveRewardsRequest clear() {
        this.rewardType = 0;
        this.taskId = 0;
        this.isDouble = false;
        this.position = 0;
        this.count = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // rewardType is written even when 0, so a cleared request serializes to 2 bytes.
        output.writeInt32(1, this.rewardType);
        // Zero and false are left out; a reader that sees no field gets the same default from
        // clear(), so the value survives a round trip.
        if (this.taskId != 0) {
            output.writeInt32(2, this.taskId);
        }
        if (this.isDouble) {
            output.writeBool(3, this.isDouble);
        }
        if (this.position != 0) {
            output.writeInt32(4, this.position);
        }
        if (this.count != 0) {
            output.writeInt32(5, this.count);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Starts from the unconditional rewardType and then adds each optional field under the
        // same test writeTo uses.
        int size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.rewardType);
        if (this.taskId != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.taskId);
        }
        if (this.isDouble) {
            size += CodedOutputByteBufferNano.computeBoolSize(3, this.isDouble);
        }
        if (this.position != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(4, this.position);
        }
        if (this.count != 0) {
            return size + CodedOutputByteBufferNano.computeInt32Size(5, this.count);
        }
        return size;
    }

    public Veltero$ReceiveRewardsRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24, 32 and 40 are varint fields 1 to 5 in order; other tags are skipped
            // or end the parse.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (tag != 40) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.count = input.readInt32();
                            }
                        } else {
                            this.position = input.readInt32();
                        }
                    } else {
                        this.isDouble = input.readBool();
                    }
                } else {
                    this.taskId = input.readInt32();
                }
            } else {
                int value = input.readInt32();
                // Values 0 to 7 are stored; anything else is consumed but dropped, so the field
                // keeps its previous value. For example, reading 9 after clear() leaves rewardType
                // at 0, and parsing goes on with the next tag.
                switch (value) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        this.rewardType = value;
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
