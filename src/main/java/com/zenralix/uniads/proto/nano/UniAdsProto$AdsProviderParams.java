/*
 * Holds one ad provider's configuration as a nano protobuf message: providerType (field 1) and
 * providerId (field 2), a repeated list of cache-parameter messages (field 3), a one-of provider
 * parameter message in fields 4 through 14, and a filter string (field 100). The one-of message is
 * kept in value, and valueCase says which field it is. mergeFrom decodes a coded stream into these
 * fields, while computeSerializedSize and writeTo must stay in step, because the output buffer is
 * sized from the former. Fields 1 and 2 are always written, field 3 once per non-null element, and
 * filter only when it differs from its default "*". The constructor runs clear to set those
 * defaults.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with public fields that callers read and assign directly; only the one-of slot has
 * getters, setters and a has-check.
 */
public final class UniAdsProto$AdsProviderParams extends ParcelableMessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray, published across threads through
     * volatile and double-checked initialisation.
     */
    public static volatile UniAdsProto$AdsProviderParams[] emptyArrayCache;
    public static final Parcelable.Creator<UniAdsProto$AdsProviderParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsProviderParams.class);
    /**
     * Repeated field 3; clear sets it to the shared empty array, and null elements are skipped
     * when sizing and writing.
     */
    public UniAdsProto$AdsCacheParams[] cacheParams;
    /**
     * Defaults to "*", which is never written, so a message decoded without field 100 ends up with
     * "*" again; it must not be null, since the serializers call equals on it.
     */
    public String filter;
    /**
     * Field 2, empty by default and written even when empty.
     */
    public String providerId;
    /**
     * Field 1; mergeFrom accepts only 0 through 11 and ignores any other number, keeping the
     * previous value.
     */
    public int providerType;
    /**
     * One-of payload whose runtime type must fit valueCase, because the serializers cast it to
     * MessageNano and the getters cast it to their own type.
     */
    public Object value;
    /**
     * 0 for none, otherwise the field number from 4 to 14 under which value is written.
     */
    public int valueCase = 0;

    public UniAdsProto$AdsProviderParams() {
        clear();
    }

    public static UniAdsProto$AdsProviderParams[] emptyArray() {
        // Double-checked locking on the library's lazy-init lock, so the array is built once and
        // then returned without locking.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new UniAdsProto$AdsProviderParams[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Fields 1 and 2 are counted unconditionally, even at their defaults, to match writeTo,
        // which writes them every time.
        int computeSerializedSize = super.computeSerializedSize() + CodedOutputByteBufferNano.computeInt32Size(1, this.providerType) + CodedOutputByteBufferNano.computeStringSize(2, this.providerId);
        UniAdsProto$AdsCacheParams[] uniAdsProto$AdsCacheParamsArr = this.cacheParams;
        // Each non-null element adds its own field-3 tag, length prefix and body; a null or empty
        // array adds nothing.
        if (uniAdsProto$AdsCacheParamsArr != null && uniAdsProto$AdsCacheParamsArr.length > 0) {
            int i = 0;
            while (true) {
                UniAdsProto$AdsCacheParams[] uniAdsProto$AdsCacheParamsArr2 = this.cacheParams;
                if (i >= uniAdsProto$AdsCacheParamsArr2.length) {
                    break;
                }
                UniAdsProto$AdsCacheParams uniAdsProto$AdsCacheParams = uniAdsProto$AdsCacheParamsArr2[i];
                if (uniAdsProto$AdsCacheParams != null) {
                    computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, uniAdsProto$AdsCacheParams);
                }
                i++;
            }
        }
        // At most one of the branches from 4 to 14 fires, because valueCase holds a single number;
        // case 0 adds nothing.
        if (this.valueCase == 4) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(4, (MessageNano) this.value);
        }
        if (this.valueCase == 5) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(5, (MessageNano) this.value);
        }
        if (this.valueCase == 6) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(6, (MessageNano) this.value);
        }
        if (this.valueCase == 7) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(7, (MessageNano) this.value);
        }
        if (this.valueCase == 8) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(8, (MessageNano) this.value);
        }
        if (this.valueCase == 9) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(9, (MessageNano) this.value);
        }
        if (this.valueCase == 10) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(10, (MessageNano) this.value);
        }
        if (this.valueCase == 11) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(11, (MessageNano) this.value);
        }
        if (this.valueCase == 12) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(12, (MessageNano) this.value);
        }
        if (this.valueCase == 13) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(13, (MessageNano) this.value);
        }
        if (this.valueCase == 14) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(14, (MessageNano) this.value);
        }
        // Field 100's tag is (100 << 3) | 2 = 802, which takes two varint bytes; it is counted
        // only when filter is not "*", the same condition writeTo uses.
        return !this.filter.equals("*") ? computeSerializedSize + CodedOutputByteBufferNano.computeStringSize(100, this.filter) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes in ascending field-number order: 1, 2, one field 3 per cache entry, the selected
        // one-of field, then field 100.
        codedOutputByteBufferNano.writeInt32(1, this.providerType);
        codedOutputByteBufferNano.writeString(2, this.providerId);
        UniAdsProto$AdsCacheParams[] uniAdsProto$AdsCacheParamsArr = this.cacheParams;
        if (uniAdsProto$AdsCacheParamsArr != null && uniAdsProto$AdsCacheParamsArr.length > 0) {
            int i = 0;
            while (true) {
                UniAdsProto$AdsCacheParams[] uniAdsProto$AdsCacheParamsArr2 = this.cacheParams;
                if (i >= uniAdsProto$AdsCacheParamsArr2.length) {
                    break;
                }
                UniAdsProto$AdsCacheParams uniAdsProto$AdsCacheParams = uniAdsProto$AdsCacheParamsArr2[i];
                if (uniAdsProto$AdsCacheParams != null) {
                    codedOutputByteBufferNano.writeMessage(3, uniAdsProto$AdsCacheParams);
                }
                i++;
            }
        }
        if (this.valueCase == 4) {
            codedOutputByteBufferNano.writeMessage(4, (MessageNano) this.value);
        }
        if (this.valueCase == 5) {
            codedOutputByteBufferNano.writeMessage(5, (MessageNano) this.value);
        }
        if (this.valueCase == 6) {
            codedOutputByteBufferNano.writeMessage(6, (MessageNano) this.value);
        }
        if (this.valueCase == 7) {
            codedOutputByteBufferNano.writeMessage(7, (MessageNano) this.value);
        }
        if (this.valueCase == 8) {
            codedOutputByteBufferNano.writeMessage(8, (MessageNano) this.value);
        }
        if (this.valueCase == 9) {
            codedOutputByteBufferNano.writeMessage(9, (MessageNano) this.value);
        }
        if (this.valueCase == 10) {
            codedOutputByteBufferNano.writeMessage(10, (MessageNano) this.value);
        }
        if (this.valueCase == 11) {
            codedOutputByteBufferNano.writeMessage(11, (MessageNano) this.value);
        }
        if (this.valueCase == 12) {
            codedOutputByteBufferNano.writeMessage(12, (MessageNano) this.value);
        }
        if (this.valueCase == 13) {
            codedOutputByteBufferNano.writeMessage(13, (MessageNano) this.value);
        }
        if (this.valueCase == 14) {
            codedOutputByteBufferNano.writeMessage(14, (MessageNano) this.value);
        }
        // Skips the default "*" so that the encoding stays as short as possible; a reader restores
        // "*" through clear.
        if (!this.filter.equals("*")) {
            codedOutputByteBufferNano.writeString(100, this.filter);
        }
        // The superclass appends its own output after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Case 12 getter; returns null for any other case.
     */
    public UniAdsProto$MtgProviderParams getMtgProviderParams() {
        if (this.valueCase == 12) {
            return (UniAdsProto$MtgProviderParams) this.value;
        }
        return null;
    }

    /**
     * Restores the defaults (type 0, empty id, shared empty cache array, filter "*", no one-of)
     * and sets cachedSize to -1 so the next size request recomputes.
     */
    public UniAdsProto$AdsProviderParams clear() {
        this.providerType = 0;
        this.providerId = "";
        this.cacheParams = UniAdsProto$AdsCacheParams.emptyArray();
        this.filter = "*";
        clearValue();
        this.cachedSize = -1;
        return this;
    }

    public UniAdsProto$AdsProviderParams setUMengProviderParams(UniAdsProto$UMengProviderParams uniAdsProto$UMengProviderParams) {
        // A null argument throws NullPointerException before any state changes.
        Objects.requireNonNull(uniAdsProto$UMengProviderParams);
        // Overwrites any one-of already set with case 14.
        this.valueCase = 14;
        this.value = uniAdsProto$UMengProviderParams;
        return this;
    }

    public boolean hasTTProviderParams() {
        // Checks only the case number; a TTProviderParams stored under case 7 does not count.
        return this.valueCase == 4;
    }

    public UniAdsProto$AdsProviderParams setTTProviderParams(UniAdsProto$TTProviderParams uniAdsProto$TTProviderParams) {
        Objects.requireNonNull(uniAdsProto$TTProviderParams);
        this.valueCase = 4;
        this.value = uniAdsProto$TTProviderParams;
        return this;
    }

    /**
     * Case 9 getter; returns null for any other case.
     */
    public UniAdsProto$KSProviderParams getKSProviderParams() {
        if (this.valueCase == 9) {
            return (UniAdsProto$KSProviderParams) this.value;
        }
        return null;
    }

    public UniAdsProto$SigmobProviderParams getSigmobProviderParams() {
        if (this.valueCase == 10) {
            return (UniAdsProto$SigmobProviderParams) this.value;
        }
        return null;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$AdsProviderParams mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 8:
                    int readInt32 = codedInputByteBufferNano.readInt32();
                    // Numbers outside 0 through 11 fall through the inner switch untouched; for
                    // example, reading 12 leaves providerType at whatever it held before.
                    switch (readInt32) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            this.providerType = readInt32;
                            break;
                    }
                    break;
                case 18:
                    this.providerId = codedInputByteBufferNano.readString();
                    break;
                case 26:
                    // Counts how many consecutive field-3 entries start here, the first tag
                    // already consumed, and grows the array by that many, appending after existing
                    // entries instead of replacing them.
                    int repeatedFieldArrayLength = WireFormatNano.getRepeatedFieldArrayLength(codedInputByteBufferNano, 26);
                    UniAdsProto$AdsCacheParams[] uniAdsProto$AdsCacheParamsArr = this.cacheParams;
                    int length = uniAdsProto$AdsCacheParamsArr == null ? 0 : uniAdsProto$AdsCacheParamsArr.length;
                    int i = repeatedFieldArrayLength + length;
                    UniAdsProto$AdsCacheParams[] uniAdsProto$AdsCacheParamsArr2 = new UniAdsProto$AdsCacheParams[i];
                    if (length != 0) {
                        System.arraycopy(uniAdsProto$AdsCacheParamsArr, 0, uniAdsProto$AdsCacheParamsArr2, 0, length);
                    }
                    // Reads every new entry but the last one, consuming the next tag each time
                    // because it is known to be another 26; the last entry is read after the loop,
                    // so the tag following it is left for the outer switch. With 2 existing and 3
                    // new entries, i is 5, the loop fills indices 2 and 3, and index 4 is read
                    // below.
                    while (length < i - 1) {
                        uniAdsProto$AdsCacheParamsArr2[length] = new UniAdsProto$AdsCacheParams();
                        codedInputByteBufferNano.readMessage(uniAdsProto$AdsCacheParamsArr2[length]);
                        codedInputByteBufferNano.readTag();
                        length++;
                    }
                    uniAdsProto$AdsCacheParamsArr2[length] = new UniAdsProto$AdsCacheParams();
                    codedInputByteBufferNano.readMessage(uniAdsProto$AdsCacheParamsArr2[length]);
                    // The grown array is assigned only after every new entry has been read.
                    this.cacheParams = uniAdsProto$AdsCacheParamsArr2;
                    break;
                case 34:
                    // If case 4 is already set, the bytes merge into the existing message; any
                    // other case is replaced by a fresh message, so the last one-of field in the
                    // stream wins.
                    if (this.valueCase != 4) {
                        this.value = new UniAdsProto$TTProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 4;
                    break;
                case 42:
                    if (this.valueCase != 5) {
                        this.value = new UniAdsProto$GDTProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 5;
                    break;
                case 50:
                    if (this.valueCase != 6) {
                        this.value = new UniAdsProto$BaiduProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 6;
                    break;
                case 58:
                    // Field 7 is also decoded into a TTProviderParams, but it is recorded under
                    // case 7, so getTTProviderParams, which checks case 4, returns null for it.
                    if (this.valueCase != 7) {
                        this.value = new UniAdsProto$TTProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 7;
                    break;
                case 66:
                    if (this.valueCase != 8) {
                        this.value = new UniAdsProto$DPProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 8;
                    break;
                case 74:
                    if (this.valueCase != 9) {
                        this.value = new UniAdsProto$KSProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 9;
                    break;
                case 82:
                    if (this.valueCase != 10) {
                        this.value = new UniAdsProto$SigmobProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 10;
                    break;
                case 90:
                    if (this.valueCase != 11) {
                        this.value = new UniAdsProto$KlevinProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 11;
                    break;
                case 98:
                    if (this.valueCase != 12) {
                        this.value = new UniAdsProto$MtgProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 12;
                    break;
                case 106:
                    if (this.valueCase != 13) {
                        this.value = new UniAdsProto$RTBProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 13;
                    break;
                case 114:
                    if (this.valueCase != 14) {
                        this.value = new UniAdsProto$UMengProviderParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 14;
                    break;
                case 802:
                    // A later field 100 replaces an earlier one, and an explicit "*" decodes the
                    // same as having no field 100.
                    this.filter = codedInputByteBufferNano.readString();
                    break;
                default:
                    // Unknown tags are skipped; parseUnknownField returns false for an end-group
                    // tag, which ends this message.
                    if (WireFormatNano.parseUnknownField(codedInputByteBufferNano, readTag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    /**
     * Only case 4 is returned here; a TTProviderParams held under case 7 gives null.
     */
    public UniAdsProto$TTProviderParams getTTProviderParams() {
        if (this.valueCase == 4) {
            return (UniAdsProto$TTProviderParams) this.value;
        }
        return null;
    }

    public UniAdsProto$DPProviderParams getDPProviderParams() {
        if (this.valueCase == 8) {
            return (UniAdsProto$DPProviderParams) this.value;
        }
        return null;
    }

    public UniAdsProto$KlevinProviderParams getKlevinProviderParams() {
        if (this.valueCase == 11) {
            return (UniAdsProto$KlevinProviderParams) this.value;
        }
        return null;
    }

    /**
     * Resets only the one-of to case 0 with a null value and leaves the other fields as they are;
     * clear calls it as well.
     */
    public UniAdsProto$AdsProviderParams clearValue() {
        this.valueCase = 0;
        this.value = null;
        return this;
    }

    public UniAdsProto$UMengProviderParams getUMengProviderParams() {
        if (this.valueCase == 14) {
            return (UniAdsProto$UMengProviderParams) this.value;
        }
        return null;
    }

    /**
     * Case 13 getter; returns null for any other case.
     */
    public UniAdsProto$RTBProviderParams getRTBProviderParams() {
        if (this.valueCase == 13) {
            return (UniAdsProto$RTBProviderParams) this.value;
        }
        return null;
    }
}
