/*
 * Receives each file path and size found during a garbage scan.
 */
package app.garbage.clean;

public interface ScanListener {
	void onSizeFound(long size);
	void onFileFound(String path);
}
