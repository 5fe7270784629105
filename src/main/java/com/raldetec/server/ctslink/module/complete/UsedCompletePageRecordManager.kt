/*
 * Keeps one shared, lazily created instance that records FeatureType values in a list, each at
 * most once.
 */
package com.raldetec.server.ctslink.module.complete

class UsedCompletePageRecordManager {

    private val usedTypesLazy = lazy { ArrayList<FeatureType>() }
    private val usedTypes get() = usedTypesLazy.value

    companion object {
        private val pageManagerLazy = lazy { UsedCompletePageRecordManager() }
        private val pageManager get() = pageManagerLazy.value

        val instance get() = pageManager
    }

    fun addUsedType(type: FeatureType) {
        // The contains check makes repeated calls with an equal type a no-op, so the list holds no
        // duplicates.
        if (usedTypes.contains(type)) return
        usedTypes.add(type)
    }
}
