/*
 * Protocol buffer message with two int32 fields, coins and extraCoins, used as the element type of
 * the repeated comboRewards field in GuessTheIdiomReward. emptyArray hands out one shared
 * zero-length array that clear() there uses as the starting value. Both ints are always
 * serialized, and mergeFrom reads them from varint tags 8 and 16.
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

public final class Veltero$ComboAnswerReward extends ParcelableMessageNano {
    /**
     * Volatile so a thread that sees a non-null value outside the lock also sees the fully built
     * array.
     */
    public static volatile Veltero$ComboAnswerReward[] _emptyArray;
    public static final Parcelable.Creator<Veltero$ComboAnswerReward> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$ComboAnswerReward.class);
    public int coins;
    public int extraCoins;

    /**
     * Double-checked lazy init: the first test skips the lock once the array exists, and the
     * second test inside the library-wide LAZY_INIT_LOCK stops two racing threads from each
     * creating one. A zero-length array cannot be modified, so sharing it is harmless.
     */
    public static Veltero$ComboAnswerReward[] emptyArray() {
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Veltero$ComboAnswerReward[0];
                }
            }
        }
        return _emptyArray;
    }

    public Veltero$ComboAnswerReward() {
        clear();
    }

    public Veltero$ComboAnswerReward clear() {
        this.coins = 0;
        this.extraCoins = 0;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written even when zero; e.g. coins 150 needs a 1-byte tag and a 2-byte varint, 3 bytes
        // in all.
        output.writeInt32(1, this.coins);
        output.writeInt32(2, this.extraCoins);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.coins)) + CodedOutputByteBufferNano.computeInt32Size(2, this.extraCoins);
    }

    public Veltero$ComboAnswerReward mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 maps to coins (field 1) and 16 to extraCoins (field 2); all other tags are
            // skipped or end the parse.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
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
