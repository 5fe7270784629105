/*
 * Storage helpers grouped in a static Companion: free-space queries for external or internal
 * storage, copying a stream to a file with a forced disk sync, and deleting files or whole
 * directory trees. deleteWithMediaScan and clearDirectory call each other, so a directory's
 * contents are removed depth-first before the directory itself.
 */
package app.guard;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public final class FileUtils {
    public static final Companion companion = new Companion();

    public static final class Companion {
        public Companion() {
        }

        public final long getAvailableSpace() {
            long blockSize;
            int availableBlocks;
            // External free space is the storage root's block size times its available block
            // count.
            if (isExternalStorageMounted()) {
                String path = Environment.getExternalStorageDirectory().getPath();
                StatFs stat = new StatFs(path);
                blockSize = stat.getBlockSize();
                availableBlocks = stat.getAvailableBlocks();
            } else {
                blockSize = getInternalFreeSpace();
                // The internal free space is already a byte count, so a block count of 1 makes the
                // final product equal to it.
                availableBlocks = 1;
            }
            // blockSize is a long, so the multiplication is done in long arithmetic.
            return availableBlocks * blockSize;
        }

        public final long getInternalFreeSpace() {
            String path = Environment.getDataDirectory().getPath();
            StatFs stat = new StatFs(path);
            long blockSize = stat.getBlockSizeLong();
            long availableBlocks = stat.getAvailableBlocksLong();
            return blockSize * availableBlocks;
        }

        public final boolean isExternalStorageMounted() {
            return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        }

        public final boolean writeStreamToFile(InputStream inputStream, File destFile) {
            try {
                // Any existing file is removed first so the copy starts from an empty file.
                if (destFile.exists()) {
                    destFile.delete();
                }
                FileOutputStream fos = new FileOutputStream(destFile);
                try {
                    byte[] buf = new byte[4096];
                    int len;
                    // read returns -1 at end of stream; a read of 0 bytes just loops again.
                    while ((len = inputStream.read(buf)) >= 0) {
                        fos.write(buf, 0, len);
                    }
                } finally {
                    // The finally block flushes and closes even when a read or write fails, and
                    // that failure still reaches the outer catch.
                    fos.flush();
                    try {
                        // sync forces the bytes onto the device; a sync failure is ignored and
                        // does not fail the copy.
                        fos.getFD().sync();
                    } catch (IOException ignored) {
                    }

                    // Only the output stream is closed; the input stream stays open for the caller
                    // to close.
                    fos.close();
                }
                return true;
            } catch (IOException ignored) {
            }
            // Any IOException from opening, copying, flushing or closing ends here as false.
            return false;
        }

        public final boolean delete(String path) {
            return new File(path).delete();
        }

        public final void deleteWithMediaScan(Context context, File file) {
            // A directory goes to clearDirectory, which calls back here for each child.
            if (file.isDirectory()) {
                clearDirectory(context, file);
                return;
            }
            if (file.exists()) {
                file.delete();
            }
            // Fall back to the media delete when the plain delete did not remove the file
            if (file.exists()) {
                String path = file.getPath();
                // Only paths containing "sdcard1" are passed to StrategyType.deleteFile, and only
                // when the context is non-null and the selection string is non-empty.
                if (path.contains("sdcard1")) {
                    String selectionWhere = "";
                    if (context != null && !TextUtils.isEmpty(selectionWhere)) {
                        StrategyType.INSTANCE.deleteFile(file, Uri.parse(selectionWhere), context);
                    }
                }
            }
        }

        public final void clearDirectory(Context context, File file) {
            if (file.exists() && file.isDirectory()) {
                File[] children = file.listFiles();
                // listFiles returns null on an I/O error, and the directory is then left in place.
                if (children == null) {
                    return;
                }
                for (File f : children) {
                    deleteWithMediaScan(context, f);
                }
                // Deleted last, after its children, because File.delete fails on a non-empty
                // directory.
                file.delete();
            }
        }

        public final String formatGigabytes(long size) {
            DecimalFormat result = new DecimalFormat("0.00");
            // The divisor is 2^30 and the double cast keeps the fraction, so 1,610,612,736 bytes
            // gives "1.50".
            return result.format((double) size / (1024 * 1024 * 1024));
        }
    }
}
