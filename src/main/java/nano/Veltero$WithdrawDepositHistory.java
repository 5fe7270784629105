/*
 * Protocol buffer message for one entry of the withdrawal history list: historyId, amount, time
 * and status as int32 fields 1 to 4 and orderNo as string field 5. All five fields are always
 * written, so a cleared entry is 10 bytes. emptyArray supplies the shared zero-length array used
 * as the starting value of the list in GetWithdrawDepositHistoriesResponse. mergeFrom stores
 * status only when it is 0 to 3.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$WithdrawDepositHistory extends ParcelableMessageNano {
    /**
     * Volatile so a read outside the lock sees a completely built array.
     */
    public static volatile Veltero$WithdrawDepositHistory[] _emptyArray;
    public static final Parcelable.Creator<Veltero$WithdrawDepositHistory> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$WithdrawDepositHistory.class);
    public int amount;
    public int historyId;
    public String orderNo;
    /**
     * When parsed, only 0 to 3 are accepted; other values read from the wire are dropped.
     */
    public int status;
    public int time;

    /**
     * Double-checked lazy init under LAZY_INIT_LOCK: the outer test avoids the lock once set, and
     * the inner one stops racing threads from each creating an array.
     */
    public static Veltero$WithdrawDepositHistory[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Veltero$WithdrawDepositHistory[0];
                }
            }
        }
        return _emptyArray;
    }

    public Veltero$WithdrawDepositHistory() {
        clear();
    }

    public Veltero$WithdrawDepositHistory clear() {
        this.historyId = 0;
        this.amount = 0;
        this.time = 0;
        this.status = 0;
        this.orderNo = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        output.writeInt32(1, this.historyId);
        output.writeInt32(2, this.amount);
        output.writeInt32(3, this.time);
        output.writeInt32(4, this.status);
        // orderNo is written even when empty, costing a tag byte and a zero length byte.
        output.writeString(5, this.orderNo);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Must count all five fields to match the unconditional writes in writeTo.
        return (((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.historyId)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount)) + CodedOutputByteBufferNano.computeInt32Size(3, this.time)) + CodedOutputByteBufferNano.computeInt32Size(4, this.status) + CodedOutputByteBufferNano.computeStringSize(5, this.orderNo);
    }

    public Veltero$WithdrawDepositHistory mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24 and 32 are varint fields 1 to 4; 42 is string field 5.
            if (tag != 8) {
                if (tag != 16) {
                    if (tag != 24) {
                        if (tag != 32) {
                            if (tag != 42) {
                                if (!WireFormatNano.parseUnknownField(input, tag)) {
                                    return this;
                                }
                            } else {
                                this.orderNo = input.readString();
                            }
                        } else {
                            int value = input.readInt32();
                            // Out-of-range values are consumed but not stored, so status keeps its
                            // previous value; reading 7 after clear() leaves 0.
                            if (value == 0 || value == 1 || value == 2 || value == 3) {
                                this.status = value;
                            }
                        }
                    } else {
                        this.time = input.readInt32();
                    }
                } else {
                    this.amount = input.readInt32();
                }
            } else {
                this.historyId = input.readInt32();
            }
        }
    }
}
