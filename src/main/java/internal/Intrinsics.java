/*
 * Static checks that each forward to kotlin.jvm.internal.Intrinsics, except compare, which uses
 * Integer.compare. The constructor is protected so jvminternal.Intrinsics can extend this class,
 * and either class name reaches the same static methods.
 */
package internal;

/**
 * The null/equality checks of compiled Kotlin code; runtime.Intrinsics, util.Intrinsics and
 * jvminternal.Intrinsics are this same class under other names.
 */
public class Intrinsics {
    protected Intrinsics() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * Returns a negative, zero or positive result by order: compare(3, 5) is negative and
     * compare(5, 5) is 0. No subtraction is done, so extreme values can't overflow.
     */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
