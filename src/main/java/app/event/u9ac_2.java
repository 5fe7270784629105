package app.event;

/**
 * The one "no result" value a callback returns when it has nothing to give back.
 */
public final class u9ac_2 {
    public static final u9ac_2 INSTANCE = new u9ac_2();

    private u9ac_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
