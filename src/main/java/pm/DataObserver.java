package pm;

import android.content.pm.IPackageDataObserver;

/**
 * Callback of the hidden PackageManager.freeStorageAndNotify: the framework's IPackageDataObserver,
 * with Observer as its binder stub.
 */
public interface DataObserver extends IPackageDataObserver {
    void onRemoveCompleted(String packageName, boolean succeeded);

    abstract class Observer extends IPackageDataObserver.Stub implements DataObserver {
    }
}
