/*
 * A plain holder with public mutable fields and no checks, which callers fill in and read
 * directly.
 */
package adbase;

import android.os.Bundle;

/**
 * Lock-screen settings; WifiHolder names the content fragment class, its arguments and tag.
 */
public final class LockScreenConfig {
    public static class WifiHolder {
        public Class<?> fragmentClass;
        public Bundle arguments;
        public String tag;
    }
}
