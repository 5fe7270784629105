/*
 * Makes DeviceInfoUtils reachable under a second class name that cannot be instantiated.
 */
package com.zenralix.matrix;

/** DeviceInfoUtils under the name these callers import. */
public final class StoragePermissionUtil extends DeviceInfoUtils {
    private StoragePermissionUtil() {
    }
}
