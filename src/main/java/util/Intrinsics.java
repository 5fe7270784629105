/*
 * Re-exports internal.Intrinsics in this package; the private constructor prevents instances.
 */
package util;

/** internal.Intrinsics under the name these callers import. */
public final class Intrinsics extends internal.Intrinsics {
    private Intrinsics() {
    }
}
