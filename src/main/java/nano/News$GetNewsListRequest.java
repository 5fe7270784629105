/*
 * A Parcelable protobuf nano message with two int32 fields: page in field 1 and pageSize in field
 * 2. Fields at 0 stay off the wire, and because clear sets both to 0, a missing field reads back
 * as 0. computeSerializedSize adds exactly what writeTo writes.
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
 * Asks the news server for one page (page counts from 1).
 */
public final class News$GetNewsListRequest extends ParcelableMessageNano {
    public static final Parcelable.Creator<News$GetNewsListRequest> CREATOR = new ParcelableMessageNanoCreator<>(News$GetNewsListRequest.class);
    public int page;
    public int pageSize;

    public News$GetNewsListRequest() {
        clear();
    }

    public News$GetNewsListRequest clear() {
        this.page = 0;
        this.pageSize = 0;
        // -1 marks the cached size as stale, so it is recomputed on next use.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.page != 0) {
            // Page 3 is written as tag 8 and then varint 3, two bytes, and computeInt32Size(1, 3)
            // returns the same 2.
            output.writeInt32(1, this.page);
        }
        if (this.pageSize != 0) {
            output.writeInt32(2, this.pageSize);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.page != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.page);
        }
        if (this.pageSize != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.pageSize);
        }
        return size;
    }

    public News$GetNewsListRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 as a varint (1 × 8 + 0), and 16 is field 2.
                case 8:
                    this.page = input.readInt32();
                    break;
                case 16:
                    this.pageSize = input.readInt32();
                    break;
                default:
                    // Skips the unknown field, and a false result ends the message.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
