/*
 * Observer adds no members, so it only gives the same callback a second type name.
 */
package pm;

/**
 * Callback of the hidden PackageManager.freeStorageAndNotify (IPackageDataObserver).
 */
public interface DataObserver {
    void onRemoveCompleted(String packageName, boolean succeeded);

    interface Observer extends DataObserver {
    }
}
