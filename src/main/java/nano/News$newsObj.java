/*
 * Holds one protobuf nano message with string fields 1 and 2. writeTo and computeSerializedSize
 * skip a field left at its default, and they must test the same conditions, because a parent sizes
 * the length prefix from one and writes the bytes with the other. mergeFrom reads those fields
 * back and leaves absent ones at the values clear set.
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
 * One news item of the news server: its headline and the page it opens.
 */
public final class News$newsObj extends ParcelableMessageNano {
    public static volatile News$newsObj[] _emptyArray;
    public static final Parcelable.Creator<News$newsObj> CREATOR = new ParcelableMessageNanoCreator<>(News$newsObj.class);
    public String title;
    public String url;

    public static News$newsObj[] emptyArray() {
        // Double-checked locking on the volatile field gives every caller one shared zero-length
        // array without taking the lock after the first call.
        if (_emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (_emptyArray == null) {
                    _emptyArray = new News$newsObj[0];
                }
            }
        }
        return _emptyArray;
    }

    public News$newsObj() {
        clear();
    }

    public News$newsObj clear() {
        this.title = "";
        this.url = "";
        // -1 marks the cached size as unknown, so it is recomputed on next use.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.title.equals("")) {
            output.writeString(1, this.title);
        }
        if (!this.url.equals("")) {
            output.writeString(2, this.url);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (!this.title.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.title);
        }
        if (!this.url.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, this.url);
        }
        return size;
    }

    public News$newsObj mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2, field 1 length-delimited, and 18 is field 2 the same
                // way; tag 0 means end of input.
                case 10:
                    this.title = input.readString();
                    break;
                case 18:
                    this.url = input.readString();
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
