/*
 * Describes one feature entry by an id, a background resource and two description strings. bgRes
 * and desc2 are public and mutable; desc1 also has a setter that checks for null.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class FuncItem {
    public final int id;
    public int bgRes;
    public String desc1;
    public String desc2;

    public FuncItem(int id, int bgRes, String desc1, String desc2) {
        Intrinsics.checkNotNullParameter(desc1, "desc1");
        Intrinsics.checkNotNullParameter(desc2, "desc2");
        this.id = id;
        this.bgRes = bgRes;
        this.desc1 = desc1;
        this.desc2 = desc2;
    }

    public final void setDesc1(String str) {
        // Rejects null through the Kotlin intrinsic, so desc1 stays non-null as the constructor
        // requires.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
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
        // Compares all four fields. Changing desc1 or bgRes after the item is placed in a hashed
        // collection therefore changes its hash as well.
        return id == other.id
                && bgRes == other.bgRes
                && Intrinsics.areEqual(desc1, other.desc1)
                && Intrinsics.areEqual(desc2, other.desc2);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals, with a 31 multiplier.
        int result = Integer.hashCode(id);
        result = result * 31 + Integer.hashCode(bgRes);
        result = result * 31 + (desc1 != null ? desc1.hashCode() : 0);
        result = result * 31 + (desc2 != null ? desc2.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FuncItem(id=" + id + ", bgRes=" + bgRes + ", desc1=" + desc1 + ", desc2=" + desc2 + ")";
    }
}
