/*
 * Turns raw listener updates into throttled progress callbacks with a speed figure, plus one
 * onStart and at most one onFinish. The first update stamps startTime and calls onStart. Later
 * updates call onProgress at most every intervalMillis unless the transfer is complete, and
 * finishing stamps endTime and duration. started and finished are never reset, so a reused tracker
 * gets no second onStart or onFinish.
 */
package app.progress;

public abstract class ProgressTracker implements ProgressListener {
    /**
     * When true, the next update with a known length triggers onFinish even if bytes fall short.
     */
    public boolean done;
    public long duration;
    public long endTime;
    public long startTime;
    public long lastBytes;
    public long contentLength;
    /**
     * Starts at 0, so the first update with a known length always passes the interval test.
     */
    public long lastUpdateTime;
    public int step = 1;
    public int intervalMillis = 100;
    public boolean started;
    private boolean finished;

    public final long getStartTime() {
        return this.startTime;
    }

    public final void setDone(boolean value) {
        this.done = value;
    }

    @Override
    public void update(long downloadedBytes, long contentLength, float progress) {
        this.contentLength = contentLength;
        if (!started) {
            this.startTime = System.currentTimeMillis();
            onStart(contentLength);
            started = true;
        }
        if (downloadedBytes == -1 && contentLength == -1 && progress == -1.0f) {
            // Unknown length returns before throttling and the finish check, so onFinish never
            // runs from these updates.
            onProgress(-1, -1, -1.0f, -1.0f);
            return;
        }
        long currentTime = System.currentTimeMillis();
        long timeSinceLastUpdate = currentTime - lastUpdateTime;
        if (timeSinceLastUpdate >= intervalMillis || downloadedBytes == contentLength || progress >= 1.0f) {
            // Speed uses long division in bytes per millisecond, then is widened to float: 5000
            // bytes over 100 ms gives 50, and 99 bytes gives 0. A zero gap becomes 1 to avoid
            // dividing by zero.
            long safeTimeSinceLastUpdate = timeSinceLastUpdate != 0L ? timeSinceLastUpdate : timeSinceLastUpdate + 1;
            onProgress(downloadedBytes, contentLength, progress, (downloadedBytes - lastBytes) / safeTimeSinceLastUpdate);
            this.lastUpdateTime = System.currentTimeMillis();
            this.lastBytes = downloadedBytes;
        }
        // Checked on every update, but onFinish runs only once per tracker.
        if (!finished && (downloadedBytes == contentLength || progress >= 1.0f || done)) {
            finished = true;
            this.endTime = System.currentTimeMillis();
            this.duration = endTime - startTime;
            onFinish();
        }
    }

    public abstract void onProgress(long downloadedBytes, long totalBytes, float progress, float bytesPerMillisecond);

    public void onFinish() {
        // No implementation
    }

    public void onStart(long contentLength) {
        // No implementation
    }

    public final long getContentLength() {
        return this.contentLength;
    }

    public final void setStep(int value) {
        this.step = value;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long computeDuration() {
        // Zero means onFinish has not run or finished within the same millisecond. The time
        // elapsed so far is then stored, and later calls return that value.
        if (this.duration == 0) {
            this.endTime = System.currentTimeMillis();
            this.duration = this.endTime - this.startTime;
        }
        return this.duration;
    }

    public final int getStep() {
        return this.step;
    }

    public final boolean isDone() {
        return this.done;
    }
}
