/*
 * With a private constructor and no factory, null is the only possible value.
 */
package internal;

/**
 * Marks the extra constructor Kotlin adds for default arguments; always passed as null.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
