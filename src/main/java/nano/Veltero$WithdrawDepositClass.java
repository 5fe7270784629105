/*
 * Protocol buffer message with id, amount and time as int32 fields 1 to 3 and isDouble as boolean
 * field 4, used as the element type of the repeated field 6 in GetRewardConfigResponse. emptyArray
 * supplies one shared zero-length array as that field's starting value. All four fields are
 * written even at default, so a cleared instance is 8 bytes, and mergeFrom reads the varint tags
 * 8, 16, 24 and 32.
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

public final class Veltero$WithdrawDepositClass extends ParcelableMessageNano {
    /**
     * Volatile so a thread that reads it without the lock sees the fully built array.
     */
    public static volatile Veltero$WithdrawDepositClass[] _emptyArray;
    public static final Parcelable.Creator<Veltero$WithdrawDepositClass> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$WithdrawDepositClass.class);
    public int amount;
    public int id;
    public boolean isDouble;
    public int time;

    /**
     * Double-checked lazy init: the unlocked test avoids locking once the array exists, and the
     * second test under LAZY_INIT_LOCK keeps two racing threads from each building one.
     */
    public static Veltero$WithdrawDepositClass[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Veltero$WithdrawDepositClass[0];
                }
            }
        }
        return _emptyArray;
    }

    public Veltero$WithdrawDepositClass() {
        clear();
    }

    public Veltero$WithdrawDepositClass clear() {
        this.id = 0;
        this.amount = 0;
        this.time = 0;
        this.isDouble = false;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Every field is written unconditionally, including isDouble when false, which still costs
        // 2 bytes.
        output.writeInt32(1, this.id);
        output.writeInt32(2, this.amount);
        output.writeInt32(3, this.time);
        output.writeBool(4, this.isDouble);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Mirrors writeTo with four fixed entries; time of 150, for example, counts 3 bytes
        // instead of 2.
        return ((super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.id)) + CodedOutputByteBufferNano.computeInt32Size(2, this.amount)) + CodedOutputByteBufferNano.computeInt32Size(3, this.time) + CodedOutputByteBufferNano.computeBoolSize(4, this.isDouble);
    }

    public Veltero$WithdrawDepositClass mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 8, 16, 24 and 32 are fields 1 to 4; unmatched tags are skipped, and an
            // end-group tag stops parsing.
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
                        this.time = input.readInt32();
                    }
                } else {
                    this.amount = input.readInt32();
                }
            } else {
                this.id = input.readInt32();
            }
        }
    }
}
