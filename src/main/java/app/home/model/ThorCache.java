/*
 * Mutable pair of an enabled flag and a content string. The setters change either field in place,
 * and equals and hashCode follow both.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * thor cache and state
 *
 * @param isEnable isEnable
 * @param content  content
 */
public final class ThorCache {
    public boolean enabled;
    public String content;

    public ThorCache(boolean isEnable, String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.enabled = isEnable;
        this.content = content;
    }

    public final String getContent() {
        return content;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean b) {
        enabled = b;
    }

    public final void setContent(String str) {
        // Rejects null just as the constructor does, so content stays non-null.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        content = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThorCache)) {
            return false;
        }
        ThorCache other = (ThorCache) o;
        return enabled == other.enabled && Intrinsics.areEqual(content, other.content);
    }

    @Override
    public int hashCode() {
        // The hash depends on mutable fields, so an instance changed while stored in a HashSet, or
        // used as a HashMap key, may no longer be found.
        int result = enabled ? 1 : 0;
        result = result * 31 + (content != null ? content.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ThorCache(isEnable=" + enabled + ", content=" + content + ")";
    }
}
