/*
 * Protobuf nano message with one string field, number 1, which writeTo and computeSerializedSize
 * both skip while it is empty, so a message with nothing set adds no bytes of its own.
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
 * Air quality.
 */
public final class Weather$Aqi extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$Aqi> CREATOR = new ParcelableMessageNanoCreator<>(Weather$Aqi.class);
    public String quality;

    public Weather$Aqi() {
        clear();
    }

    public Weather$Aqi clear() {
        this.quality = "";
        // Resetting the cached size to -1 makes the next size request recompute instead of reusing
        // a stale value.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.quality.equals("")) {
            output.writeString(1, this.quality);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.quality.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.quality);
        }
        return size;
    }

    public Weather$Aqi mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.quality = input.readString();
                    break;
                default:
                    // parseUnknownField skips a field this message does not know and parsing goes
                    // on; it returns false only at an end-group tag, which ends the message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
