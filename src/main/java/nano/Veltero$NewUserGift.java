/*
 * Protocol buffer message with an int32 coins (field 1) and a boolean isNewUser (field 2), both
 * written even at default. computeSerializedSize matches that, so a cleared instance is 4 bytes.
 * mergeFrom reads the varint tags 8 and 16 and skips everything else.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$NewUserGift extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$NewUserGift> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$NewUserGift.class);
    public int coins;
    public boolean isNewUser;

    public Veltero$NewUserGift() {
        clear();
    }

    public Veltero$NewUserGift clear() {
        this.coins = 0;
        this.isNewUser = false;
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written unconditionally; a false flag still costs a tag byte and one value byte.
        output.writeInt32(1, this.coins);
        output.writeBool(2, this.isNewUser);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.coins)) + CodedOutputByteBufferNano.computeBoolSize(2, this.isNewUser);
    }

    public Veltero$NewUserGift mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 8 is coins (field 1) and 16 is isNewUser (field 2); unknown tags are skipped,
            // and an end-group tag ends parsing.
            if (tag != 8) {
                if (tag != 16) {
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
                } else {
                    this.isNewUser = input.readBool();
                }
            } else {
                this.coins = input.readInt32();
            }
        }
    }
}
