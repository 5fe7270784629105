package u9b2u9a3;

import java.util.regex.Pattern;

/** A compiled regular expression. */
public final class u9b8_2 {
    public final Pattern pattern;

    public u9b8_2(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
