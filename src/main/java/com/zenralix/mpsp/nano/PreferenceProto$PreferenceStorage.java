/*
 * Top-level container holding a version number and an ordered list of preference items, parsed
 * from a byte array by parseFrom and written back through writeTo. version is always serialized,
 * and each non-null item is written as a nested message under field 2. computeSerializedSize adds
 * up the same records. mergeFrom appends items from runs of field-2 records to any already held,
 * building each through the item's own mergeFrom.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$PreferenceStorage extends ParcelableMessageNano {
    public static final Parcelable.Creator<PreferenceProto$PreferenceStorage> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$PreferenceStorage.class);
    public PreferenceProto$PreferenceItem[] items;
    public long version;

    public PreferenceProto$PreferenceStorage() {
        reset();
    }

    public static PreferenceProto$PreferenceStorage parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        // Parses the whole array into a new instance and throws InvalidProtocolBufferNanoException
        // on malformed input.
        return (PreferenceProto$PreferenceStorage)MessageNano.mergeFrom(new PreferenceProto$PreferenceStorage(), bArr);
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // version is counted even when 0, matching writeTo.
        int computeInt64Size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.version);
        PreferenceProto$PreferenceItem[] preferenceProto$PreferenceItemArr = this.items;
        if (preferenceProto$PreferenceItemArr != null && preferenceProto$PreferenceItemArr.length > 0) {
            int i = 0;
            while (true) {
                PreferenceProto$PreferenceItem[] preferenceProto$PreferenceItemArr2 = this.items;
                if (i >= preferenceProto$PreferenceItemArr2.length) {
                    break;
                }
                PreferenceProto$PreferenceItem preferenceProto$PreferenceItem = preferenceProto$PreferenceItemArr2[i];
                // Null slots are skipped here and in writeTo, so they take no bytes and are absent
                // after a round trip.
                if (preferenceProto$PreferenceItem != null) {
                    computeInt64Size += CodedOutputByteBufferNano.computeMessageSize(2, preferenceProto$PreferenceItem);
                }
                i++;
            }
        }
        return computeInt64Size;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        codedOutputByteBufferNano.writeInt64(1, this.version);
        PreferenceProto$PreferenceItem[] preferenceProto$PreferenceItemArr = this.items;
        if (preferenceProto$PreferenceItemArr != null && preferenceProto$PreferenceItemArr.length > 0) {
            for (int i = 0; true; i++) {
                PreferenceProto$PreferenceItem[] preferenceProto$PreferenceItemArr2 = this.items;
                if (i >= preferenceProto$PreferenceItemArr2.length) {
                    break;
                }
                PreferenceProto$PreferenceItem preferenceProto$PreferenceItem = preferenceProto$PreferenceItemArr2[i];
                if (preferenceProto$PreferenceItem != null) {
                    codedOutputByteBufferNano.writeMessage(2, preferenceProto$PreferenceItem);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public PreferenceProto$PreferenceStorage reset() {
        this.version = 0;
        // Uses the shared empty array, so a reset storage allocates nothing.
        this.items = PreferenceProto$PreferenceItem.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$PreferenceStorage mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag == 8) {
                // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier
                // version.
                this.version = codedInputByteBufferNano.readInt64();
            } else if (readTag == 18) {
                // Counts the consecutive tag-18 records starting with the one just read; with 3
                // items already held and a run of 2, the array grows to 5.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 18);
                PreferenceProto$PreferenceItem[] preferenceProto$PreferenceItemArr = this.items;
                int length = preferenceProto$PreferenceItemArr == null ? 0 : preferenceProto$PreferenceItemArr.length;
                PreferenceProto$PreferenceItem[] preferenceProto$PreferenceItemArr2 = new PreferenceProto$PreferenceItem[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy((Object[]) preferenceProto$PreferenceItemArr, 0, (Object[]) preferenceProto$PreferenceItemArr2, 0, length);
                }
                // Each item but the last is followed by reading its successor's tag; the last is
                // left for the outer readTag so the next field is not lost.
                while (length < preferenceProto$PreferenceItemArr2.length - 1) {
                    // A new item for every record, so items never share state; readMessage reads
                    // its length and runs the item's mergeFrom within that limit.
                    preferenceProto$PreferenceItemArr2[length] = new PreferenceProto$PreferenceItem();
                    codedInputByteBufferNano.readMessage(preferenceProto$PreferenceItemArr2[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                preferenceProto$PreferenceItemArr2[length] = new PreferenceProto$PreferenceItem();
                codedInputByteBufferNano.readMessage(preferenceProto$PreferenceItemArr2[length]);
                this.items = preferenceProto$PreferenceItemArr2;
            } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                // Unknown fields are skipped and dropped, and a false result ends parsing.
                return this;
            }
        }
    }
}
