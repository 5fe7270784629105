/*
 * A nano message carrying one string, name, as field 1. The empty default is both the cleared
 * state and the value left out on writing. So a message parsed without field 1 reads back with the
 * default.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * An ad page (a place in the app that shows ads), by name (field 1). Defaults ("" and 0) are left off the wire.
 */
public final class UniAdsProto$AdsPage extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$AdsPage> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsPage.class);
    public String name;

    public UniAdsProto$AdsPage() {
        clear();
    }

    public UniAdsProto$AdsPage clear() {
        this.name = "";
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // This must use the same test as writeTo, or the reported size would differ from the bytes
        // actually written.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Field 1 is written before super.writeTo, so any output from the base class follows it.
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$AdsPage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 << 3 | wire type 2 (length-delimited), which is the name
                // string. If field 1 appears twice, the later value overwrites the earlier one.
                case 10:
                    this.name = input.readString();
                    break;
                default:
                    // Any other field is skipped. A false result (an end-group tag) ends parsing
                    // and keeps whatever has been read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
