/*
 * Wraps an OkHttp RequestBody so uploads report progress. Length and type come from the wrapped
 * body, and writeTo routes the wrapped body's bytes through a ProgressSink that calls the listener
 * after each chunk is written.
 */
package app.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

import io.buffer.u996_2;
import io.buffer.u9b0_2;

public final class ProgressRequestBody extends RequestBody {
    public final ProgressListener progressListener;
    public final RequestBody requestBody;

    public ProgressRequestBody(RequestBody requestBody, ProgressListener progressListener) {
        Intrinsics.checkNotNullParameter(requestBody, "mRequestBody");
        Intrinsics.checkNotNullParameter(progressListener, "progressListener");
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public long contentLength() throws IOException {
        return this.requestBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return this.requestBody.contentType();
    }

    @Override
    public void writeTo(u996_2 sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        // A new ProgressSink is built on each writeTo, so a body written twice counts from zero
        // each time. contentLength() is read once here and stays fixed for that write.
        u996_2 bufferedSink = u9b0_2.হ(new ProgressSink(contentLength(), this.progressListener, sink));
        this.requestBody.writeTo(bufferedSink);
        // Flushes the wrapper before returning so any data it still holds passes through
        // ProgressSink and is counted.
        bufferedSink.flush();
    }
}
