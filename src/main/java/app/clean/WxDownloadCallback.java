/*
 * Adds up the sizes reported by a file scan and passes progress to an optional listener. Each
 * found file raises a running byte total, which is handed on. Each scanned path is relayed
 * unchanged, and the finish event is ignored.
 */
package app.clean;

import app.scan.FileScanCallback;
import app.scan.OnFileScanListener;

public final class WxDownloadCallback implements FileScanCallback {
    public final int type;
    public final OnFileScanListener listener;
    public long downloadedBytes;

    public WxDownloadCallback(int i, OnFileScanListener onFileScanListener) {
        type = i;
        listener = onFileScanListener;
    }

    public final int getType() {
        return type;
    }

    @Override
    public boolean isCanceled() {
        // Cancellation is read from the shared WxCleanManager instance's isScanning state, not
        // from anything held by this callback.
        return WxCleanManager.Companion.getInstance().isScanning();
    }

    @Override
    public void onFileFound(int i, long size) {
        // downloadedBytes is never reset. Finds of 100 and then 50 bytes report 100 and then 150,
        // and reusing one instance keeps adding to the old total.
        downloadedBytes += size;
        OnFileScanListener listener = this.listener;
        if (listener != null) {
            listener.onSizeUpdated(i, downloadedBytes);
        }
    }

    @Override
    public void onScanFinished(int i) {
    }

    @Override
    public void onScanPath(String str) {
        OnFileScanListener listener = this.listener;
        if (listener != null) {
            listener.onScanPath(str);
        }
    }
}
