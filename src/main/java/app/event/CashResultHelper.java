/*
 * One instance under three names, with a private constructor, so an identity comparison against
 * any of the names works.
 */
package app.event;

/**
 * The no-value result of Callback0 callbacks (Kotlin's Unit under this name); DEFAULT and DONE
 * are the same instance.
 */
public final class CashResultHelper {
    public static final CashResultHelper INSTANCE = new CashResultHelper();
    public static final CashResultHelper DEFAULT = INSTANCE;
    public static final CashResultHelper DONE = INSTANCE;

    private CashResultHelper() {
    }
}
