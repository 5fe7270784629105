/*
 * Holds an ordered list of strings as a protobuf-nano message, each written as its own field-1
 * length-delimited record. Null entries take no bytes and are not written, so they disappear after
 * a round trip. mergeFrom appends each run of field-1 records to the values already held.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$StringArray extends ParcelableMessageNano {
  public static final Parcelable.Creator<PreferenceProto$StringArray> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$StringArray.class);

  // repeated string values = 1;
  public String[] values;

  public PreferenceProto$StringArray() {
    reset();
  }

  @Override // com.google.protobuf.nano.MessageNano
  public int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    String[] strArr = this.values;
    if (strArr != null && strArr.length > 0) {
      int i = 0;
      int i2 = 0;
      int i3 = 0;
      while (true) {
        String[] strArr2 = this.values;
        if (i >= strArr2.length) {
          break;
        }
        String str = strArr2[i];
        if (str != null) {
          i3++;
          // Each string costs its UTF-8 length plus a varint length prefix, plus one tag byte; for
          // {"ab", null, "c"} that is 3 + 2 body bytes and 2 tag bytes, 7 in all.
          i2 += CodedOutputByteBufferNano.computeStringSizeNoTag(str);
        }
        i++;
      }
      computeSerializedSize = computeSerializedSize + i2 + (i3 * 1);
    }
    return computeSerializedSize;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    String[] strArr = this.values;
    if (strArr != null && strArr.length > 0) {
      int i = 0;
      while (true) {
        String[] strArr2 = this.values;
        if (i >= strArr2.length) {
          break;
        }
        String str = strArr2[i];
        if (str != null) {
          codedOutputByteBufferNano.writeString(1, str);
        }
        i++;
      }
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  public PreferenceProto$StringArray reset() {
    // The shared empty array keeps values non-null after reset.
    this.values = WireFormatNano.EMPTY_STRING_ARRAY;
    this.cachedSize = -1;
    return this;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public PreferenceProto$StringArray mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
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
        // Counts consecutive tag-10 records, including the one just read; the new array holds that
        // count plus the existing length.
        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 10);
        String[] strArr = this.values;
        int length = strArr == null ? 0 : strArr.length;
        String[] strArr2 = new String[repeatedFieldArrayLength + length];
        if (length != 0) {
          System.arraycopy(strArr, 0, strArr2, 0, length);
        }
        // Reads the tag between strings but not after the last, so the outer loop still sees the
        // next field's tag.
        while (length < strArr2.length - 1) {
          strArr2[length] = codedInputByteBufferNano.readString();
          codedInputByteBufferNano.readTag();
          length++;
        }
        strArr2[length] = codedInputByteBufferNano.readString();
        this.values = strArr2;
      }
    }
  }
}
