/*
 * Protocol buffer message with coins and extraCoins (int32 fields 1 and 2) and an optional nested
 * RewardCoinInfo (field 3), nested as field 5 of GetRewardConfigResponse. Both ints are always
 * written, and the nested message only when non-null. computeSerializedSize follows the same rule,
 * and mergeFrom reads tags 8, 16 and 26.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$SurfInternetReward extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$SurfInternetReward> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$SurfInternetReward.class);
    public int coins;
    public int extraCoins;
    /**
     * Null means no field 3; the instance is created by mergeFrom only when the field arrives.
     */
    public Veltero$RewardCoinInfo rewardCoinInfo;

    public Veltero$SurfInternetReward() {
        clear();
    }

    public Veltero$SurfInternetReward clear() {
        this.coins = 0;
        this.extraCoins = 0;
        this.rewardCoinInfo = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written even when zero; a negative value is sign-extended to a 10-byte varint, 11 bytes
        // with its tag.
        output.writeInt32(1, this.coins);
        output.writeInt32(2, this.extraCoins);
        // Keep this test in step with computeSerializedSize, or the size reported to an enclosing
        // message will not match.
        if (this.rewardCoinInfo != null) {
            output.writeMessage(3, this.rewardCoinInfo);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.coins)) + CodedOutputByteBufferNano.computeInt32Size(2, this.extraCoins);
        if (this.rewardCoinInfo != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(3, this.rewardCoinInfo);
        }
        return size;
    }

    public Veltero$SurfInternetReward mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is coins, 16 is extraCoins and 26 is the nested message; other tags are
            // skipped or end the parse.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing nested instance is reused so repeated field 3 data merges
                        // instead of replacing.
                        if (this.rewardCoinInfo == null) {
                            this.rewardCoinInfo = new Veltero$RewardCoinInfo();
                        }
                        input.readMessage(this.rewardCoinInfo);
                    }
                } else {
                    this.extraCoins = input.readInt32();
                }
            } else {
                this.coins = input.readInt32();
            }
        }
    }
}
