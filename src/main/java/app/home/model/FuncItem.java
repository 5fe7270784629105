package app.home.model;

/**
 * Equality and hashCode cover all four fields, and bgRes and desc1 are mutable; changing them
 * while the item is in a hash set or map loses the entry.
 */
public final class FuncItem {
    public final int id;
    public int bgRes;
    public String desc1;
    public String desc2;

    public FuncItem(int id, int bgRes, String desc1, String desc2) {
        u9a6u99f.u9a5_2.ঝ(desc1, "desc1");
        u9a6u99f.u9a5_2.ঝ(desc2, "desc2");
        this.id = id;
        this.bgRes = bgRes;
        this.desc1 = desc1;
        this.desc2 = desc2;
    }

    public final void setDesc1(String str) {
        u9a6u99f.u9a5_2.ঝ(str, "<set-?>");
        this.desc1 = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FuncItem)) {
            return false;
        }
        FuncItem other = (FuncItem) o;
        return id == other.id
                && bgRes == other.bgRes
                && u9a6u99f.u9a5_2.ঙ(desc1, other.desc1)
                && u9a6u99f.u9a5_2.ঙ(desc2, other.desc2);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(bgRes);
        // A null description hashes as 0.
        result = result * 31 + (desc1 != null ? desc1.hashCode() : 0);
        result = result * 31 + (desc2 != null ? desc2.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FuncItem(id=" + id + ", bgRes=" + bgRes + ", desc1=" + desc1 + ", desc2=" + desc2 + ")";
    }
}
