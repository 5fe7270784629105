/*
 * Protocol buffer message with eight int32 coin counters as fields 1 to 8: totalCoins,
 * watchVideoCoins, surfCoins, rechargeCoins, guessCoins, comboCoins, newUserCoins and bubbleCoins.
 * parseFrom builds one from raw bytes, and the message is also nested in GetUserInfoResponse and
 * ReceiveRewardsResponse. Every counter is written even at zero, so a cleared instance serializes
 * to 16 bytes. mergeFrom maps each varint tag to its counter and skips any other tag.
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

public final class Veltero$UserTodayReceiveCoinInfo extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$UserTodayReceiveCoinInfo> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$UserTodayReceiveCoinInfo.class);
    public int bubbleCoins;
    public int comboCoins;
    public int guessCoins;
    public int newUserCoins;
    public int rechargeCoins;
    public int surfCoins;
    public int totalCoins;
    public int watchVideoCoins;

    /**
     * Merges the whole byte array into a new instance; malformed data throws
     * InvalidProtocolBufferNanoException.
     */
    public static Veltero$UserTodayReceiveCoinInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Veltero$UserTodayReceiveCoinInfo(), data);
    }

    public Veltero$UserTodayReceiveCoinInfo() {
        clear();
    }

    public Veltero$UserTodayReceiveCoinInfo clear() {
        this.totalCoins = 0;
        this.watchVideoCoins = 0;
        this.surfCoins = 0;
        this.rechargeCoins = 0;
        this.guessCoins = 0;
        this.comboCoins = 0;
        this.newUserCoins = 0;
        this.bubbleCoins = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field numbers follow the order totalCoins 1 to bubbleCoins 8; the tags in mergeFrom are
        // these numbers times 8, since the wire type is 0.
        output.writeInt32(1, this.totalCoins);
        output.writeInt32(2, this.watchVideoCoins);
        output.writeInt32(3, this.surfCoins);
        output.writeInt32(4, this.rechargeCoins);
        output.writeInt32(5, this.guessCoins);
        output.writeInt32(6, this.comboCoins);
        output.writeInt32(7, this.newUserCoins);
        output.writeInt32(8, this.bubbleCoins);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Mirrors writeTo with one int32 size per counter; a value of 150 in any one field adds 3
        // bytes instead of 2.
        return (((((((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.totalCoins)) + CodedOutputByteBufferNano.computeInt32Size(2, this.watchVideoCoins)) + CodedOutputByteBufferNano.computeInt32Size(3, this.surfCoins)) + CodedOutputByteBufferNano.computeInt32Size(4, this.rechargeCoins)) + CodedOutputByteBufferNano.computeInt32Size(5, this.guessCoins)) + CodedOutputByteBufferNano.computeInt32Size(6, this.comboCoins)) + CodedOutputByteBufferNano.computeInt32Size(7, this.newUserCoins)) + CodedOutputByteBufferNano.computeInt32Size(8, this.bubbleCoins);
    }

    public Veltero$UserTodayReceiveCoinInfo mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The chain mixes == and != tests, but the mapping is still 8 total, 16 watchVideo, 24
            // surf, 32 recharge, 40 guess, 48 combo, 56 newUser and 64 bubble.
            if (tag == 8) {
                this.totalCoins = input.readInt32();
            } else if (tag != 16) {
                if (tag == 24) {
                    this.surfCoins = input.readInt32();
                } else if (tag != 32) {
                    if (tag != 40) {
                        if (tag != 48) {
                            if (tag != 56) {
                                if (tag != 64) {
                                    // A tag outside 8 to 64 is skipped, and an end-group tag
                                    // returns what has been read so far.
                                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                                        return this;
                                    }
                                } else {
                                    this.bubbleCoins = input.readInt32();
                                }
                            } else {
                                this.newUserCoins = input.readInt32();
                            }
                        } else {
                            this.comboCoins = input.readInt32();
                        }
                    } else {
                        this.guessCoins = input.readInt32();
                    }
                } else {
                    this.rechargeCoins = input.readInt32();
                }
            } else {
                this.watchVideoCoins = input.readInt32();
            }
        }
    }
}
