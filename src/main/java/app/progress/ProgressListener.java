/*
 * Callback fed by ProgressSink and ProgressSource, which pass -1 for all three arguments when the
 * length is unknown.
 */
package app.progress;

public interface ProgressListener {
    void update(long currentBytes, long contentLength, float progress);
}
