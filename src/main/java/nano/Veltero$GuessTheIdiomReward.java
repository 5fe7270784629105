/*
 * Protocol buffer message with coins and extraCoins (int32 fields 1 and 2), an optional nested
 * RewardCoinInfo (field 3) and a repeated list of ComboAnswerReward (field 4). The ints are always
 * written; the nested message only when non-null, and each non-null combo entry as its own record.
 * computeSerializedSize follows the same rules in the same order. mergeFrom merges into an
 * existing nested message and appends incoming combo entries after those already held.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$GuessTheIdiomReward extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$GuessTheIdiomReward> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$GuessTheIdiomReward.class);
    /**
     * Repeated field 4; starts as the shared empty array from ComboAnswerReward.emptyArray().
     */
    public Veltero$ComboAnswerReward[] comboRewards;
    public int coins;
    public int extraCoins;
    public Veltero$RewardCoinInfo rewardCoinInfo;

    public Veltero$GuessTheIdiomReward() {
        clear();
    }

    public Veltero$GuessTheIdiomReward clear() {
        this.coins = 0;
        this.extraCoins = 0;
        this.rewardCoinInfo = null;
        // Using the shared empty array lets the write, size and merge code read length without
        // handling a new allocation each clear().
        this.comboRewards = Veltero$ComboAnswerReward.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Both ints are written even at zero; a cleared instance with no combos serializes to 4
        // bytes.
        output.writeInt32(1, this.coins);
        output.writeInt32(2, this.extraCoins);
        if (this.rewardCoinInfo != null) {
            output.writeMessage(3, this.rewardCoinInfo);
        }
        // Entries go out as separate field 4 records in array order, and null slots are skipped.
        if (this.comboRewards != null && this.comboRewards.length > 0) {
            for (int i = 0; i < this.comboRewards.length; i++) {
                Veltero$ComboAnswerReward element = this.comboRewards[i];
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.coins)) + CodedOutputByteBufferNano.computeInt32Size(2, this.extraCoins);
        if (this.rewardCoinInfo != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.rewardCoinInfo);
        }
        // Returns early when there are no combos, after the nested message has already been
        // counted, so both optional parts are still included.
        if (this.comboRewards == null || this.comboRewards.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.comboRewards.length; i++) {
            Veltero$ComboAnswerReward element = this.comboRewards[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(4, element);
            }
        }
        return size;
    }

    public Veltero$GuessTheIdiomReward mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8 and 16 are varint fields 1 and 2; 26 and 34 are length-delimited fields 3 and
            // 4.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            // Counts how many tag 34 records follow back to back, including the
                            // current one.
                            int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                            int i = this.comboRewards == null ? 0 : this.comboRewards.length;
                            // Example: 2 combos already held and 2 incoming give a new array of 4,
                            // with the old two copied to slots 0 and 1.
                            Veltero$ComboAnswerReward[] newArray = new Veltero$ComboAnswerReward[(i + arrayLength)];
                            if (i != 0) {
                                System.arraycopy(this.comboRewards, 0, newArray, 0, i);
                            }
                            // Each element but the last is followed by readTag to consume the next
                            // counted tag 34; in the example slot 2 is filled here and slot 3
                            // after the loop.
                            while (i < newArray.length - 1) {
                                newArray[i] = new Veltero$ComboAnswerReward();
                                input.readMessage(newArray[i]);
                                input.readTag();
                                i++;
                            }
                            // The last element is read without consuming a tag, leaving the next
                            // tag for the outer loop.
                            newArray[i] = new Veltero$ComboAnswerReward();
                            input.readMessage(newArray[i]);
                            this.comboRewards = newArray;
                        }
                    } else {
                        // An existing RewardCoinInfo is reused so a repeated field 3 merges into
                        // it.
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
