/*
 * Protocol buffer message with three strings: openId, nickName and avatarUrl as fields 1 to 3.
 * Unlike the request message it writes every field even when empty, and computeSerializedSize
 * counts all three the same way so the two stay in step. mergeFrom assigns each field by its tag,
 * and a field that appears twice keeps the later value.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$BindWechatResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$BindWechatResponse> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$BindWechatResponse.class);
    public String avatarUrl;
    public String nickName;
    public String openId;

    public Veltero$BindWechatResponse() {
        clear();
    }

    public Veltero$BindWechatResponse clear() {
        this.openId = "";
        this.nickName = "";
        this.avatarUrl = "";
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Written without an emptiness check, so an empty string still costs a tag byte and a zero
        // length byte; a cleared response therefore serializes to 6 bytes.
        output.writeString(1, this.openId);
        output.writeString(2, this.nickName);
        output.writeString(3, this.avatarUrl);
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        // Must add exactly what writeTo emits; for example openId "ab" counts 1 tag byte, 1 length
        // byte and 2 data bytes, giving 4.
        return (super.computeSerializedSize() + CodedOutputByteBufferNano.computeStringSize(1, this.openId)) + CodedOutputByteBufferNano.computeStringSize(2, this.nickName) + CodedOutputByteBufferNano.computeStringSize(3, this.avatarUrl);
    }

    public Veltero$BindWechatResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2; unmatched tags fall
            // through to parseUnknownField, which skips them or stops at an end-group tag.
            if (tag != 10) {
                if (tag != 18) {
                    if (tag != 26) {
                        if (!WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                    } else {
                        this.avatarUrl = input.readString();
                    }
                } else {
                    this.nickName = input.readString();
                }
            } else {
                this.openId = input.readString();
            }
        }
    }
}
