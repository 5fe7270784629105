/*
 * Protocol buffer message bundling reward settings: five optional reward sub-messages (fields 1 to
 * 5), a repeated list of WithdrawDepositClass (field 6), an optional BubbleGift (field 7) and two
 * int32 counters (fields 8 and 9). parseFrom turns raw bytes into a fresh instance through
 * mergeFrom. writeTo and computeSerializedSize walk the fields in the same order under the same
 * null and emptiness rules, which the nested length prefixes depend on. mergeFrom merges
 * sub-messages into existing instances and appends repeated entries to whatever the array already
 * holds.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$GetRewardConfigResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$GetRewardConfigResponse> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$GetRewardConfigResponse.class);
    public Veltero$BubbleGift bubbleGift;
    public int dailyCount;
    public int dailyLimit;
    public Veltero$GuessTheIdiomReward guessTheIdiomReward;
    public Veltero$NewUserGift newUserGift;
    public Veltero$RechargeReward rechargeReward;
    public Veltero$SurfInternetReward surfInternetReward;
    public Veltero$WatchVideosReward watchVideosReward;
    /**
     * Repeated field 6; clear() sets it to the shared empty array instead of null, and mergeFrom
     * grows it by copying into a new array.
     */
    public Veltero$WithdrawDepositClass[] withdrawDepositClasses;

    /**
     * Builds a new message and merges the whole byte array into it; malformed input raises
     * InvalidProtocolBufferNanoException instead of returning a partial object.
     */
    public static Veltero$GetRewardConfigResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Veltero$GetRewardConfigResponse(), data);
    }

    public Veltero$GetRewardConfigResponse() {
        clear();
    }

    public Veltero$GetRewardConfigResponse clear() {
        this.newUserGift = null;
        this.guessTheIdiomReward = null;
        this.watchVideosReward = null;
        this.rechargeReward = null;
        this.surfInternetReward = null;
        // Starting from a zero-length array lets writeTo, computeSerializedSize and mergeFrom read
        // its length without a null case.
        this.withdrawDepositClasses = Veltero$WithdrawDepositClass.emptyArray();
        this.bubbleGift = null;
        this.dailyLimit = 0;
        this.dailyCount = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null sub-message is left out entirely, while a non-null one with every field at
        // default still writes its tag and a length prefix.
        if (this.newUserGift != null) {
            output.writeMessage(1, this.newUserGift);
        }
        if (this.guessTheIdiomReward != null) {
            output.writeMessage(2, this.guessTheIdiomReward);
        }
        if (this.watchVideosReward != null) {
            output.writeMessage(3, this.watchVideosReward);
        }
        if (this.rechargeReward != null) {
            output.writeMessage(4, this.rechargeReward);
        }
        if (this.surfInternetReward != null) {
            output.writeMessage(5, this.surfInternetReward);
        }
        // Each non-null element becomes its own field 6 record; null slots are skipped, so an
        // array {a, null, b} serializes as two entries.
        if (this.withdrawDepositClasses != null && this.withdrawDepositClasses.length > 0) {
            for (int i = 0; i < this.withdrawDepositClasses.length; i++) {
                Veltero$WithdrawDepositClass element = this.withdrawDepositClasses[i];
                if (element != null) {
                    output.writeMessage(6, element);
                }
            }
        }
        if (this.bubbleGift != null) {
            output.writeMessage(7, this.bubbleGift);
        }
        // The two counters are written even when zero, so a cleared response still serializes to 4
        // bytes.
        output.writeInt32(8, this.dailyLimit);
        output.writeInt32(9, this.dailyCount);
        super.writeTo(output);
    }

    /**
     * Has to add exactly the bytes writeTo produces, field for field; a mismatch would corrupt the
     * length prefix when this message is nested or framed.
     */
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.newUserGift != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.newUserGift);
        }
        if (this.guessTheIdiomReward != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.guessTheIdiomReward);
        }
        if (this.watchVideosReward != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.watchVideosReward);
        }
        if (this.rechargeReward != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(4, this.rechargeReward);
        }
        if (this.surfInternetReward != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(5, this.surfInternetReward);
        }
        if (this.withdrawDepositClasses != null && this.withdrawDepositClasses.length > 0) {
            for (int i = 0; i < this.withdrawDepositClasses.length; i++) {
                Veltero$WithdrawDepositClass element = this.withdrawDepositClasses[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(6, element);
                }
            }
        }
        if (this.bubbleGift != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(7, this.bubbleGift);
        }
        // Fields 8 and 9 are counted unconditionally to match their unconditional writes.
        return (size + CodedOutputByteBufferNano.computeInt32Size(8, this.dailyLimit)) + CodedOutputByteBufferNano.computeInt32Size(9, this.dailyCount);
    }

    public Veltero$GetRewardConfigResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18, 26, 34, 42, 50 and 58 are fields 1 to 7 (length-delimited); 64 and 72
            // are fields 8 and 9 (varint). Anything else is skipped or ends parsing.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 50) {
                                    if (tag != 58) {
                                        if (tag != 64) {
                                            if (tag != 72) {
                                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                    return this;
                                                }
                                            } else {
                                                this.dailyCount = input.readInt32();
                                            }
                                        } else {
                                            this.dailyLimit = input.readInt32();
                                        }
                                    } else {
                                        // Reusing an existing instance merges a repeated field 7
                                        // into the earlier value rather than replacing it.
                                        if (this.bubbleGift == null) {
                                            this.bubbleGift = new Veltero$BubbleGift();
                                        }
                                        input.readMessage(this.bubbleGift);
                                    }
                                } else {
                                    // Counts how many field 6 records follow back to back,
                                    // starting with the current one, without consuming them.
                                    int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 50);
                                    // Appending starts after any entries already present, so
                                    // merging twice accumulates the lists.
                                    int i = this.withdrawDepositClasses == null ? 0 : this.withdrawDepositClasses.length;
                                    // Example: 2 entries already present and 3 incoming give a new
                                    // array of 5, with the old entries copied into slots 0 and 1.
                                    Veltero$WithdrawDepositClass[] newArray = new Veltero$WithdrawDepositClass[(i + arrayLength)];
                                    if (i != 0) {
                                        System.arraycopy(this.withdrawDepositClasses, 0, newArray, 0, i);
                                    }
                                    // Every element except the last is followed by readTag to
                                    // consume the next field 6 tag already counted; in the example
                                    // this fills slots 2 and 3.
                                    while (i < newArray.length - 1) {
                                        newArray[i] = new Veltero$WithdrawDepositClass();
                                        input.readMessage(newArray[i]);
                                        input.readTag();
                                        i++;
                                    }
                                    // The last element is read without consuming a tag, so the
                                    // outer loop's readTag sees the tag after the run; in the
                                    // example this fills slot 4.
                                    newArray[i] = new Veltero$WithdrawDepositClass();
                                    input.readMessage(newArray[i]);
                                    // The field is replaced only after the whole run is read, so
                                    // the old array is left as it was if a read throws midway.
                                    this.withdrawDepositClasses = newArray;
                                }
                            } else {
                                if (this.surfInternetReward == null) {
                                    this.surfInternetReward = new Veltero$SurfInternetReward();
                                }
                                input.readMessage(this.surfInternetReward);
                            }
                        } else {
                            if (this.rechargeReward == null) {
                                this.rechargeReward = new Veltero$RechargeReward();
                            }
                            input.readMessage(this.rechargeReward);
                        }
                    } else {
                        if (this.watchVideosReward == null) {
                            this.watchVideosReward = new Veltero$WatchVideosReward();
                        }
                        input.readMessage(this.watchVideosReward);
                    }
                } else {
                    if (this.guessTheIdiomReward == null) {
                        this.guessTheIdiomReward = new Veltero$GuessTheIdiomReward();
                    }
                    input.readMessage(this.guessTheIdiomReward);
                }
            } else {
                if (this.newUserGift == null) {
                    this.newUserGift = new Veltero$NewUserGift();
                }
                input.readMessage(this.newUserGift);
            }
        }
    }
}
