/*
 * Wraps an OkHttp ResponseBody so downloads report progress. Length and type are forwarded, and
 * source() returns the wrapped body's source read through a ProgressSource that notifies the
 * listener on each read.
 */
package app.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import io.buffer.u9b0_2;
import io.buffer.u9b7_2;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * Holds the source from the latest source() call; each call replaces it.
     */
    public u9b7_2 bufferedSource;
    public final ResponseBody responseBody;
    public final ProgressListener progressListener;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        Intrinsics.checkNotNullParameter(progressListener, "progressListener");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public u9b7_2 source() {
        // Each call builds a new ProgressSource starting at zero, so calling source() twice
        // restarts the count. The length is read once here.
        u9b7_2 source = u9b0_2.ল(new ProgressSource(contentLength(), this.progressListener, this.responseBody.source()));
        this.bufferedSource = source;
        // A null from the wrapping call ends in UninitializedPropertyAccessException naming
        // progressSource, rather than a null return.
        if (source == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressSource");
        }
        return source;
    }
}
