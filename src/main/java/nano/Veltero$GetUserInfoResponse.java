/*
 * Protocol buffer message describing a user: id, two flags, avatar and nick name strings, coin
 * balance and limit, and an optional nested UserTodayReceiveCoinInfo. parseFrom is the byte-array
 * entry point that runs mergeFrom on a fresh instance. writeTo always emits the ints and bools but
 * emits the strings only when non-empty and the nested message only when non-null, and
 * computeSerializedSize applies the same rules. The field numbers run 1 to 5 and then 7 to 9,
 * which fixes the tags mergeFrom matches.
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

public final class Veltero$GetUserInfoResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$GetUserInfoResponse> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$GetUserInfoResponse.class);
    public String avatarUrl;
    public int coinBalance;
    public int coinLimit;
    public boolean isNewUser;
    public boolean isVip;
    public String nickName;
    public Veltero$UserTodayReceiveCoinInfo todayReceiveInfo;
    public int userId;

    /**
     * Parses a whole byte array into a new instance; malformed data throws
     * InvalidProtocolBufferNanoException.
     */
    public static Veltero$GetUserInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new Veltero$GetUserInfoResponse(), data);
    }

    public Veltero$GetUserInfoResponse() {
        clear();
    }

    public Veltero$GetUserInfoResponse clear() {
        this.userId = 0;
        this.isNewUser = false;
        this.isVip = false;
        this.avatarUrl = "";
        this.nickName = "";
        this.coinBalance = 0;
        this.coinLimit = 0;
        // Null marks field 9 as absent until mergeFrom sees it.
        this.todayReceiveInfo = null;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // userId and both flags are written even at default, so a cleared message still costs 6
        // bytes here (2 per field).
        output.writeInt32(1, this.userId);
        output.writeBool(2, this.isNewUser);
        output.writeBool(3, this.isVip);
        // Empty strings are skipped; since clear() sets "", a reader that sees no field 4 or 5
        // ends up with the same value.
        if (!this.avatarUrl.equals("")) {
            output.writeString(4, this.avatarUrl);
        }
        if (!this.nickName.equals("")) {
            output.writeString(5, this.nickName);
        }
        // coinBalance goes out as field 7 and coinLimit as field 8, both even when zero.
        output.writeInt32(7, this.coinBalance);
        output.writeInt32(8, this.coinLimit);
        if (this.todayReceiveInfo != null) {
            output.writeMessage(9, this.todayReceiveInfo);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Opens with the three unconditional fields, mirroring the first writes in writeTo.
        int size = (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.userId)) + CodedOutputByteBufferNano.computeBoolSize(2, this.isNewUser) + CodedOutputByteBufferNano.computeBoolSize(3, this.isVip);
        if (!this.avatarUrl.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(4, this.avatarUrl);
        }
        if (!this.nickName.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(5, this.nickName);
        }
        // With everything cleared the total is 10 bytes: userId 2, two bools 4, coinBalance 2,
        // coinLimit 2.
        int size2 = (size + CodedOutputByteBufferNano.computeInt32Size(7, this.coinBalance)) + CodedOutputByteBufferNano.computeInt32Size(8, this.coinLimit);
        if (this.todayReceiveInfo != null) {
            return size2 + CodedOutputByteBufferNano.computeMessageSize(9, this.todayReceiveInfo);
        }
        return size2;
    }

    public Veltero$GetUserInfoResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16 and 24 are varint fields 1 to 3; 34 and 42 are string fields 4 and 5; 56
            // and 64 are varint fields 7 and 8; 74 is the nested message in field 9. Any other tag
            // is handed to parseUnknownField.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 34) {
                            if (tag != 42) {
                                if (tag != 56) {
                                    if (tag != 64) {
                                        if (tag != 74) {
                                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                                // Leaving the loop leads to the same return this as
                                                // the end-of-input case; parsing stops at an
                                                // end-group tag.
                                                break;
                                            }
                                        } else {
                                            // Reusing an existing instance merges a second field 9
                                            // into the first rather than replacing it.
                                            if (this.todayReceiveInfo == null) {
                                                this.todayReceiveInfo = new Veltero$UserTodayReceiveCoinInfo();
                                            }
                                            input.readMessage(this.todayReceiveInfo);
                                        }
                                    } else {
                                        this.coinLimit = input.readInt32();
                                    }
                                } else {
                                    this.coinBalance = input.readInt32();
                                }
                            } else {
                                this.nickName = input.readString();
                            }
                        } else {
                            this.avatarUrl = input.readString();
                        }
                    } else {
                        this.isVip = input.readBool();
                    }
                } else {
                    this.isNewUser = input.readBool();
                }
            } else {
                this.userId = input.readInt32();
            }
        }
        return this;
    }
}
