/*
 * Forwards writes to a delegate. After each write succeeds, it adds the byte count to a running
 * total and reports it, with the fraction of contentLength, to the listener. ProgressRequestBody
 * creates one per writeTo.
 */
package app.progress;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import io.buffer.u997_2;
import io.buffer.u9a7_2;
import io.buffer.u9a6_2;

public final class ProgressSink extends u997_2 {
    public long bytesWritten;
    public final long contentLength;
    public final ProgressListener listener;

    public ProgressSink(long contentLength, ProgressListener listener, u9a7_2 delegate) {
        super(delegate);

        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.contentLength = contentLength;
        this.listener = listener;
    }

    @Override
    public void write(u9a6_2 source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        // Forwarding first means a write that throws is neither counted nor reported.
        super.write(source, byteCount);
        long contentLength = this.contentLength;
        // A negative length means unknown: every write reports -1 for all three values and no
        // total is kept.
        if (contentLength < 0) {
            this.listener.update(-1L, -1L, -1.0f);
            return;
        }
        if (byteCount == -1) {
            byteCount = 0;
        }
        long bytesWritten = this.bytesWritten + byteCount;
        this.bytesWritten = bytesWritten;
        // For length 1000, writes of 400 and 600 report (400, 1000, 0.4) then (1000, 1000, 1.0). A
        // length of 0 gives 0f / 0, which is NaN.
        this.listener.update(bytesWritten, contentLength, (((float) bytesWritten) * 1.0f) / contentLength);
    }
}
