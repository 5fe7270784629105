/*
 * Keeps a lazily built, unsynchronized list of CompleteRecommendType values, and one shared
 * instance that the companion creates lazily on first access.
 */
package com.prilatra.server.ctscard.module.complete

// Used Complete Page 的记录
class UsedCompletePageRecordManager {

    private val mUsedCompleteFunction:MutableList<CompleteRecommendType> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<CompleteRecommendType>()
    }

    companion object {
        private val mUsedCompletePageManager by lazy(LazyThreadSafetyMode.NONE) {
            UsedCompletePageRecordManager()
        }
    }
}
