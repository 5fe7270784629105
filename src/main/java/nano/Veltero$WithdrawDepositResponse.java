/*
 * Protocol buffer message answering a withdrawal: errorCode, amount, balance and status as int32
 * fields 1 to 4. All four are always written, so a cleared response is 8 bytes, and
 * computeSerializedSize counts them the same way. mergeFrom reads varint tags 8, 16, 24 and 32,
 * and stores status only when it is 0 to 3.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$WithdrawDepositResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$WithdrawDepositResponse> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$WithdrawDepositResponse.class);
    public int amount;
    public int balance;
    public int errorCode;
    /**
     * When parsed, only 0 to 3 are stored; direct assignment in code is not checked.
     */
    public int status;

    public Veltero$WithdrawDepositResponse() {
        clear();
    }

    public Veltero$WithdrawDepositResponse clear() {
        this.errorCode = 0;
        this.amount = 0;
        this.balance = 0;
        this.status = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each field is written even at zero; a negative errorCode is sign-extended to a 10-byte
        // varint.
        output.writeInt32(1, this.errorCode);
        output.writeInt32(2, this.amount);
        output.writeInt32(3, this.balance);
        output.writeInt32(4, this.status);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Four fixed int32 sizes, matching the four unconditional writes; balance of 150, for
        // instance, counts 3 bytes.
        return (((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.errorCode)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount)) + CodedOutputByteBufferNano.computeInt32Size(3, this.balance)) + CodedOutputByteBufferNano.computeInt32Size(4, this.status);
    }

    public Veltero$WithdrawDepositResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24 and 32 map to errorCode, amount, balance and status; other tags are
            // skipped or end the parse.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (!WireFormatNano.parseUnknownField(input, tag)) {
                                return this;
                            }
                        } else {
                            int value = input.readInt32();
                            // A value outside 0 to 3 is consumed and ignored, leaving status at
                            // its previous value, so parsing continues with the next tag.
                            if (value == 0 || value == 1 || value == 2 || value == 3) {
                                this.status = value;
                            }
                        }
                    } else {
                        this.balance = input.readInt32();
                    }
                } else {
                    this.amount = input.readInt32();
                }
            } else {
                this.errorCode = input.readInt32();
            }
        }
    }
}
