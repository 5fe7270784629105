/*
 * Protobuf nano message with a float (field 1), an int32 (field 2) and a string (field 3). Each is
 * written and counted only when it differs from the default clear sets, and mergeFrom maps each
 * tag back to its field.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Current conditions; code picks the weather icon.
 */
public final class Weather$Realtime extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Realtime> CREATOR = new ParcelableMessageNanoCreator<>(Weather$Realtime.class);
    public float temperature;
    public int code;
    public String description;

    public Weather$Realtime() {
        clear();
    }

    public Weather$Realtime clear() {
        this.temperature = 0f;
        this.code = 0;
        this.description = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Compares raw bits rather than values: 0.0f has bits 0 and is skipped, but -0.0f has the
        // sign bit set and is written, as is NaN.
        if (Float.floatToIntBits(this.temperature) != 0) {
            output.writeFloat(1, this.temperature);
        }
        if (this.code != 0) {
            // A negative code is written as a ten-byte varint, and computeInt32Size counts it the
            // same way.
            output.writeInt32(2, this.code);
        }
        if (!this.description.equals("")) {
            output.writeString(3, this.description);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (Float.floatToIntBits(this.temperature) != 0) {
            size += CodedOutputByteBufferNano.computeFloatSize(1, this.temperature);
        }
        if (this.code != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.code);
        }
        if (!this.description.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(3, this.description);
        }
        return size;
    }

    public Weather$Realtime mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 13 is (1 << 3) | 5, field 1 as a fixed 32-bit value; 16 is field 2 as a varint;
                // 26 is field 3 length-delimited.
                case 13:
                    this.temperature = input.readFloat();
                    break;
                case 16:
                    this.code = input.readInt32();
                    break;
                case 26:
                    this.description = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
