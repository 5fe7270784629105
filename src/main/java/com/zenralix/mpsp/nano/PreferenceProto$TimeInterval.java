/*
 * Holds four 64-bit values as a protobuf-nano message. startTime and endTime, under fields 1 and
 * 2, are always written, while extraStart and extraEnd, under fields 3 and 4, are written only
 * when non-zero. mergeFrom reads all four as varints and reset zeroes them, so an omitted field
 * reads back as 0.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$TimeInterval extends ParcelableMessageNano {
  public static final Parcelable.Creator<PreferenceProto$TimeInterval> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$TimeInterval.class);
  public long endTime;
  public long extraEnd;
  public long extraStart;
  public long startTime;

  public PreferenceProto$TimeInterval() {
    reset();
  }

  @Override // com.google.protobuf.nano.MessageNano
  public int computeSerializedSize() {
    // Fields 1 and 2 are counted even at 0, matching writeTo.
    int computeInt64Size = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt64Size(1, this.startTime) + CodedOutputByteBufferNano.computeInt64Size(2, this.endTime);
    long j = this.extraStart;
    // A zero extraStart or extraEnd costs no bytes, here and in writeTo.
    if (j != 0) {
      computeInt64Size += CodedOutputByteBufferNano.computeInt64Size(3, j);
    }
    long j2 = this.extraEnd;
    return j2 != 0 ? computeInt64Size + CodedOutputByteBufferNano.computeInt64Size(4, j2) : computeInt64Size;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    codedOutputByteBufferNano.writeInt64(1, this.startTime);
    codedOutputByteBufferNano.writeInt64(2, this.endTime);
    long j = this.extraStart;
    if (j != 0) {
      codedOutputByteBufferNano.writeInt64(3, j);
    }
    long j2 = this.extraEnd;
    if (j2 != 0) {
      codedOutputByteBufferNano.writeInt64(4, j2);
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  public PreferenceProto$TimeInterval reset() {
    this.startTime = 0;
    this.endTime = 0;
    this.extraStart = 0;
    this.extraEnd = 0;
    this.cachedSize = -1;
    return this;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public PreferenceProto$TimeInterval mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      int readTag = codedInputByteBufferNano.readTag();
      if (readTag == 0) {
        return this;
      }
      // Tags 8, 16, 24 and 32 are fields 1 to 4 as varints; a repeated tag overwrites the earlier
      // value.
      if (readTag == 8) {
        this.startTime = codedInputByteBufferNano.readInt64();
      } else if (readTag == 16) {
        this.endTime = codedInputByteBufferNano.readInt64();
      } else if (readTag == 24) {
        this.extraStart = codedInputByteBufferNano.readInt64();
      } else if (readTag != 32) {
        // Unknown fields are skipped and not kept, and a false result ends parsing.
        if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
          return this;
        }
      } else {
        this.extraEnd = codedInputByteBufferNano.readInt64();
      }
    }
  }
}
