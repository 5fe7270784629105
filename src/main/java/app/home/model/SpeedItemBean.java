/*
 * Immutable pair of a title and a button label, both required non-null, with equals, hashCode and
 * toString based on their values.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedItemBean {
    public final String title;
    public final String btnContent;

    public SpeedItemBean(String title, String btnContent) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(btnContent, "btnContent");
        this.title = title;
        this.btnContent = btnContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeedItemBean)) {
            return false;
        }
        SpeedItemBean other = (SpeedItemBean) o;
        // Two beans are equal when both strings are equal. hashCode below mixes the same two
        // fields with a 31 multiplier, so it agrees with this.
        return Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(btnContent, other.btnContent);
    }

    @Override
    public int hashCode() {
        int result = title != null ? title.hashCode() : 0;
        result = result * 31 + (btnContent != null ? btnContent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SpeedItemBean(title=" + title + ", btnContent=" + btnContent + ")";
    }
}
