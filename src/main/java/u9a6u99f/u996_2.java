package u9a6u99f;

/**
 * Marks the extra constructor Kotlin adds for default arguments; always passed as null.
 */
public final class u996_2 {
    private u996_2() {
    }
}
