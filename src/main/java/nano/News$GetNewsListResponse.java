/*
 * A Parcelable protobuf nano message: totalNum is an int32 in field 1, and newsList holds repeated
 * News$newsObj messages in field 2. Writing skips a zero totalNum and null list entries, and
 * computeSerializedSize mirrors those skips so nested length prefixes match. Reading appends to
 * newsList, so merging the bytes of two pages concatenates their items.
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
 * One page of news and the total number of items the server holds.
 */
public final class News$GetNewsListResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<News$GetNewsListResponse> CREATOR = new ParcelableMessageNanoCreator<>(News$GetNewsListResponse.class);
    public int totalNum;
    public News$newsObj[] newsList;

    public News$GetNewsListResponse() {
        clear();
    }

    public News$GetNewsListResponse clear() {
        this.totalNum = 0;
        // Starts from News$newsObj.emptyArray(), so a response with no items has a list rather
        // than null.
        this.newsList = News$newsObj.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.totalNum != 0) {
            output.writeInt32(1, this.totalNum);
        }
        if (this.newsList != null) {
            for (News$newsObj element : this.newsList) {
                if (element != null) {
                    // Each element is field 2 with wire type 2: tag 18, then its length, then its
                    // bytes.
                    output.writeMessage(2, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.totalNum != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(1, this.totalNum);
        }
        if (this.newsList != null) {
            for (News$newsObj element : this.newsList) {
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(2, element);
                }
            }
        }
        return size;
    }

    public News$GetNewsListResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.totalNum = input.readInt32();
                    break;
                case 18:
                    // Counts the run of consecutive tag-18 entries starting here and leaves the
                    // input where it was, so the array grows once per run instead of once per
                    // item.
                    int length = WireFormatNano.getRepeatedFieldArrayLength(input, 18);
                    int i = this.newsList == null ? 0 : this.newsList.length;
                    // With 3 items already held and a run of 2, this makes a 5-slot array with the
                    // old 3 copied in front.
                    News$newsObj[] newArray = new News$newsObj[i + length];
                    if (i != 0) {
                        System.arraycopy(this.newsList, 0, newArray, 0, i);
                    }
                    // readTag consumes the repeated tag between elements, not after the last one.
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new News$newsObj();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new News$newsObj();
                    input.readMessage(newArray[i]);
                    // Assigned only after the whole run is read, so if readMessage throws partway,
                    // the previous list stays in place.
                    this.newsList = newArray;
                    break;
                default:
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
