/*
 * Drives a phone-optimization screen whose items and scores are picked at random, not measured.
 * initData builds four groups, each a random contiguous slice of a fixed label list; each group's
 * size is cached in a static SparseIntArray. doOptimize then animates through the items, removing
 * one per step while the score rises from the initial value to the final one. Both scores live in
 * one static field: getInitialScore and getFinalScore fill it only when it is zero.
 * resetOptimizedScore, using a five-minute window since the last run, decides whether the next
 * call rolls a new number.
 */
package com.torsavio.library.function.phonemanager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.util.SparseIntArray
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.guard.CommonPrefs
import optimize.OptimizeItem
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class PhoneManagerViewModel : ViewModel() {

    val dataListLiveData = MutableLiveData<ArrayList<OptimizeItem>>()
    /**
     * Starts from the shared static score, so a new view model in the same process shows the last
     * value.
     */
    val pointLiveData = MutableLiveData<Int>(getInitialScore())

    private val securityList = arrayListOf(
        "防恶意截屏录屏保护",
        "WLAN安全检测",
        "硬件级防伪基站保护",
        "开启联网病毒查杀",
        "支付环境保护",
        "DNS防劫持保护",
        "安全输入检测",
        "自动检测恶意应用",
        "个人信息保护",
        "Log工具关闭",
    )

    private val harassList = arrayListOf(
        "智能拦截恶意弹窗",
        "智能拦截无用信息",
        "智能拦截恶意提示",
        "智能拦截恶意网址信息",
    )

    private val systemList = arrayListOf(
        "清理系统临时文件",
        "清理系统运行缓存",
        "系统防护开启",
        "信息智能识别",
        "手机管家自动更新",
    )

    private val performanceList = arrayListOf(
        "优化手机性能",
        "优化自启应用",
        "优化手机耗电",
        "优化其他系统设置",
    )

    /**
     * Index of the group being emptied during the animation; -1 when no run is in progress.
     */
    var optimizedIndex = -1
        private set
    private var optimizeAnim: ValueAnimator? = null

    /**
     * Stores def on the first call for a group, so the group keeps the same size until clearCache
     * runs.
     */
    private fun getCacheValue(group: Int, def: Int): Int {
        val cache = getCache(group)
        return if (cache == -1) {
            putCache(group, def)
            def
        } else {
            cache
        }
    }

    private fun getRandomList(randomNum: Int, list: ArrayList<String>): ArrayList<String> {
        // nextInt needs a positive bound, so randomNum must be below the list size. For example, 3
        // of 10 labels gives a start in 0..6 and covers start..start+2.
        val startPosition = Random.nextInt(list.size - randomNum)
        val randomList = list.subList(startPosition, startPosition + randomNum)
        return ArrayList(randomList)
    }

    fun doOptimize() {
        // Cancelling fires the earlier run's end listener immediately; it publishes that run's end
        // state before this run overwrites it.
        optimizeAnim?.cancel()
        val optimizeList = dataListLiveData.value
        if (optimizeList.isNullOrEmpty()) {
            return
        }

        var totalCount = 0
        val data = ArrayList<OptimizeItem>()
        optimizeList.forEach {
            // Every group is set to state 11 for the run and to 12 when the animation ends.
            it.state = 11
            it.selected = false
            data.add(it)
            totalCount += it.items.size
        }
        this.dataListLiveData.value = data

        val initialScore = getInitialScore()
        clearCache()
        // saveOptimizeTime runs before resetOptimizedScore, so the expiry check there is false. A
        // score under 90 is cleared and getFinalScore rolls 93 to 98; a score of 90 or more is
        // kept.
        saveOptimizeTime()
        resetOptimizedScore()
        val finalScore = getFinalScore()
        // Integer division: from 60 to 95 over 10 items gives 3 per step, so the shown score
        // climbs to 90 and jumps to 95 only in the end listener.
        val scoreUnit = (finalScore - initialScore) / totalCount

        optimizedIndex = 0
        var lastValue = -1

        val animator = ValueAnimator.ofInt(0, totalCount).apply {
            // 200 ms per item; for example, 8 items give a 1.6 s animation.
            duration = totalCount * 200L
            addUpdateListener { editAnimation ->
                val value = editAnimation.animatedValue as Int

                pointLiveData.value = initialScore + scoreUnit * value
                // Acts once per new integer value and stops three values before the end. A group's
                // last item is never removed; reaching it moves the index to the next group.
                if (lastValue != value && value < totalCount - 3 && optimizedIndex < data.size) {
                    val optimizedList = data[optimizedIndex].items
                    if (optimizedList.isNullOrEmpty() || optimizedList.size <= 1) {
                        optimizedIndex += 1
                    } else {
                        optimizedList.removeAt(0)
                    }
                    lastValue = value
                }
                // Republishes the same list on every frame so observers redraw.
                dataListLiveData.value = data
            }
        }.apply {
            start()
        }
        optimizeAnim = animator
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Detaching the listeners leaves the animator holding no references to this run's
                // data.
                animator.removeAllUpdateListeners()
                animator.removeAllListeners()
                data.forEach {
                    it.state = 12
                }
                optimizedIndex = -1
                dataListLiveData.value = data
                pointLiveData.value = finalScore
            }
        })
    }

    /**
     * Sizes drawn per group are 3–5 of 10, 1–2 of 4, 2–4 of 5 and 1–3 of 4, each below its list
     * size as getRandomList requires.
     */
    fun initData() {
        val data = ArrayList<OptimizeItem>()
        data.add(
            OptimizeItem(
                10,
                "安全防护",
                getRandomList(getCacheValue(0, 3 + Random.nextInt(3)), securityList)
            )
        )
        data.add(
            OptimizeItem(
                10,
                "骚扰拦截",
                getRandomList(getCacheValue(1, 1 + Random.nextInt(2)), harassList)
            )
        )
        data.add(
            OptimizeItem(
                10,
                "系统优化",
                getRandomList(getCacheValue(2, 2 + Random.nextInt(3)), systemList)
            )
        )
        data.add(
            OptimizeItem(
                10,
                "整体性能",
                getRandomList(getCacheValue(3, 1 + Random.nextInt(3)), performanceList)
            )
        )

        this@PhoneManagerViewModel.dataListLiveData.value = data
    }

    companion object {

        const val PHONE_MANAGER_OPTIMIZE_TIME = "phone_manager_optimize_time"
        const val PHONE_MANAGER_OPTIMIZED_POINT = "phone_manager_optimized_point"

        /**
         * Static, so group sizes and the score survive across view model instances for the life of
         * the process.
         */
        private val cacheArray = SparseIntArray()
        private var optimized = 0

        fun putCache(key: Int, value: Int) {
            cacheArray.put(key, value)
        }

        /**
         * Clears a score above 90 once five minutes have passed, or a score below 90 within that
         * window; otherwise it is kept.
         */
        fun resetOptimizedScore() {
            if (isOptimizeExpired() && optimized > 90) {
                optimized = 0
            }
            if (!isOptimizeExpired() && optimized < 90) {
                optimized = 0
            }
        }

        /**
         * Rolls 93 to 98 only when the shared score was cleared; otherwise returns whatever it
         * holds.
         */
        fun getFinalScore(): Int {
            if (optimized == 0) {
                optimized = 93 + Random.nextInt(6)
            }
            return optimized
        }

        fun clearCache() {
            cacheArray.clear()
        }

        fun getCache(key: Int): Int {
            return cacheArray.get(key, -1)
        }

        /**
         * 获取默认分数
         */
        fun getInitialScore(): Int {
            // Rolls 50 to 69 only when zero; otherwise returns the stored value, including a final
            // score from an earlier run.
            if (optimized == 0) {
                optimized = 50 + Random.nextInt(20)
            }
            return optimized
        }

        fun saveOptimizeTime() {
            CommonPrefs.Companion().putLong2(PHONE_MANAGER_OPTIMIZE_TIME, System.currentTimeMillis())
        }

        fun isOptimizeExpired(): Boolean {
            val lastOptimizeTime = CommonPrefs.Companion().getLong2(PHONE_MANAGER_OPTIMIZE_TIME, 0L)
            // A missing timestamp defaults to 0, which counts as expired.
            return System.currentTimeMillis() - lastOptimizeTime >= TimeUnit.MINUTES.toMillis(5)
        }
    }
}
