/*
 * A Parcelable nano message that has no fields of its own. Parsing passes over the input and keeps
 * none of it.
 */
package com.zenralix.uniads.proto.nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

/**
 * Member message of the ad placement / provider configuration. No code in the build reads its
 * fields yet, so it keeps none: writeTo and size come from the base class, and mergeFrom skips.
 */
public final class UniAdsProto$NativeExpressParams extends ParcelableMessageNano {
    public static final Parcelable.Creator<UniAdsProto$NativeExpressParams> CREATOR = new ParcelableMessageNanoCreator<>(UniAdsProto$NativeExpressParams.class);

    public UniAdsProto$NativeExpressParams() {
        clear();
    }

    public UniAdsProto$NativeExpressParams clear() {
        // A value of -1 tells the base class no serialized size is cached, so it must compute it
        // again.
        this.cachedSize = -1;
        return this;
    }

    public UniAdsProto$NativeExpressParams mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        // Loops until readTag returns 0 at end of input. Every other tag is skipped together with
        // its value.
        do {
            tag = input.readTag();
            if (tag == 0) {
                return this;
            }
        } while (WireFormatNano.parseUnknownField(input, tag));
        // This is reached only after an end-group tag stops the loop early.
        return this;
    }
}
