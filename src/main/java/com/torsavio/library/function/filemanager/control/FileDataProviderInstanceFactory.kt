/*
 * Supplies a new FileDataProvider on each invoke, with no caching or sharing.
 */
package com.torsavio.library.function.filemanager.control

object FileDataProviderInstanceFactory : () -> FileDataProvider {
    override fun invoke(): FileDataProvider {
        return FileDataProvider()
    }
}
