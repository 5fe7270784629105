/*
 * A nano message with a string name (field 1) and an int ecpm (field 2). Each field is omitted on
 * the wire while it holds its default. For example, name "a" with ecpm 0 writes only field 1.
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
 * What every placement has: its name (field 1) and configured ECPM in yuan (field 2). Defaults ("" and 0) are left off the wire.
 */
public final class UniAdsProto$BaseAdsPlacement extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$BaseAdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$BaseAdsPlacement.class);
    public String name;
    public int ecpm;

    public UniAdsProto$BaseAdsPlacement() {
        clear();
    }

    public UniAdsProto$BaseAdsPlacement clear() {
        this.name = "";
        // clear resets both fields to the defaults that writeTo leaves out.
        this.ecpm = 0;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Both tests here must match writeTo's, or the reported size would differ from the bytes
        // written.
        if (!this.name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, this.name);
        }
        // Example: ecpm 5 costs 1 tag byte plus 1 varint byte, so 2 bytes. A negative ecpm is
        // sign-extended to a 10-byte varint, so it costs 11 bytes.
        if (this.ecpm != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(2, this.ecpm);
        }
        return size;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (!this.name.equals("")) {
            output.writeString(1, this.name);
        }
        // Fields are written in field-number order, then the base class's output follows.
        if (this.ecpm != 0) {
            output.writeInt32(2, this.ecpm);
        }
        super.writeTo(output);
    }

    @Override
    public UniAdsProto$BaseAdsPlacement mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 << 3 | wire type 2 (length-delimited), which is name. A
                // repeated field overwrites, so the last value wins.
                case 10:
                    this.name = input.readString();
                    break;
                // Tag 16 is field 2 << 3 | wire type 0 (varint), which is ecpm.
                case 16:
                    this.ecpm = input.readInt32();
                    break;
                default:
                    // Any other field is skipped. A false result (an end-group tag) stops parsing
                    // with the fields read so far.
                    if (!WireFormatNano.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
