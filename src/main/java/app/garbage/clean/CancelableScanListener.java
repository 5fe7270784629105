/*
 * Callback for scan results that can also tell the scanner to stop.
 */
package app.garbage.clean;

public interface CancelableScanListener {

	void onSizeFound(long size);

	void onFileFound(String path);

	boolean isCanceled();

}
