/*
 * Protocol buffer message holding a repeated list of WithdrawDepositHistory entries as field 1.
 * writeTo and computeSerializedSize emit one length-delimited record per non-null element.
 * mergeFrom appends each run of tag 10 records to the existing array, so merging twice
 * concatenates the lists.
 */
package nano;

import android.os.Parcelable;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

import java.io.IOException;

public final class Veltero$GetWithdrawDepositHistoriesResponse extends ParcelableMessageNano {
    public static final Parcelable.Creator<Veltero$GetWithdrawDepositHistoriesResponse> CREATOR = new ParcelableMessageNanoCreator<>(Veltero$GetWithdrawDepositHistoriesResponse.class);
    /**
     * Repeated field 1; clear() sets the shared empty array instead of null.
     */
    public Veltero$WithdrawDepositHistory[] histories;

    public Veltero$GetWithdrawDepositHistoriesResponse() {
        clear();
    }

    public Veltero$GetWithdrawDepositHistoriesResponse clear() {
        // The shared zero-length array avoids a new allocation on every clear() and keeps length
        // checks free of a null case.
        this.histories = Veltero$WithdrawDepositHistory.emptyArray();
        this.cachedSize = -1;
        return this;
    }

    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Each non-null entry is written as its own field 1 record, and null slots are skipped, so
        // {a, null} writes a single entry.
        if (this.histories != null && this.histories.length > 0) {
            for (int i = 0; i < this.histories.length; i++) {
                Veltero$WithdrawDepositHistory element = this.histories[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    public int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // An empty or null list adds nothing beyond the base size, matching the skipped loop in
        // writeTo.
        if (this.histories == null || this.histories.length <= 0) {
            return size;
        }
        for (int i = 0; i < this.histories.length; i++) {
            Veltero$WithdrawDepositHistory element = this.histories[i];
            if (element != null) {
                size += CodedOutputByteBufferNano.computeMessageSize(1, element);
            }
        }
        return size;
    }

    public Veltero$GetWithdrawDepositHistoriesResponse mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag != 10) {
                if (!WireFormatNano.parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                // Counts the run of consecutive tag 10 records, the current one included, without
                // consuming them.
                int arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                int i = this.histories == null ? 0 : this.histories.length;
                // Example: 1 existing entry and 2 incoming give a new array of length 3, with the
                // old entry copied to slot 0.
                Veltero$WithdrawDepositHistory[] newArray = new Veltero$WithdrawDepositHistory[(i + arrayLength)];
                if (i != 0) {
                    System.arraycopy(this.histories, 0, newArray, 0, i);
                }
                // All but the last new element are followed by readTag to consume the next tag 10
                // already counted; in the example slot 1 is filled here and slot 2 below.
                while (i < newArray.length - 1) {
                    newArray[i] = new Veltero$WithdrawDepositHistory();
                    input.readMessage(newArray[i]);
                    input.readTag();
                    i++;
                }
                // The final element leaves the following tag unread so the outer loop picks it up.
                newArray[i] = new Veltero$WithdrawDepositHistory();
                input.readMessage(newArray[i]);
                this.histories = newArray;
            }
        }
    }
}
