/*
 * Keeps one shared, lazily created list of CompleteRecommendType entries, reached through the
 * companion singleton.
 */
package com.torsavio.library.function.manager

/**
 * 用于记录已使用过的推荐页面数据。
 */
class UsedCompletePageRecordManager {

    val mUsedCompleteFunction by lazy { arrayListOf<CompleteRecommendType>() }

    companion object {
        val mUsedCompletePageManager by lazy { UsedCompletePageRecordManager() }
    }
}
