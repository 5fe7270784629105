/*
 * Protocol buffer message with account (string field 1) and amount (int32 field 2), both written
 * even when empty or zero. computeSerializedSize counts both the same way, so a cleared request is
 * 4 bytes. mergeFrom reads tag 10 for account and 16 for amount.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$WithdrawDepositRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$WithdrawDepositRequest> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$WithdrawDepositRequest.class);
    public String account;
    public int amount;

    public Veltero$WithdrawDepositRequest() {
        clear();
    }

    public Veltero$WithdrawDepositRequest clear() {
        this.account = "";
        this.amount = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written without an emptiness check, so an empty account still costs 2 bytes.
        output.writeString(1, this.account);
        output.writeInt32(2, this.amount);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.account)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount);
    }

    public Veltero$WithdrawDepositRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 and 16 is field 2 as a varint; anything else is
            // skipped or ends parsing.
            if (tag != 10) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.amount = input.readInt32();
                }
            } else {
                this.account = input.readString();
            }
        }
    }
}
