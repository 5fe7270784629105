/*
 * Holds one ad placement as a nano protobuf message: an optional base message in field 1, plus at
 * most one format-specific parameter message from fields 2 through 13. That one message sits in
 * the shared value slot, and valueCase records which field it is. mergeFrom fills these fields
 * from a coded byte stream, and computeSerializedSize and writeTo emit them in field-number order.
 * The typed getters cast value only when valueCase names their field. clear and clearValue reset
 * the one-of to case 0 with a null value, and CREATOR lets instances pass through Android parcels.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;
import java.util.Objects;

/**
 * Message with public fields that callers read and assign directly; the getters, has-check and
 * setter only cover the one-of slot.
 */
public final class UniAdsProto$AdsPlacement extends ParcelableMessageNano {
    /**
     * Zero-length array shared by every caller of emptyArray; it is volatile so that the
     * double-checked initialisation publishes it safely to other threads.
     */
    public static volatile UniAdsProto$AdsPlacement[] emptyArrayCache;
    /**
     * Android parcel creator; ParcelableMessageNanoCreator rebuilds instances of this class from
     * the serialized bytes that ParcelableMessageNano writes into a parcel.
     */
    public static final Parcelable.Creator<UniAdsProto$AdsPlacement> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$AdsPlacement.class);
    /**
     * One-of payload whose runtime type must match valueCase, for example valueCase 3 with a
     * RewardParams, because the serializers and getters cast it on that basis alone.
     */
    public Object value;
    /**
     * Field 1; null means the field is absent, so it adds nothing to the size and is not written.
     */
    public UniAdsProto$BaseAdsPlacement base;
    /**
     * Which one-of field is set: 0 means none, and 2 through 13 are the field numbers under which
     * value is written.
     */
    public int valueCase = 0;

    public UniAdsProto$AdsPlacement() {
        // Runs clear so that a new instance starts with no base, no one-of and a stale cached
        // size.
        clear();
    }

    /**
     * Builds a fresh instance and merges the whole array into it; malformed bytes raise
     * InvalidProtocolBufferNanoException instead of returning a partial message.
     */
    public static UniAdsProto$AdsPlacement parseFrom(byte[] bArr) throws InvalidProtocolBufferNanoException {
        return MessageNano.mergeFrom(new UniAdsProto$AdsPlacement(), bArr);
    }

    public static UniAdsProto$AdsPlacement[] emptyArray() {
        // Double-checked locking on the library's shared lazy-init lock: the array is created
        // once, and later calls return it without taking the lock.
        if (emptyArrayCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new UniAdsProto$AdsPlacement[0];
                }
            }
        }
        return emptyArrayCache;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public int computeSerializedSize() {
        // Starts from the superclass size and adds, for each present field, its tag, length prefix
        // and body; the total must equal what writeTo emits.
        int computeSerializedSize = super.computeSerializedSize();
        UniAdsProto$BaseAdsPlacement uniAdsProto$BaseAdsPlacement = this.base;
        if (uniAdsProto$BaseAdsPlacement != null) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(1, uniAdsProto$BaseAdsPlacement);
        }
        // At most one of the branches from 2 to 13 fires, because valueCase holds a single number;
        // with valueCase 0 none fires and value adds nothing.
        if (this.valueCase == 2) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(2, (MessageNano) this.value);
        }
        if (this.valueCase == 3) {
            computeSerializedSize += CodedOutputByteBufferNano.computeMessageSize(3, (MessageNano) this.value);
        }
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
        // Field 13 is folded into the return expression; with valueCase 13 the result is the base
        // field's size plus field 13's size.
        return this.valueCase == 13 ? computeSerializedSize + CodedOutputByteBufferNano.computeMessageSize(13, (MessageNano) this.value) : computeSerializedSize;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public void writeTo(CodedOutputByteBufferNano codedOutputByteBufferNano) throws IOException {
        // Writes in ascending field-number order, base first, then the single one-of field that
        // valueCase selects; it must agree with computeSerializedSize, since the output buffer is
        // sized from that count.
        UniAdsProto$BaseAdsPlacement uniAdsProto$BaseAdsPlacement = this.base;
        if (uniAdsProto$BaseAdsPlacement != null) {
            codedOutputByteBufferNano.writeMessage(1, uniAdsProto$BaseAdsPlacement);
        }
        if (this.valueCase == 2) {
            codedOutputByteBufferNano.writeMessage(2, (MessageNano) this.value);
        }
        if (this.valueCase == 3) {
            codedOutputByteBufferNano.writeMessage(3, (MessageNano) this.value);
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
        // The superclass appends its own output after the known fields.
        super.writeTo(codedOutputByteBufferNano);
    }

    /**
     * Returns value only for case 8; a null result means either another case is set or none is.
     */
    public UniAdsProto$ExtInterstitialExpressParams getExtInterstitialExpressParams() {
        if (this.valueCase == 8) {
            return (UniAdsProto$ExtInterstitialExpressParams) this.value;
        }
        return null;
    }

    /**
     * Drops base and the one-of, and sets cachedSize to -1 so that the next size request
     * recomputes instead of reusing a stale count; returns this for chaining.
     */
    public UniAdsProto$AdsPlacement clear() {
        this.base = null;
        clearValue();
        this.cachedSize = -1;
        return this;
    }

    /**
     * Checks only the case number, not the type of value.
     */
    public boolean hasSplashParams() {
        return this.valueCase == 2;
    }

    @Override // com.google.protobuf.nano.MessageNano
    public UniAdsProto$AdsPlacement mergeFrom(CodedInputByteBufferNano codedInputByteBufferNano) throws IOException {
        while (true) {
            int readTag = codedInputByteBufferNano.readTag();
            switch (readTag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 merges into the existing base message rather than
                    // replacing it.
                    if (this.base == null) {
                        this.base = new UniAdsProto$BaseAdsPlacement();
                    }
                    codedInputByteBufferNano.readMessage(this.base);
                    break;
                case 18:
                    // If case 2 is already set, the new bytes merge into the existing
                    // SplashParams; otherwise the old payload is dropped for a fresh message, so
                    // the last one-of field in the stream wins.
                    if (this.valueCase != 2) {
                        this.value = new UniAdsProto$SplashParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    // The case is recorded after the read, so on success it and value always
                    // change together.
                    this.valueCase = 2;
                    break;
                case 26:
                    if (this.valueCase != 3) {
                        this.value = new UniAdsProto$RewardParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 3;
                    break;
                case 34:
                    if (this.valueCase != 4) {
                        this.value = new UniAdsProto$FullScreenVideoParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 4;
                    break;
                case 42:
                    if (this.valueCase != 5) {
                        this.value = new UniAdsProto$NativeExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 5;
                    break;
                case 50:
                    if (this.valueCase != 6) {
                        this.value = new UniAdsProto$DrawExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 6;
                    break;
                case 58:
                    if (this.valueCase != 7) {
                        this.value = new UniAdsProto$InterstitialExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 7;
                    break;
                case 66:
                    if (this.valueCase != 8) {
                        this.value = new UniAdsProto$ExtInterstitialExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 8;
                    break;
                case 74:
                    if (this.valueCase != 9) {
                        this.value = new UniAdsProto$BannerExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 9;
                    break;
                case 82:
                    if (this.valueCase != 10) {
                        this.value = new UniAdsProto$NativeParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 10;
                    break;
                case 90:
                    if (this.valueCase != 11) {
                        this.value = new UniAdsProto$ContentExpressParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 11;
                    break;
                case 98:
                    if (this.valueCase != 12) {
                        this.value = new UniAdsProto$RTBPlacementParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 12;
                    break;
                case 106:
                    if (this.valueCase != 13) {
                        this.value = new UniAdsProto$PushNotificationParams();
                    }
                    codedInputByteBufferNano.readMessage((MessageNano) this.value);
                    this.valueCase = 13;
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
     * Case 3 getter; returns null for any other case.
     */
    public UniAdsProto$RewardParams getRewardParams() {
        if (this.valueCase == 3) {
            return (UniAdsProto$RewardParams) this.value;
        }
        return null;
    }

    public UniAdsProto$SplashParams getSplashParams() {
        if (this.valueCase == 2) {
            return (UniAdsProto$SplashParams) this.value;
        }
        return null;
    }

    /**
     * Case 6 getter; returns null for any other case.
     */
    public UniAdsProto$DrawExpressParams getDrawExpressParams() {
        if (this.valueCase == 6) {
            return (UniAdsProto$DrawExpressParams) this.value;
        }
        return null;
    }

    public UniAdsProto$InterstitialExpressParams getInterstitialExpressParams() {
        if (this.valueCase == 7) {
            return (UniAdsProto$InterstitialExpressParams) this.value;
        }
        return null;
    }

    /**
     * Case 12 getter; returns null for any other case.
     */
    public UniAdsProto$RTBPlacementParams getRTBPlacementParams() {
        if (this.valueCase == 12) {
            return (UniAdsProto$RTBPlacementParams) this.value;
        }
        return null;
    }

    public UniAdsProto$NativeExpressParams getNativeExpressParams() {
        if (this.valueCase == 5) {
            return (UniAdsProto$NativeExpressParams) this.value;
        }
        return null;
    }

    public UniAdsProto$BannerExpressParams getBannerExpressParams() {
        if (this.valueCase == 9) {
            return (UniAdsProto$BannerExpressParams) this.value;
        }
        return null;
    }

    public UniAdsProto$ContentExpressParams getContentExpressParams() {
        if (this.valueCase == 11) {
            return (UniAdsProto$ContentExpressParams) this.value;
        }
        return null;
    }

    /**
     * Resets only the one-of to case 0 with a null value and leaves base as it is; clear calls it
     * as well.
     */
    public UniAdsProto$AdsPlacement clearValue() {
        this.valueCase = 0;
        this.value = null;
        return this;
    }

    public UniAdsProto$PushNotificationParams getPushNotificationParams() {
        if (this.valueCase == 13) {
            return (UniAdsProto$PushNotificationParams) this.value;
        }
        return null;
    }

    public UniAdsProto$AdsPlacement setSplashParams(UniAdsProto$SplashParams uniAdsProto$SplashParams) {
        // A null argument throws NullPointerException before any state changes.
        Objects.requireNonNull(uniAdsProto$SplashParams);
        // Replaces whatever one-of was set, so a previous payload of another case is discarded.
        this.valueCase = 2;
        this.value = uniAdsProto$SplashParams;
        return this;
    }

    /**
     * Case 4 getter; returns null for any other case.
     */
    public UniAdsProto$FullScreenVideoParams getFullScreenVideoParams() {
        if (this.valueCase == 4) {
            return (UniAdsProto$FullScreenVideoParams) this.value;
        }
        return null;
    }
}
