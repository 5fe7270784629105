/*
 * Protobuf nano message with string fields 1 and 2, used as the repeated element of the weather
 * response. emptyArray gives that response one shared zero-length array to start from, and
 * writeTo, computeSerializedSize and mergeFrom follow the same pattern of skipping empty strings
 * and reading tags 10 and 18 until end of input.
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

/**
 * A life suggestion (health, umbrella...).
 */
public final class Weather$Suggestion extends ParcelableMessageNano {
    public static volatile Weather$Suggestion[] _emptyArray;
    public static final Parcelable.Creator<Weather$Suggestion> CREATOR = new ParcelableMessageNanoCreator<>(Weather$Suggestion.class);
    public String title;
    public String content;

    public static Weather$Suggestion[] emptyArray() {
        // The first check avoids locking once the array exists; the second, under the shared nano
        // lock, stops two threads that both saw null from each assigning their own array, and
        // volatile makes the assigned array visible to other threads.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new Weather$Suggestion[0];
                }
            }
        }
        return _emptyArray;
    }

    public Weather$Suggestion() {
        clear();
    }

    public Weather$Suggestion clear() {
        this.title = "";
        this.content = "";
        // -1 tells the size cache to recompute on next use.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.content.equals("")) {
            output.writeString(2, this.content);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.content.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.content);
        }
        return size;
    }

    public Weather$Suggestion mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.content = input.readString();
                    break;
                default:
                    // Unknown fields are skipped and their content dropped; a false return at an
                    // end-group tag ends this message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
