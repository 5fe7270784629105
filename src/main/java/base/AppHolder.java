/*
 * Java-side accessor whose shared instance hands out the context from app.holder.AppHolder on each
 * call.
 */
package base;

import android.content.Context;

/** Application context, see app.holder.AppHolder. */
public final class AppHolder {
    public static final AppHolder instance = new AppHolder();

    public Context getContext() {
        return app.holder.AppHolder.getContext();
    }
}
