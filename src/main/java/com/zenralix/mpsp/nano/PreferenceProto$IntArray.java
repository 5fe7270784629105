/*
 * Holds a list of 32-bit integers as a protobuf-nano message that can also travel through an
 * Android Parcel. writeTo emits each value as its own tag-8 varint record, and
 * computeSerializedSize predicts exactly those bytes. mergeFrom accepts both that unpacked form
 * and the packed tag-10 form, appending to the values already held. The constructor calls reset,
 * so values starts non-null.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$IntArray extends ParcelableMessageNano {
  public static final Parcelable.Creator<PreferenceProto$IntArray> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$IntArray.class);

  // repeated int32 values = 1;
  public int[] values;

  public PreferenceProto$IntArray() {
    reset();
  }

  @Override // com.google.protobuf.nano.MessageNano
  public int computeSerializedSize() {
    int computeSerializedSize = super.computeSerializedSize();
    int[] iArr = this.values;
    if (iArr != null && iArr.length > 0) {
      int i = 0;
      int i2 = 0;
      while (true) {
        int[] iArr2 = this.values;
        if (i >= iArr2.length) {
          // Each element costs its varint body plus one tag byte, since tag 8 fits in one byte;
          // for values {1, 300} that is 1 + 2 body bytes plus 2 tag bytes, 5 in all.
          return computeSerializedSize + i2 + (iArr2.length * 1);
        }
        i2 += CodedOutputByteBufferNano.computeInt32SizeNoTag(iArr2[i]);
        i++;
      }
    }
    return computeSerializedSize;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    int[] iArr = this.values;
    if (iArr != null && iArr.length > 0) {
      int i = 0;
      while (true) {
        int[] iArr2 = this.values;
        if (i >= iArr2.length) {
          break;
        }
        // Values go out unpacked, one tag per element, which is the form the tag-8 branch of
        // mergeFrom reads back.
        codedOutputByteBufferNano.writeInt32(1, iArr2[i]);
        i++;
      }
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  public PreferenceProto$IntArray reset() {
    this.values = WireFormatNano.EMPTY_INT_ARRAY;
    // -1 marks the cached size as stale so the next size query recomputes it.
    this.cachedSize = -1;
    return this;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public PreferenceProto$IntArray mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      int readTag = codedInputByteBufferNano.readTag();
      if (readTag == 0) {
        return this;
      }
      if (readTag == 8) {
        // Counts how many tag-8 records follow in a row, including the one just read; with 2
        // values held and a run of 3, the new array has length 5.
        int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 8);
        int[] iArr = this.values;
        int length = iArr == null ? 0 : iArr.length;
        int[] iArr2 = new int[repeatedFieldArrayLength + length];
        if (length != 0) {
          System.arraycopy(iArr, 0, iArr2, 0, length);
        }
        // Stops one short so no tag is read after the last value, leaving the following tag for
        // the outer readTag.
        while (length < iArr2.length - 1) {
          iArr2[length] = codedInputByteBufferNano.readInt32();
          codedInputByteBufferNano.readTag();
          length++;
        }
        iArr2[length] = codedInputByteBufferNano.readInt32();
        this.values = iArr2;
      } else if (readTag == 10) {
        // The length varint bounds the packed block; values are counted in one pass, then the
        // position is rewound and they are read again into an array of exact size.
        int pushLimit = codedInputByteBufferNano.pushLimit(codedInputByteBufferNano.readRawVarint32());
        int position = codedInputByteBufferNano.getPosition();
        int i = 0;
        while (codedInputByteBufferNano.getBytesUntilLimit() > 0) {
          codedInputByteBufferNano.readInt32();
          i++;
        }
        codedInputByteBufferNano.rewindToPosition(position);
        int[] iArr3 = this.values;
        int length2 = iArr3 == null ? 0 : iArr3.length;
        int[] iArr4 = new int[i + length2];
        if (length2 != 0) {
          System.arraycopy(iArr3, 0, iArr4, 0, length2);
        }
        while (length2 < iArr4.length) {
          iArr4[length2] = codedInputByteBufferNano.readInt32();
          length2++;
        }
        this.values = iArr4;
        codedInputByteBufferNano.popLimit(pushLimit);
      } else if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
        // Unknown fields are skipped and not kept, and a false result ends parsing.
        return this;
      }
    }
  }
}
