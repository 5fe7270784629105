/*
 * Reads from a delegate and adds each read's byte count to a running total, reporting it and the
 * fraction of contentLength to the listener. The read result is returned unchanged, so callers
 * still see end of stream. ProgressResponseBody creates one per source() call.
 */
package app.progress;

import java.io.IOException;

import io.buffer.u99e_2;
import io.buffer.u9a5_2;
import io.buffer.u9a6_2;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressSource extends u9a5_2 {
    public long contentLength;
    public final ProgressListener listener;
    public long totalBytesRead;

    public ProgressSource(long contentLength, ProgressListener progressListener, u99e_2 delegate) {
        super(delegate);

        Intrinsics.checkNotNullParameter(progressListener, "listener");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.contentLength = contentLength;
        this.listener = progressListener;
    }

    @Override
    public long read(u9a6_2 sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // An exception from the delegate propagates before anything is counted or reported.
        long bytesRead = super.read(sink, byteCount);
        long contentLength = this.contentLength;
        if (contentLength < 0) {
            this.listener.update(-1L, -1L, -1.0f);
            return bytesRead;
        }
        // At end of stream read gives -1, which adds nothing but still reports, so the final total
        // is sent again. Example: length 2048 with reads of 1024, 1024, then -1 reports 0.5, 1.0,
        // 1.0.
        long totalBytesRead = this.totalBytesRead + (bytesRead != -1 ? bytesRead : 0);
        this.totalBytesRead = totalBytesRead;
        this.listener.update(totalBytesRead, contentLength, (((float) totalBytesRead) * 1.0f) / contentLength);
        return bytesRead;
    }
}
