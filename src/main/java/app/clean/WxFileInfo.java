/*
 * Holds one file found during cleaning, with its type, size, modification time and a checked flag
 * used for selection. Equality and hashing cover all five fields, and the main constructor rejects
 * a null file.
 */
package app.clean;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WxFileInfo {
    public int fileType;
    public File file;
    public final long fileSize;
    public final long lastModified;
    /**
     * fileType and isChecked are mutable yet take part in equals and hashCode, so changing them on
     * an instance stored in a hash-based collection breaks later lookups of it.
     */
    public boolean isChecked;

    public WxFileInfo(int fileType, File file, long fileSize, long lastModified, boolean isChecked) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.fileType = fileType;
        this.file = file;
        this.fileSize = fileSize;
        this.lastModified = lastModified;
        this.isChecked = isChecked;
    }

    public final int getFileType() {
        return fileType;
    }

    public final void setFileType(int i) {
        this.fileType = i;
    }

    public final File getFile() {
        return file;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final boolean isChecked() {
        return isChecked;
    }

    public final void setChecked(boolean z) {
        isChecked = z;
    }

    // Default-argument constructor: mask bit 0x10 makes isChecked default to true.
    public WxFileInfo(int fileType, File file, long fileSize, long lastModified, boolean isChecked,
                      int defaultsMask, DefaultConstructorMarker marker) {
        // Under Kotlin's default-argument convention bit i marks parameter i as defaulted, and
        // isChecked is parameter 4 (1 << 4 = 0x10). Other mask bits are ignored, and the marker is
        // unused.
        this(fileType, file, fileSize, lastModified, (defaultsMask & 0x10) != 0 ? true : isChecked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WxFileInfo)) return false;
        WxFileInfo target = (WxFileInfo) obj;
        // All five fields must match. Two entries for the same file with different isChecked
        // values are therefore not equal.
        return this.fileType == target.fileType
                && Intrinsics.areEqual(this.file, target.file)
                && this.fileSize == target.fileSize
                && this.lastModified == target.lastModified
                && this.isChecked == target.isChecked;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(fileType);
        // The constructor rejects null, but the public file field can still be set to null later,
        // hence this guard.
        result = 31 * result + (file != null ? file.hashCode() : 0);
        result = 31 * result + Long.hashCode(fileSize);
        result = 31 * result + Long.hashCode(lastModified);
        result = 31 * result + (isChecked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WxFileInfo(fileType=" + fileType + ", file=" + file + ", fileSize=" + fileSize +
                ", lastModified=" + lastModified + ", isChecked=" + isChecked + ")";
    }
}
