/*
 * Value holder pairing a type label with a list of FileShowData; equality, hash and text are built
 * from both fields.
 */
package app.home.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FileData {
    public final String type;
    public final List<FileShowData> dataList;

    public FileData(String type, List<FileShowData> dataList) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.type = type;
        this.dataList = dataList;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileData)) {
            return false;
        }
        FileData other = (FileData) o;
        // Lists compare element by element through their own equals, so two FileData holding
        // distinct but equal lists are equal.
        return Intrinsics.areEqual(type, other.type) && Intrinsics.areEqual(dataList, other.dataList);
    }

    @Override
    public int hashCode() {
        // Combines type and then dataList with a 31 multiplier, in the same order equals checks
        // them, so equal objects hash equal.
        int result = type != null ? type.hashCode() : 0;
        result = result * 31 + (dataList != null ? dataList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The text is labelled FileDataInner rather than with the class name.
        return "FileDataInner(type=" + type + ", dataList=" + dataList + ")";
    }
}
