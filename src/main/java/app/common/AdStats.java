/*
 * Exposes the same instance as stats.AdStats.INSTANCE. The private constructor stops any other
 * instance being made.
 */
package app.common;

/** stats.AdStats under the name these callers import. */
public final class AdStats {
    public static final stats.AdStats INSTANCE = stats.AdStats.INSTANCE;

    private AdStats() {
    }
}
