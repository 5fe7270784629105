/*
 * Represents string pairs as a list of ValueEntry messages, each holding a key under field 1 and a
 * value under field 2, written in array order under field 1 of the outer message. No lookup or
 * deduplication takes place: two entries with the same key are both kept and both written. Entry
 * fields equal to the empty string are omitted on write and restored as "" by reset, so an empty
 * key or value cannot be told apart from an absent one.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$StringMap extends ParcelableMessageNano {
    public static final Parcelable.Creator<PreferenceProto$StringMap> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$StringMap.class);
    public PreferenceProto$StringMap.ValueEntry[] entries;

    public static final class ValueEntry extends ParcelableMessageNano {
        /**
         * Shared zero-length array built lazily by emptyArray and reused by StringMap.reset.
         */
        public static volatile PreferenceProto$StringMap.ValueEntry[] cachedEmptyArray;
        public static final Parcelable.Creator<PreferenceProto$StringMap.ValueEntry> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$StringMap.ValueEntry.class);
        public String key;
        public String value;

        public ValueEntry() {
            reset();
        }

        public static PreferenceProto$StringMap.ValueEntry[] emptyArray() {
            // Double-checked initialization under the library's lazy-init lock: only the first
            // callers contend, and the second null test inside the lock prevents a second array.
            if (cachedEmptyArray == null) {
                synchronized (InternalNano.LAZY_INIT_LOCK) {
                    if (cachedEmptyArray == null) {
                        cachedEmptyArray = new PreferenceProto$StringMap.ValueEntry[0];
                    }
                }
            }
            return cachedEmptyArray;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public int computeSerializedSize() {
            int computeSerializedSize = super.computeSerializedSize();
            // Empty strings add no bytes, matching the checks in writeTo.
            if (!this.key.equals("")) {
                computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(1, this.key);
            }
            return !this.value.equals("") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(2, this.value) : computeSerializedSize;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
            if (!this.key.equals("")) {
                codedOutputByteBufferNano.writeString(1, this.key);
            }
            if (!this.value.equals("")) {
                codedOutputByteBufferNano.writeString(2, this.value);
            }
            super.writeTo(codedOutputByteBufferNano);
        }

        public PreferenceProto$StringMap.ValueEntry reset() {
            // Both fields start as "" rather than null, which the equals checks in both writers
            // rely on.
            this.key = "";
            this.value = "";
            this.cachedSize = -1;
            return this;
        }

        @Override // com.google.protobuf.nano.MessageNano
        public PreferenceProto$StringMap.ValueEntry mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
            while (true) {
                int readTag = codedInputByteBufferNano.readTag();
                if (readTag == 0) {
                    return this;
                }
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited; a repeated field
                // overwrites the earlier string.
                if (readTag != 10) {
                    if (readTag != 18) {
                        // Unknown fields are skipped and not kept.
                        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                            return this;
                        }
                    } else {
                        this.value = codedInputByteBufferNano.readString();
                    }
                } else {
                    this.key = codedInputByteBufferNano.readString();
                }
            }
        }
    }

    public PreferenceProto$StringMap() {
        reset();
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        int computeSerializedSize = super.computeSerializedSize();
        PreferenceProto$StringMap.ValueEntry[] valueEntryArr = this.entries;
        if (valueEntryArr != null && valueEntryArr.length > 0) {
            int i = 0;
            while (true) {
                PreferenceProto$StringMap.ValueEntry[] valueEntryArr2 = this.entries;
                if (i >= valueEntryArr2.length) {
                    break;
                }
                PreferenceProto$StringMap.ValueEntry valueEntry = valueEntryArr2[i];
                // Null entries are skipped, consistent with writeTo.
                if (valueEntry != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, valueEntry);
                }
                i++;
            }
        }
        return computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        PreferenceProto$StringMap.ValueEntry[] valueEntryArr = this.entries;
        if (valueEntryArr != null && valueEntryArr.length > 0) {
            for (int i = 0; true; i++) {
                PreferenceProto$StringMap.ValueEntry[] valueEntryArr2 = this.entries;
                if (i >= valueEntryArr2.length) {
                    break;
                }
                PreferenceProto$StringMap.ValueEntry valueEntry = valueEntryArr2[i];
                if (valueEntry != null) {
                    // writeMessage writes the tag, then the entry's size, then its fields.
                    codedOutputByteBufferNano.writeMessage(1, valueEntry);
                }
            }
        }
        super.writeTo(codedOutputByteBufferNano);
    }

    public PreferenceProto$StringMap reset() {
        // Shared empty array, so reset never allocates.
        this.entries = PreferenceProto$StringMap.ValueEntry.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public PreferenceProto$StringMap mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            if (readTag == 0) {
                return this;
            }
            if (readTag != 10) {
                if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                    return this;
                }
            } else {
                // The run count includes the tag already read; with 1 entry held and 4 in the run,
                // the array becomes length 5.
                int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
                PreferenceProto$StringMap.ValueEntry[] valueEntryArr = this.entries;
                int length = valueEntryArr == null ? 0 : valueEntryArr.length;
                PreferenceProto$StringMap.ValueEntry[] valueEntryArr2 = new PreferenceProto$StringMap.ValueEntry[repeatedFieldArrayLength + length];
                if (length != 0) {
                    System.arraycopy(valueEntryArr, 0, valueEntryArr2, 0, length);
                }
                // Reads the next tag after every entry except the last, leaving that one for the
                // outer readTag.
                while (length < valueEntryArr2.length - 1) {
                    // Each record gets a new entry, whose own mergeFrom reads the key and value.
                    valueEntryArr2[length] = new PreferenceProto$StringMap.ValueEntry();
                    codedInputByteBufferNano.readMessage(valueEntryArr2[length]);
                    codedInputByteBufferNano.readTag();
                    length++;
                }
                valueEntryArr2[length] = new PreferenceProto$StringMap.ValueEntry();
                codedInputByteBufferNano.readMessage(valueEntryArr2[length]);
                this.entries = valueEntryArr2;
            }
        }
    }
}
