/*
 * A protobuf nano message with no fields: writeTo and computeSerializedSize only defer to the
 * superclass, and mergeFrom reads tags until end of input, skipping each one, so any bytes given
 * to it parse without storing anything.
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
 * Asks the weather server for the weather where the device is (the server locates it).
 */
public final class Weather$GetWeatherRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$GetWeatherRequest> CREATOR = new ParcelableMessageNanoCreator<>(Weather$GetWeatherRequest.class);

    public Weather$GetWeatherRequest() {
        clear();
    }

    public Weather$GetWeatherRequest clear() {
        // Even with no fields, clear resets the cached size to -1 so it is recomputed.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        return size;
    }

    public Weather$GetWeatherRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // Every tag lands here; a false return, at an end-group tag, stops parsing
                    // early.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
