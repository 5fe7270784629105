/*
 * Protocol buffer message with coins and extraCoins (int32 fields 1 and 2) and an optional nested
 * RewardCoinInfo (field 3), nested as field 4 of GetRewardConfigResponse. The ints are always
 * serialized, and the nested message only when non-null. computeSerializedSize applies the same
 * rule, and mergeFrom reads tags 8, 16 and 26.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$RechargeReward extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$RechargeReward> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$RechargeReward.class);
    public int coins;
    public int extraCoins;
    /**
     * Null means field 3 is absent; clear() resets it and mergeFrom creates it on demand.
     */
    public Veltero$RewardCoinInfo rewardCoinInfo;

    public Veltero$RechargeReward() {
        clear();
    }

    public Veltero$RechargeReward clear() {
        this.coins = 0;
        this.extraCoins = 0;
        this.rewardCoinInfo = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both ints are emitted even at zero; extraCoins of 150, for instance, adds a 1-byte tag
        // and a 2-byte varint.
        output.writeInt32(1, this.coins);
        output.writeInt32(2, this.extraCoins);
        // The same null test is repeated in computeSerializedSize so the reported size matches the
        // bytes written.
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

    public Veltero$RechargeReward mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8 and 16 are varint fields 1 and 2; 26 is the length-delimited field 3; others
            // are skipped or stop the parse.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        // An existing instance is merged into rather than replaced when field 3
                        // appears again.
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
