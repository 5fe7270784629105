/*
 * Immutable value for one file entry shown in a list: an int type, a path, an int named number and
 * a file-type label. equals, hashCode and toString all cover the four fields in that order.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class FileShowData {
    public final int type;
    public final String filePath;
    public final int number;
    public final String fileType;

    public FileShowData(int type, String filePath, int number, String fileType) {
        // Path and label must be non-null; the Kotlin intrinsic throws on null, while the two ints
        // need no check.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        this.type = type;
        this.filePath = filePath;
        this.number = number;
        this.fileType = fileType;
    }

    public final int getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileShowData)) {
            return false;
        }
        FileShowData other = (FileShowData) o;
        return type == other.type
                && Intrinsics.areEqual(filePath, other.filePath)
                && number == other.number
                && Intrinsics.areEqual(fileType, other.fileType);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so equal objects always hash equal.
        int result = Integer.hashCode(type);
        result = result * 31 + (filePath != null ? filePath.hashCode() : 0);
        result = result * 31 + Integer.hashCode(number);
        result = result * 31 + (fileType != null ? fileType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FileShowData(type=" + type + ", filePath=" + filePath + ", number=" + number + ", fileType=" + fileType + ")";
    }
}
