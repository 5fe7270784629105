/*
 * Protocol buffer message with baseCoins, coins and limit as int32 fields 1 to 3 and a boolean
 * isDouble as field 4, nested in several reward messages. The three ints are always written, while
 * isDouble is written only when true, and computeSerializedSize keeps the same rule. mergeFrom
 * reads varint tags 8, 16, 24 and 32.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$RewardCoinInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$RewardCoinInfo> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$RewardCoinInfo.class);
    public int baseCoins;
    public int coins;
    public boolean isDouble;
    public int limit;

    public Veltero$RewardCoinInfo() {
        clear();
    }

    public Veltero$RewardCoinInfo clear() {
        this.baseCoins = 0;
        this.coins = 0;
        this.limit = 0;
        this.isDouble = false;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The ints are written even at zero; a cleared instance serializes to 6 bytes, 2 per int.
        output.writeInt32(1, this.baseCoins);
        output.writeInt32(2, this.coins);
        output.writeInt32(3, this.limit);
        // false is the default and is left out; a reader that finds no field 4 keeps false from
        // clear(), so the value round-trips.
        if (this.isDouble) {
            output.writeBool(4, this.isDouble);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Starts with the three always-written ints; isDouble adds 2 bytes only when true,
        // matching writeTo.
        int size = ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.baseCoins)) + CodedOutputByteBufferNano.computeInt32Size(2, this.coins)) + CodedOutputByteBufferNano.computeInt32Size(3, this.limit);
        if (this.isDouble) {
            return size + CodedOutputByteBufferNano.computeBoolSize(4, this.isDouble);
        }
        return size;
    }

    public Veltero$RewardCoinInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24 and 32 are fields 1 to 4, all varint; unknown tags are skipped, and
            // an end-group tag ends parsing.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            this.isDouble = input.readBool();
                        }
                    } else {
                        this.limit = input.readInt32();
                    }
                } else {
                    this.coins = input.readInt32();
                }
            } else {
                this.baseCoins = input.readInt32();
            }
        }
    }
}
