/*
 * Initializer run by VelteroManager.instanceLazy; under that synchronized mode it is not run again
 * once it has returned an instance, and the new manager reads its cached state from VelteroPrefs.
 */
package app.veltero;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Creates the shared VelteroManager on first access
public final class VelteroManager$1 extends Lambda<VelteroManager> implements Function0<VelteroManager> {
    public static final VelteroManager$1 INSTANCE = new VelteroManager$1();
    public VelteroManager$1() {
        super(0);
    }
    @Override
    public final VelteroManager invoke() {
        return new VelteroManager(null);
    }
}
