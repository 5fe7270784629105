/*
 * Protobuf nano message nesting three single messages (fields 1 to 3) and a repeated message list
 * (field 4). writeTo and computeSerializedSize walk the same fields in the same order with the
 * same null checks, since each nested message is written behind a length taken from the size pass.
 * mergeFrom merges into existing nested objects and appends to the list instead of replacing it,
 * so calling it twice on one object accumulates data.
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
 * The weather answer the popups show.
 */
public final class Weather$GetWeatherResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Weather$GetWeatherResponse> CREATOR = new ParcelableMessageNanoCreator<>(Weather$GetWeatherResponse.class);
    public Weather$Location location;
    public Weather$Realtime realtime;
    public Weather$Aqi aqi;
    public Weather$Suggestion[] suggestions;

    public Weather$GetWeatherResponse() {
        clear();
    }

    public Weather$GetWeatherResponse clear() {
        this.location = null;
        this.realtime = null;
        this.aqi = null;
        // The shared empty array means a cleared message has a non-null, zero-length list, so
        // readers need no null check, while writeTo and computeSerializedSize still accept null.
        this.suggestions = Weather$Suggestion.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.location != null) {
            output.writeMessage(1, this.location);
        }
        if (this.realtime != null) {
            output.writeMessage(2, this.realtime);
        }
        if (this.aqi != null) {
            output.writeMessage(3, this.aqi);
        }
        if (this.suggestions != null) {
            for (Weather$Suggestion element : this.suggestions) {
                // Null elements are skipped here and in computeSerializedSize alike, so a list
                // with holes still sizes and writes consistently.
                if (element != null) {
                    output.writeMessage(4, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.location != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(1, this.location);
        }
        if (this.realtime != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.realtime);
        }
        if (this.aqi != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(3, this.aqi);
        }
        if (this.suggestions != null) {
            for (Weather$Suggestion element : this.suggestions) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(4, element);
                }
            }
        }
        return size;
    }

    public Weather$GetWeatherResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // An existing location is merged into rather than replaced, so a field sent
                    // twice combines both copies, as protobuf merge rules do.
                    if (this.location == null) {
                        this.location = new Weather$Location();
                    }
                    input.readMessage(this.location);
                    break;
                case 18:
                    if (this.realtime == null) {
                        this.realtime = new Weather$Realtime();
                    }
                    input.readMessage(this.realtime);
                    break;
                case 26:
                    if (this.aqi == null) {
                        this.aqi = new Weather$Aqi();
                    }
                    input.readMessage(this.aqi);
                    break;
                case 34:
                    // Counts how many field-4 elements follow back to back from here, then
                    // rewinds; with 2 already stored and 3 arriving, newArray has 5 slots, indices
                    // 0 and 1 are copied, the loop fills 2 and 3, and the last read fills 4.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 34);
                    int i = this.suggestions == null ? 0 : this.suggestions.length;
                    Weather$Suggestion[] newArray = new Weather$Suggestion[i + length];
                    if (i != 0) {
                        System.arraycopy(this.suggestions, 0, newArray, 0, i);
                    }
                    // readTag consumes the repeated tag between elements, not after the last one.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new Weather$Suggestion();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new Weather$Suggestion();
                    input.readMessage(newArray[i]);
                    // The new array is stored only after every element read succeeds; an
                    // IOException midway leaves the previous list in place.
                    this.suggestions = newArray;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
