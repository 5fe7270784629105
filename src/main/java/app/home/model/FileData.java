package app.home.model;

import java.util.List;

/**
 * A type label plus its display items; hashCode follows the list's elements, so changing the list
 * alters the hash.
 */
public final class FileData {
    public final String type;
    public final List<FileShowData> dataList;

    public FileData(String type, List<FileShowData> dataList) {
        u9a6u99f.u9a5_2.ঝ(type, "type");
        u9a6u99f.u9a5_2.ঝ(dataList, "dataList");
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
        return u9a6u99f.u9a5_2.ঙ(type, other.type) && u9a6u99f.u9a5_2.ঙ(dataList, other.dataList);
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0.
        int result = type != null ? type.hashCode() : 0;
        result = result * 31 + (dataList != null ? dataList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FileDataInner(type=" + type + ", dataList=" + dataList + ")";
    }
}
