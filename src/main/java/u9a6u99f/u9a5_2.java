package u9a6u99f;

/**
 * Null and equality checks the compiled Kotlin code calls (parameter checks, equals, string
 * concatenation, the error for a lateinit property read before it was set).
 */
public final class u9a5_2 {
    private u9a5_2() {
    }

    /** Parameter null check: throws NullPointerException naming the parameter. */
    public static void ঝ(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Receiver null check of an extension function. */
    public static void দ(Object value, String name) {
        ঝ(value, name);
    }

    /** Null-safe equals. */
    public static boolean ঙ(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** String concatenation: prefix + value. */
    public static String থ(String prefix, Object value) {
        return prefix + value;
    }

    /** A lateinit property read before it was set. */
    public static void ম(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
}
