/*
 * A shared, stateless callback; use INSTANCE, since the constructor is private, and every invoke
 * returns the same constant.
 */
package wifi;

import app.event.CashResultHelper;
import callback.Callback0;

/** The coin animation's default first-coin listener: nothing to do, answers DONE. */
public final class WifiHolder implements Callback0<CashResultHelper> {
    public static final WifiHolder INSTANCE = new WifiHolder();

    private WifiHolder() {
    }

    @Override
    public CashResultHelper invoke() {
        return CashResultHelper.DONE;
    }
}
