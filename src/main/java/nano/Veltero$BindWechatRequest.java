/*
 * Protocol buffer message that carries one string, wechatCode, as field 1 and can be passed
 * through an Android Parcel via CREATOR. writeTo and computeSerializedSize both leave the field
 * out when it is the empty string, so the two must keep the same condition. mergeFrom fills it
 * back from wire tag 10.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$BindWechatRequest extends ParcelableMessageNano {
    /**
     * Lets the Android Parcel machinery rebuild an instance of this exact class from the bytes
     * written for it.
     */
    public static final Parcelable.Creator<Veltero$BindWechatRequest> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$BindWechatRequest.class);
    public String wechatCode;

    public Veltero$BindWechatRequest() {
        clear();
    }

    public Veltero$BindWechatRequest clear() {
        this.wechatCode = "";
        // A cached size of -1 tells the nano runtime the size is unknown, so the next size query
        // recomputes it instead of reusing a stale value.
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // The empty string is the protobuf default, so it is skipped; a cleared request serializes
        // to zero bytes, and a reader that sees no field 1 keeps the "" set by clear().
        if (!this.wechatCode.equals("")) {
            output.writeString(1, this.wechatCode);
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.wechatCode.equals("")) {
            return size;
        }
        return size + CodedOutputByteBufferNano.computeStringSize(1, this.wechatCode);
    }

    public Veltero$BindWechatRequest mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 shifted left three bits plus wire type 2 (length-delimited). Any
            // other tag is skipped, and a false from parseUnknownField (an end-group tag) ends
            // parsing.
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                this.wechatCode = input.readString();
            }
        }
    }
}
