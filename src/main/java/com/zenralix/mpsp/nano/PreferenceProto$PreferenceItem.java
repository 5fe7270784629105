/*
 * Describes one named preference entry with a type number, an enabled flag, a page name and a
 * single value whose kind is chosen among boolean, int, long, double, string, bytes, float and
 * four nested messages. The value sits in one Object field, and valueCase_ records which field
 * number it belongs to. Every setter updates both together, and each getter returns its kind's
 * default unless valueCase_ matches. writeTo and computeSerializedSize apply identical conditions,
 * and mergeFrom rebuilds the same state from the wire, letting a later value field replace an
 * earlier one.
 */
package com.zenralix.mpsp.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class PreferenceProto$PreferenceItem extends ParcelableMessageNano {
  /**
   * Shared zero-length array created on first use by emptyArray; volatile so the lazily written
   * reference is seen by all threads.
   */
  public static volatile PreferenceProto$PreferenceItem[] cachedEmptyArray;
  public static final Parcelable.Creator<PreferenceProto$PreferenceItem> CREATOR = new ParcelableMessageNanoCreator<>(PreferenceProto$PreferenceItem.class);
  public boolean enabled;
  public String pageName;
  public int type;
  /**
   * Holds a boxed Boolean, Integer, Long, Double or Float, a String, a byte[] or one of the nested
   * messages, matching valueCase_; the casts in writeTo throw ClassCastException if the two
   * disagree.
   */
  public Object value;
  // Field number of the value currently held in value, or 0 when none is set.
  public int valueCase_ = 0;
  public String name;

  public PreferenceProto$PreferenceItem() {
    reset();
  }

  public static PreferenceProto$PreferenceItem[] emptyArray() {
    // Double-checked: the unlocked test avoids locking after the first call, and the second test
    // inside the lock stops two threads from each creating an array.
    if (cachedEmptyArray == null) {
      synchronized (InternalNano.LAZY_INIT_LOCK) {
        if (cachedEmptyArray == null) {
          cachedEmptyArray = new PreferenceProto$PreferenceItem[0];
        }
      }
    }
    return cachedEmptyArray;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public int computeSerializedSize() {
    // name and type are always counted, even when empty or at their defaults, matching writeTo.
    int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.name) + CodedOutputByteBufferNano.computeInt32Size(2, this.type);
    boolean z = this.enabled;
    // enabled defaults to true, so only false is stored; a missing field 3 reads back as true
    // after reset.
    if (!z) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(3, z);
    }
    // The page name is left out when it equals the default that reset assigns.
    if (!this.pageName.equals("page_default")) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(4, this.pageName);
    }
    // Only the branch matching valueCase_ adds bytes; with valueCase_ 0 no value is counted.
    if (this.valueCase_ == 11) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBoolSize(11, ((Boolean)this.value).booleanValue());
    }
    if (this.valueCase_ == 12) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt32Size(12, ((Integer)this.value).intValue());
    }
    if (this.valueCase_ == 13) {
      computeSerializedSize += CodedOutputByteBufferNano.computeInt64Size(13, ((Long)this.value).longValue());
    }
    if (this.valueCase_ == 14) {
      computeSerializedSize += CodedOutputByteBufferNano.computeDoubleSize(14, ((Double)this.value).doubleValue());
    }
    if (this.valueCase_ == 15) {
      computeSerializedSize += CodedOutputByteBufferNano.computeStringSize(15, (String)this.value);
    }
    if (this.valueCase_ == 16) {
      computeSerializedSize += CodedOutputByteBufferNano.computeBytesSize(16, (byte[])this.value);
    }
    if (this.valueCase_ == 17) {
      computeSerializedSize += CodedOutputByteBufferNano.computeFloatSize(17, ((Float)this.value).floatValue());
    }
    if (this.valueCase_ == 31) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(31, (MessageNano) this.value);
    }
    if (this.valueCase_ == 32) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(32, (MessageNano) this.value);
    }
    if (this.valueCase_ == 33) {
      computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(33, (MessageNano) this.value);
    }
    return this.valueCase_ == 34 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(34, (MessageNano)this.value) : computeSerializedSize;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
    // The conditions here mirror computeSerializedSize one for one, so the predicted size equals
    // the bytes written.
    codedOutputByteBufferNano.writeString(1, this.name);
    codedOutputByteBufferNano.writeInt32(2, this.type);
    boolean z = this.enabled;
    if (!z) {
      codedOutputByteBufferNano.writeBool(3, z);
    }
    if (!this.pageName.equals("page_default")) {
      codedOutputByteBufferNano.writeString(4, this.pageName);
    }
    if (this.valueCase_ == 11) {
      codedOutputByteBufferNano.writeBool(11, ((Boolean)this.value).booleanValue());
    }
    if (this.valueCase_ == 12) {
      codedOutputByteBufferNano.writeInt32(12, ((Integer)this.value).intValue());
    }
    if (this.valueCase_ == 13) {
      codedOutputByteBufferNano.writeInt64(13, ((Long)this.value).longValue());
    }
    if (this.valueCase_ == 14) {
      codedOutputByteBufferNano.writeDouble(14, ((Double)this.value).doubleValue());
    }
    if (this.valueCase_ == 15) {
      codedOutputByteBufferNano.writeString(15, (String)this.value);
    }
    if (this.valueCase_ == 16) {
      codedOutputByteBufferNano.writeBytes(16, (byte[])this.value);
    }
    if (this.valueCase_ == 17) {
      codedOutputByteBufferNano.writeFloat(17, ((Float)this.value).floatValue());
    }
    if (this.valueCase_ == 31) {
      codedOutputByteBufferNano.writeMessage(31, (MessageNano) this.value);
    }
    if (this.valueCase_ == 32) {
      codedOutputByteBufferNano.writeMessage(32, (MessageNano) this.value);
    }
    if (this.valueCase_ == 33) {
      codedOutputByteBufferNano.writeMessage(33, (MessageNano) this.value);
    }
    if (this.valueCase_ == 34) {
      codedOutputByteBufferNano.writeMessage(34, (MessageNano)this.value);
    }
    super.writeTo(codedOutputByteBufferNano);
  }

  public float getFloat() {
    // Unboxes the stored Float; any other case returns 0.
    return this.valueCase_ == 17 ? ((float)(Float)this.value) : 0.0f;
  }

  public PreferenceProto$PreferenceItem reset() {
    this.name = "";
    // 11 is also the field number of the boolean value, and the type values that mergeFrom accepts
    // are exactly the value field numbers.
    this.type = 11;
    this.enabled = true;
    this.pageName = "page_default";
    // Clears the oneof, so valueCase_ 0 means no value is held.
    clearValue();
    this.cachedSize = -1;
    return this;
  }

  public PreferenceProto$PreferenceItem setDouble(double number) {
    this.valueCase_ = 14;
    // Autoboxes to Double, the type that writeTo and getDouble cast back to.
    this.value = number;
    return this;
  }

  public boolean hasLong() {
    return this.valueCase_ == 13;
  }

  public PreferenceProto$PreferenceItem setLong(long number) {
    this.valueCase_ = 13;
    this.value = number;
    return this;
  }

  public PreferenceProto$PreferenceItem setString(String number) {
    this.valueCase_ = 15;
    this.value = number;
    return this;
  }

  @Override // com.google.protobuf.nano.MessageNano
  public PreferenceProto$PreferenceItem mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
    while (true) {
      int readTag = codedInputByteBufferNano.readTag();
      if (readTag == 0) {
        return this;
      }
      // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
      if (readTag == 10) {
        this.name = codedInputByteBufferNano.readString();
      } else if (readTag == 16) {
        // Type values outside 11–17 and 31–34 are dropped silently, leaving the previous type in
        // place.
        int readInt32 = codedInputByteBufferNano.readInt32();
        switch (readInt32) {
          case 11:
          case 12:
          case 13:
          case 14:
          case 15:
          case 16:
          case 17:
          case 31:
          case 32:
          case 33:
          case 34:
            this.type = readInt32;
            break;
        }
      } else if (readTag == 34) {
        this.pageName = codedInputByteBufferNano.readString();
      } else if (readTag != 24) {
        if (readTag != 88) {
          if (readTag != 96) {
            if (readTag != 104) {
              if (readTag != 113) {
                if (readTag != 122) {
                  if (readTag != 130) {
                    if (readTag != 141) {
                      if (readTag != 250) {
                        if (readTag != 258) {
                          if (readTag != 266) {
                            if (readTag != 274) {
                              // Unknown fields are skipped without being stored, so they vanish on
                              // re-serialization; a false result ends the parse.
                              if (!WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                                return this;
                              }
                            } else {
                              int i = this.valueCase_;
                              // When a string map is already held, the new bytes merge into it;
                              // otherwise a new message replaces any value of another kind.
                              if (i != 34) {
                                this.value = new PreferenceProto$StringMap();
                              }
                              // readMessage reads the length prefix and merges that many bytes
                              // into the held message.
                              codedInputByteBufferNano.readMessage((MessageNano) this.value);
                              this.valueCase_ = 34;
                            }
                          } else {
                            int i2 = this.valueCase_;
                            if (i2 != 33) {
                              this.value = new PreferenceProto$IntArray();
                            }
                            codedInputByteBufferNano.readMessage((MessageNano) this.value);
                            this.valueCase_ = 33;
                          }
                        } else {
                          int i3 = this.valueCase_;
                          if (i3 != 32) {
                            this.value = new PreferenceProto$StringArray();
                          }
                          codedInputByteBufferNano.readMessage((MessageNano) this.value);
                          this.valueCase_ = 32;
                        }
                      } else {
                        int i4 = this.valueCase_;
                        if (i4 != 31) {
                          this.value = new PreferenceProto$TimeInterval();
                        }
                        codedInputByteBufferNano.readMessage((MessageNano) this.value);
                        this.valueCase_ = 31;
                      }
                    } else {
                      // Scalar cases replace value outright, so when one stream has several value
                      // fields the last one read wins.
                      this.value = Float.valueOf(codedInputByteBufferNano.readFloat());
                      this.valueCase_ = 17;
                    }
                  } else {
                    this.value = codedInputByteBufferNano.readBytes();
                    this.valueCase_ = 16;
                  }
                } else {
                  this.value = codedInputByteBufferNano.readString();
                  this.valueCase_ = 15;
                }
              } else {
                this.value = Double.valueOf(codedInputByteBufferNano.readDouble());
                this.valueCase_ = 14;
              }
            } else {
              this.value = Long.valueOf(codedInputByteBufferNano.readInt64());
              this.valueCase_ = 13;
            }
          } else {
            this.value = Integer.valueOf(codedInputByteBufferNano.readInt32());
            this.valueCase_ = 12;
          }
        } else {
          this.value = Boolean.valueOf(codedInputByteBufferNano.readBool());
          this.valueCase_ = 11;
        }
      } else {
        this.enabled = codedInputByteBufferNano.readBool();
      }
    }
  }

  public double getDouble() {
    // Returns 0 unless a double is held, so a held 0.0 and no double look alike; valueCase_ tells
    // them apart.
    if (this.valueCase_ == 14) {
      return ((double)(Double)this.value);
    }
    return 0;
  }

  public long getLong() {
    return this.valueCase_ == 13 ? ((long)(Long)this.value) : 0;
  }

  public String getString() {
    return this.valueCase_ == 15 ? (String)this.value : "";
  }

  public PreferenceProto$IntArray getIntArray() {
    // Returns null, not an empty message, when another kind is held.
    return this.valueCase_ == 33 ? (PreferenceProto$IntArray)this.value : null;
  }

  public PreferenceProto$PreferenceItem setIntArray(PreferenceProto$IntArray intArray) {
    // Message setters refuse null and throw NullPointerException before changing valueCase_ or
    // value.
    if (intArray != null) {
      this.valueCase_ = 33;
      this.value = intArray;
      return this;
    }
    throw new NullPointerException();
  }

  public PreferenceProto$StringMap getStringMap() {
    return this.valueCase_ == 34 ? (PreferenceProto$StringMap)this.value : null;
  }

  public PreferenceProto$TimeInterval getTimeInterval() {
    return this.valueCase_ == 31 ? (PreferenceProto$TimeInterval)this.value : null;
  }

  public PreferenceProto$PreferenceItem setTimeInterval(PreferenceProto$TimeInterval timeInterval) {
    if (timeInterval != null) {
      this.valueCase_ = 31;
      this.value = timeInterval;
      return this;
    }
    throw new NullPointerException();
  }

  public PreferenceProto$PreferenceItem setFloat(float number) {
    this.valueCase_ = 17;
    this.value = number;
    return this;
  }

  public boolean hasTimeInterval() {
    return this.valueCase_ == 31;
  }

  public int getInt() {
    return this.valueCase_ == 12 ? (int)((Integer)this.value) : 0;
  }

  public PreferenceProto$PreferenceItem setInt(int number) {
    this.valueCase_ = 12;
    this.value = number;
    return this;
  }

  public boolean getBool() {
    return this.valueCase_ == 11 ? ((Boolean)this.value).booleanValue() : false;
  }

  public PreferenceProto$PreferenceItem setBool(boolean number) {
    this.valueCase_ = 11;
    this.value = number;
    return this;
  }

  public byte[] getBytes() {
    // When no bytes are held, returns the library's shared empty array constant.
    return this.valueCase_ == 16 ? (byte[])this.value : WireFormatNano.EMPTY_BYTES;
  }

  public PreferenceProto$PreferenceItem setBytes(byte[] number) {
    // Stores the reference given, so later changes the caller makes to the array show up in this
    // item.
    this.valueCase_ = 16;
    this.value = number;
    return this;
  }

  public PreferenceProto$PreferenceItem clearValue() {
    // With valueCase_ at 0, every getter returns its default and both writers skip the value.
    this.valueCase_ = 0;
    this.value = null;
    return this;
  }

  public PreferenceProto$StringArray getStringArray() {
    return this.valueCase_ == 32 ? (PreferenceProto$StringArray)this.value : null;
  }

  public PreferenceProto$PreferenceItem setStringArray(PreferenceProto$StringArray stringArray) {
    if (stringArray != null) {
      this.valueCase_ = 32;
      this.value = stringArray;
      return this;
    }
    throw new NullPointerException();
  }
}
