/*
 * Runs a daily idiom-guessing game. It loads puzzles from a bundled JSON asset, exposes the
 * current puzzle and its progress counters as LiveData, and tracks a streak of correct answers
 * toward reward tiers. All persistent state lives in one SharedPreferences file, and daily
 * counters are stored as "dayOfYear:value" strings, so a value written on another day reads back
 * as the default. The UI calls loadBaseData first, then requestNextGuessIdioms for a correct
 * answer, doWrongAnswerAction for a wrong one and doReceiveRedEnvelopeAction after a claim; each
 * path recomputes the target tier through getStepTotalCount and re-evaluates claim state in
 * checkRedEnvelopesState. LiveData is written with setValue, so these calls must run on the main
 * thread.
 */
package com.mk.game.guess

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import comparator.RewardComparator
import entity.Idiom
import entity.IdiomCandidate
import entity.IdiomItem
import java.util.Arrays
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import reward.RewardHelper
import utils.FileUtils

/**
 * 猜成语玩法 ViewModel
 */
class GuessIdiomsViewModel : ViewModel() {

    /**
     * Limits shared by every instance; each getter asks RewardHelper on every read and falls back
     * to the hard-coded defaults only when that returns null.
     */
    companion object {

        // 保存 本游戏玩法 需要的信息
        private const val SHARE_FILE_NAME = "guess_idioms_file"
        // 保存 猜成语数量 SP 的key
        private const val KEY_ANSWER_TODAY_COUNT = "answer_today_count"
        // 保存 正确竟成语数量的 SP 的key
        private const val KEY_CONTINUITY_ANSWER_COUNT = "continuity_answer_count"
        // 保存 猜成语列表index SP 的key
        private const val KEY_IDIOMS_INDEX = "idioms_index"
        // 保存 步骤奖励数量列表 SP 的key
        private const val KEY_STEP_TOTAL_COUNT_STATE = "step_total_count_state"
        // 保存 已领取当日红包任务 SP 的key
        private const val KEY_IS_COMPLETE_RED_ENVELOPE_TASK = "is_complete_red_envelope_task"

        // 是否有显示过猜成语游戏规则 KEY
        private const val KEY_HAS_SHOW_GUIDE = "has_show_guide"
        // 是否有显示过猜成语主界面指引 KEY
        private const val KEY_HAS_SHOW_GUIDE_GUESS_IDIOMS = "has_show_guide_guess_idioms"

        // 当天猜成语奖励的数量列表 分隔符
        private const val ANSWER_TODAY_COUNT_SEPARATOR = ":"

        // 猜成语每日限制的上限
        private var ONE_DAY_MAX_IDIOMS_COUNT = 100
        // 取到每日最大的分步限制
        private var ONE_DAY_MAX_STEP_COUNT = 25

        // 获取每日猜成语数量限制的上限
        val dailyIdiomsLimit: Int
            get() {
                // A null limit from RewardHelper falls back to 100.
                val limits = RewardHelper.getIdiomsLimit()
                return limits ?: ONE_DAY_MAX_IDIOMS_COUNT
            }
        // 今日答题总数（答题进度的分母）
        val stepTotal: Int
            get() = dailyIdiomsLimit
        // 遍历奖励配置，取最大的连续答对数量
        val dailyStepLimit: Int
            get() {
                // Because run is inline, the return inside it exits the getter, so 25 is returned
                // only when there is no combo config. Each reward's coins value is read as a
                // streak length, and an empty config array yields 0.
                RewardHelper.getComboRewards()?.run {
                    var temp = 0
                    for (reward in this) {
                        temp = temp.coerceAtLeast(reward.coins)
                    }
                    return temp
                }
                return ONE_DAY_MAX_STEP_COUNT
            }
    }

    // 猜成语 列表
    private val idiomsListData = MutableLiveData<List<Idiom>>()
    // 当前猜的成语
    private val currentIdiomsData = MutableLiveData<Idiom>()
    // 今日已经回答的成语数量
    private val answerTodayCountData = MutableLiveData<Int>()
    // 距离红包的进度百分比
    private val answerProgressData = MutableLiveData<Int>()
    // 距离红包剩余答题数量
    private val rewardSurplusSubjectData = MutableLiveData<Int>()
    // 目前的连续答对成语数量
    private val continuityAnswerCountData = MutableLiveData<Int>()
    // 是否满足领取红包条件
    private val redEnvelopesStateData = MutableLiveData<Boolean>()
    // 今日答题额度已经完成
    private val todayFinishedStateData = MutableLiveData<Boolean>()
    // 当日连续答对的红包任务已经完成或者过期
    private val continuityAnswerRewardStateData = MutableLiveData<Boolean>()


    /**
     * 根据连续答对的成语数量，判断领取红包条件是否满足
     */
    private fun checkRedEnvelopesState(cxt: Context, receivedList: MutableList<Int>? = null) {
        // 根据数值监测是否达到要求或者完成红包任务已过期  达到要求提示领取红包
        continuityAnswerCountData.value?.run {
            // maxCount is the highest tier claimed today. A null list leaves it at 0, so only the
            // other two conditions can end the task.
            var maxCount = 0
            receivedList?.forEach {
                maxCount = maxCount.coerceAtLeast(it)
            }
            // 关于确认领取逻辑
            //  1、答题数超最大分布限制 > 红包任务结束
            //  2、领取红包数达到最大分布限制  > 红包任务结束
            //  3、答题数等于当前目标数量 > 满足领取红包条件 > 其他不满足领取条件
            if (this > dailyStepLimit
                || maxCount >= dailyStepLimit
                || isCompleteRedEnvelopeTask(cxt)) {

                // Persisting today's day-of-year makes isCompleteRedEnvelopeTask true for the rest
                // of the day, so every later call takes this branch.
                setContinuityAnswerRewardOver()
                saveCompleteRedEnvelopeTaskState(cxt)
                // 当天只需要设置该任务结束即可，不需要记录每日分步数量列表
            } else {
                continuityAnswerRewardStateData.value = false

                val stepTotalCount = getStepTotalCount(cxt)
                // A claim opens only when the streak equals the target exactly. For example,
                // streak 5 with target 5 gives true; after claiming tier 5 the target moves on to
                // 10, so the same streak gives false.
                if (this == stepTotalCount) {
                    redEnvelopesStateData.value = true
                } else {
                    redEnvelopesStateData.value = false
                    // Recomputes the remaining count and the progress against the possibly changed
                    // target.
                    refreshContinuityAnswerCount(cxt)
                }
            }
        }
    }
    /**
     * 通用封装获取当前时间使用的数量
     *
     * 主要根据时间，判断数值是否有效
     *
     * @param cxt
     * @param spKey SP Key
     * @param originValue 初始化数值
     *
     * @return 返回使用的数量
     */
    private fun getCurrentDayUsedCount(cxt: Context, spKey: String, originValue: Int): Int {
        val countState = getSharePre(cxt).getString(spKey, "")
        if (TextUtils.isEmpty(countState)) {
            return originValue
        }

        // The expected value is "day:count"; anything with fewer than two parts counts as unset.
        val array = countState!!.split(ANSWER_TODAY_COUNT_SEPARATOR)
        if (array.size < 2) {
            return originValue
        }

        // 判断数据是否有效
        val currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Only the day of year is compared. For example, "45:7" returns 7 on day 45 and
        // originValue on day 46.
        if (currentDayOfYear == array[0].toInt()) {
            return array[1].toInt()
        }
        return originValue
    }

    /**
     * 获取猜成语列表 当前猜成语的 index
     */
    private fun getIdiomsIndex(cxt: Context): Int {
        // The stored index is clamped only when the list is loaded; before that it is returned
        // unchecked.
        var index = getSharePre(cxt).getInt(KEY_IDIOMS_INDEX, 0)
        idiomsListData.value?.apply {
            // index越界时重置
            if (index >= size) {
                index = 0
                // Writes 0 back, so the next argument-less increaseIdiomsIndex stores 1.
                increaseIdiomsIndex(cxt, index)
            }
        }

        return index
    }

    private fun getSharePre(cxt: Context): SharedPreferences {
        return cxt.getSharedPreferences(SHARE_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 获取当天猜成语奖励的数量
     */
    internal fun getSpAnswerTodayCount(cxt: Context): Int {
        return getCurrentDayUsedCount(cxt, KEY_ANSWER_TODAY_COUNT, 0)
    }

    /**
     * 获取连续答对的数量
     */
    private fun getSpContinuityAnswerCount(cxt: Context): Int {
        return getCurrentDayUsedCount(cxt, KEY_CONTINUITY_ANSWER_COUNT, 0)
    }


    /**
     * 获取 已经领取的红包任务
     */
    // first 元素区分是否是今日的时间
    private fun getSpStepTotalCountState(cxt: Context): MutableList<Int>? {
        // Reads the "day:tier:tier…" string written by saveSpStepTotalCountState. It returns null
        // when the value is missing, has fewer than two parts or belongs to another day; callers
        // treat null as nothing claimed today.
        val cacheStr = getSharePre(cxt).getString(KEY_STEP_TOTAL_COUNT_STATE, "")
        if (TextUtils.isEmpty(cacheStr)) {
            return null
        }
        val array = cacheStr?.split(ANSWER_TODAY_COUNT_SEPARATOR)
        if (array.isNullOrEmpty()) {
            return null
        }
        if (array.size < 2) {
            return null
        }
        // 判断数据是否有效
        val currentDayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        if (array.first().toInt() != currentDayOfYear) {
            return null
        }

        val stepList = mutableListOf<Int>()
        // Index 0 is the day stamp and is skipped. For example, "45:5:10" on day 45 gives [5, 10].
        array.forEachIndexed { index, s ->
            if (index > 0) {
                stepList.add(s.toInt())
            }
        }
        return stepList
    }

    /**
     * 增加猜成语的 index
     */
    @SuppressLint("ApplySharedPref")
    private fun increaseIdiomsIndex(cxt: Context, index: Int = -1) {
        // -1 is a sentinel meaning "stored value plus one"; any other argument is stored as given.
        val increaseIndex = if (index == -1) getSharePre(cxt).getInt(KEY_IDIOMS_INDEX, 0) + 1 else index
        // commit writes synchronously before returning, unlike the apply calls used for the guide
        // flags.
        getSharePre(cxt).edit().putInt(
                KEY_IDIOMS_INDEX, increaseIndex).commit()
    }
    /**
     * 是否完成当日红包任务
     */
    private fun isCompleteRedEnvelopeTask(cxt: Context): Boolean {
        // The stored value is a day-of-year, and its default 0 never matches a real day because
        // DAY_OF_YEAR starts at 1.
        val lastDayOfYear = getSharePre(cxt).getInt(
                KEY_IS_COMPLETE_RED_ENVELOPE_TASK, 0)
        return lastDayOfYear == Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
    }
    /**
     * 处理 String 转换为 Json 数据
     */
    internal fun onAnalysisJsonData(jsonData: String): MutableList<Idiom> {
        val list = mutableListOf<Idiom>()
        // Exceptions are swallowed. An unparsable string yields an empty list, and a failure
        // partway through keeps the items parsed before it.
        try {
            JSONArray(jsonData).apply {
                val count = length()
                if (count > 0) {
                    for (i in 0 until count) {
                        val jsonObject = getJSONObject(i)
                        val idiom = onAnalysisJsonItemData(jsonObject)
                        // Items that fail to parse come back null and are skipped.
                        idiom?.run {
                            list.add(this)
                        }
                    }
                }
            }

        } catch (e: Exception) {
        }

        return list
    }
    /**
     * 处理自己的数据为实体对象
     */
    private fun onAnalysisJsonItemData(jsonObject: JSONObject): Idiom? {
        try {
            val str = jsonObject.optString("idiom")
            val answer = jsonObject.optString("answer")
            // getJSONArray throws when "candidate" is absent, which turns the whole item into
            // null. optString gives an empty string for a missing "idiom" or "answer".
            val candidateArray = jsonObject.getJSONArray("candidate")

            val idiomList = mutableListOf<IdiomItem>()
            val idiomChars = str?.toCharArray()
            // Each character becomes one slot, and "#" marks a blank to fill. For example, "画#点#"
            // gives four slots, with the second and fourth blank.
            idiomChars?.forEach { char ->
                val charStr = char.toString()
                if (TextUtils.equals(charStr, "#")) {
                    idiomList.add(IdiomItem(null, true))
                } else {
                    idiomList.add(IdiomItem(charStr, false))
                }
            }

            val candidateList = mutableListOf<IdiomCandidate>()
            candidateArray?.run {
                val count = length()
                if (count > 0) {
                    for (i in 0 until count) {
                        val item = getString(i)
                        // Every candidate starts with its flag set to true.
                        val oIdiomInitCandidateItem = IdiomCandidate(item, true)
                        candidateList.add(oIdiomInitCandidateItem)
                    }
                }
            }

            return Idiom(idiomList, candidateList, answer)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * 刷新连续答对 成语数量
     */
    internal fun refreshContinuityAnswerCount(cxt: Context) {
        // The streak is re-read from storage, not incremented in memory, so callers must save it
        // first.
        continuityAnswerCountData.value = getSpContinuityAnswerCount(cxt)
        continuityAnswerCountData.value?.run {
            // 更新目前距离奖励的剩余数量
            rewardSurplusSubjectData.value = getStepTotalCount(cxt) - this

            // 进度条更新
            answerProgressData.value = (this * 1.0 / getStepTotalCount(cxt) * 100).toInt()
        }
    }
    /**
     * 保存当天完成红包任务的状态，主要监测要不要再显示红包任务
     */
    @SuppressLint("ApplySharedPref")
    private fun saveCompleteRedEnvelopeTaskState(cxt: Context) {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        getSharePre(cxt).edit().putInt(KEY_IS_COMPLETE_RED_ENVELOPE_TASK, dayOfYear).commit()
    }

    /**
     * 通用封装保存当前时间使用的数量
     *   1、包含了时间
     *   2、使用数量
     *
     * @param cxt
     * @param spKey SP Key
     * @param count 使用数量
     */
    @SuppressLint("ApplySharedPref")
    private fun saveCurrentDayUsedCount(cxt: Context, spKey: String, count: Int) {
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Overwrites any earlier value. For example, day 45 with count 7 stores "45:7".
        getSharePre(cxt).edit().putString(spKey, "$dayOfYear$ANSWER_TODAY_COUNT_SEPARATOR$count").commit()
    }
    /**
     * 保存 今日猜成语奖励的数量
     */
    private fun saveSpAnswerTodayCount(cxt: Context, count: Int) {
        saveCurrentDayUsedCount(cxt, KEY_ANSWER_TODAY_COUNT, count)
    }
    /**
     * 保存 连续答对的数量
     */
    private fun saveSpContinuityAnswerCount(cxt: Context, count: Int) {
        saveCurrentDayUsedCount(cxt, KEY_CONTINUITY_ANSWER_COUNT, count)
    }

    /**
     * 保存 分布领取红包数量
     */
    @SuppressLint("ApplySharedPref")
    private fun saveSpStepTotalCountState(cxt: Context, receivedList: MutableList<Int>?) {
        // A null or empty list removes the key, so getSpStepTotalCountState returns null
        // afterwards.
        if (receivedList.isNullOrEmpty()) {
            getSharePre(cxt).edit().remove(KEY_STEP_TOTAL_COUNT_STATE).commit()
            return
        }
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val stepSb = StringBuilder()
        stepSb.append(dayOfYear).append(":")
        receivedList.forEach {
            stepSb.append(it).append(":")
        }
        // Drops the trailing separator. For example, day 45 with [5, 10] stores "45:5:10".
        stepSb.deleteCharAt(stepSb.length - 1)
        getSharePre(cxt).edit().putString(KEY_STEP_TOTAL_COUNT_STATE, stepSb.toString()).commit()
    }
    /**
     * 根据当天 红包任务状态，刷新 ViewModel 中的两个状态
     *  1、领取红包的状态，是否满足领取红包的条件
     *  2、领取当日红包任务已经过期
     */
    private fun setContinuityAnswerRewardOver() {
        // Closes the claim and marks the day's streak task as finished, so both flags stay
        // consistent.
        redEnvelopesStateData.value = false
        continuityAnswerRewardStateData.value = true
    }

    fun getAnswerProgress(): LiveData<Int> {
        return answerProgressData
    }
    fun getAnswerTodayCount(): LiveData<Int> {
        return answerTodayCountData
    }
    fun getContinuityAnswerCount(): LiveData<Int> {
        return continuityAnswerCountData
    }
    fun getRewardSurplusSubject(): LiveData<Int> {
        return rewardSurplusSubjectData
    }
    fun getRedEnvelopesState(): LiveData<Boolean> {
        return redEnvelopesStateData
    }
    fun getContinuityAnswerRewardState(): LiveData<Boolean> {
        return continuityAnswerRewardStateData
    }
    fun getCurrentIdioms(): LiveData<Idiom> {
        return currentIdiomsData
    }

    fun getIdiomsList(): LiveData<List<Idiom>> {
        return idiomsListData
    }

    fun getTodayFinishedState(): LiveData<Boolean> {
        return todayFinishedStateData
    }

    /**
     * 获取当前需要连续答对的目标数量
     */
    fun getStepTotalCount(cxt: Context): Int {
        // 目前的连续答对数量
        val count = continuityAnswerCountData.value
        // The streak is null before loadBaseData, and that case falls through to the tier for 0.
        if (count != null) {
            // 当前对应的目标数量
            val gain = getStepTotalCount(count)

            val receivedList = getSpStepTotalCountState(cxt)
            if (receivedList != null) {
                if (receivedList.isEmpty()) {
                    return gain
                }

                // 该档位已经领取过，取下一档
                if (receivedList.contains(gain)) {
                   // With the default tiers, a streak of 5 with [5] already claimed returns the
                   // tier for 6, which is 10.
                   return getStepTotalCount(gain + 1)
                }
                return gain
            }
        }
        // This is also reached when no step list is stored for today. In that case the target is
        // the tier for the current streak.
        return getStepTotalCount(count ?: 0)
    }

    /**
     *  根据连续答对数量获取对应奖励，无配置时返回默认值
     */
    fun getStepTotalCountReward(stepCount: Int): Int {
        // default
        val defaultReward = 3000
        RewardHelper.getComboRewards()?.run {
            // This iterates in whatever order the last sort in getStepTotalCount left. A stepCount
            // that matches no entry returns the first entry's extraCoins.
            var result = this.first()
            for (reward in this) {
                if (stepCount == reward.coins) {
                    result = reward
                    break
                }
            }
            return result.extraCoins

        }
        return defaultReward
    }

    /**
     * 根据连续答对数量获取对应的目标档位
     */
    private fun getStepTotalCount(count: Int): Int {
        val rewards = RewardHelper.getComboRewards()
        if (rewards == null) {
            // 无配置时使用默认档位
            var stepCount = 5
            // Default tiers: up to 5 gives 5, 6 to 10 gives 10, 11 to 15 gives 15, 16 to 20 gives
            // 20, and above 20 gives dailyStepLimit, which is also 25 here since there is no
            // config.
            if (count > 20) {
                stepCount = dailyStepLimit
            } else if (count > 15) {
                stepCount = 20
            } else if (count > 10) {
                stepCount = 15
            } else if (count > 5) {
                stepCount = 10
            }
            return stepCount
        }
        // Sorts the returned array in place; the resulting order is whatever RewardComparator
        // defines.
        Arrays.sort(rewards, RewardComparator())
        var index = rewards.size - 1
        for (i in rewards.indices) {
            // Picks the entry just before the first one whose coins value is below count. For
            // example, in the order [25, 20, 15, 10, 5], a count of 7 first exceeds 5 at index 4
            // and returns 10.
            if (count > rewards[i].coins) {
                index = i - 1
                break
            }
        }
        // If no entry is below count, index stays at the last entry. If the very first entry is
        // already below count, index becomes -1 and also falls back to the last entry.
        return rewards[if (index >= rewards.size || index < 0) rewards.size - 1 else index].coins
    }

    /**
     * 判断是否是否有显示过主界面的指引
     */
    fun hasShowGuideIdioms(cxt: Context): Boolean {
        // Reads true when the flag was never written.
        return getSharePre(cxt).getBoolean(KEY_HAS_SHOW_GUIDE_GUESS_IDIOMS, true)
    }

    /**
     * 获取 猜成语需要的基础数据
     */
    fun loadBaseData(cxt: Context) {
        // GlobalScope is not tied to this ViewModel, so the work outlives it. The asset read and
        // the parsing run on the default dispatcher, off the main thread.
        GlobalScope.launch {
            val jsonData = FileUtils.readAsset(cxt, "guess_idiom.txt")
            if (TextUtils.isEmpty(jsonData)) {
                return@launch
            }

            val list = onAnalysisJsonData(jsonData)
            // setValue on LiveData requires the main thread.
            withContext(Dispatchers.Main) {
                if (list.isNullOrEmpty()) {
                    return@withContext
                }

                // Must come before getIdiomsIndex, which clamps the stored index against this
                // list.
                idiomsListData.value = list

                val initIdioms = list[getIdiomsIndex(cxt)]
                // 判断是否是第一次进入游戏
                if (getSharePre(cxt).getBoolean(KEY_HAS_SHOW_GUIDE, true)) {
                    initIdioms.candidates.forEach {
                        if (TextUtils.equals(it.text, initIdioms.answer)) {
                            it.visible = true
                        }
                    }
                }
                currentIdiomsData.value = initIdioms

                // 你今日已经完成的数量
                answerTodayCountData.value = getSpAnswerTodayCount(cxt)
                // 初始化要连续答对的数量
                refreshContinuityAnswerCount(cxt)
                answerTodayCountData.value?.run {
                    // 是否今日的答题任务已完成
                    todayFinishedStateData.value = this >= dailyIdiomsLimit
                }
                // 根据连续答对，判断是否有领取红包的条件
                checkRedEnvelopesState(cxt)
            }
        }
    }
    // 标记不显示的状态
    fun modifyGuideIdiomsState(cxt: Context, show: Boolean) {
        // apply saves in the background, unlike the commit calls used for game counters.
        getSharePre(cxt).edit().putBoolean(KEY_HAS_SHOW_GUIDE_GUESS_IDIOMS, show).apply()
    }
    /**
     * 标记不再显示游戏规则
     */
    fun modifyShowGuideState(cxt: Context) {
        getSharePre(cxt).edit().putBoolean(KEY_HAS_SHOW_GUIDE, false).apply()
    }

    /**
     *  判断答案是否正确
     */
    fun checkAnswerIsCorrect(data: String): Boolean {
        if (TextUtils.isEmpty(data)) {
            return false
        }

        // Returns false when no current idiom is loaded.
        currentIdiomsData.value?.apply {
            return TextUtils.equals(data, this.answer)
        }

        return false
    }
    /**
     * 外部领取红包完成 重置信息
     */
    fun doReceiveRedEnvelopeAction(cxt: Context) {
        // 先要保存红包任务状态
        var receivedList = getSpStepTotalCountState(cxt)
        // The target is computed before saving, so the tier appended is the one being claimed now.
        receivedList = if (receivedList.isNullOrEmpty()) {
            // 重新生成
            mutableListOf(getStepTotalCount(cxt))
        } else {
            // 更新
            receivedList.add(getStepTotalCount(cxt))
            receivedList
        }
        saveSpStepTotalCountState(cxt, receivedList)
        // 重新判断是否有进行红包任务的条件
        checkRedEnvelopesState(cxt, receivedList)
    }
    /**
     * 外部出现答错初始化重新准备数据
     */
    fun doWrongAnswerAction(cxt: Context) {
        // 答错处理（1、获取新的题来回答 2、重置状态数值）
        requestNextGuessIdioms(cxt, true)

        // 已满足领取红包条件时保留状态
        if (redEnvelopesStateData.value == true) {
            return
        }

        if (isCompleteRedEnvelopeTask(cxt)) {
            setContinuityAnswerRewardOver()
            return
        }

        // 重置状态信息
        saveSpStepTotalCountState(cxt, null)
        saveSpContinuityAnswerCount(cxt, 0)
        refreshContinuityAnswerCount(cxt)
    }

    /**
     * 展示引导
     */
    fun showGuideState(cxt: Context): Boolean {
        return getSharePre(cxt).getBoolean(KEY_HAS_SHOW_GUIDE, true)
    }

    /**
     * 请求下一组成语数据
     */
    fun requestNextGuessIdioms(cxt: Context, isWrongAnswer: Boolean = false) {
        // Once the day is finished, nothing is counted or advanced.
        if (todayFinishedStateData.value == true) {
            return
        }
        answerTodayCountData.value?.run {
            // The count comes from LiveData plus one; before loadBaseData it is null and nothing
            // is saved.
            saveSpAnswerTodayCount(cxt, this + 1)
        }

        // 已经答了成语数量 根据已答和上限判断
        answerTodayCountData.value = getSpAnswerTodayCount(cxt)
        answerTodayCountData.value?.run {
            // On reaching the limit, the index is not advanced and the current idiom stays as it
            // is.
            if (this >= dailyIdiomsLimit) {
                todayFinishedStateData.value = true
                checkRedEnvelopesState(cxt)
                return
            }
            // 还未达到每日限制数值
            todayFinishedStateData.value = false
        }

        // 增加 index
        increaseIdiomsIndex(cxt)
        // 读取下一组成语
        val list = idiomsListData.value
        list?.run {
            // With no list loaded, the index is still advanced but the current idiom is unchanged.
            currentIdiomsData.value = list[getIdiomsIndex(cxt)]
        }

        // 答错时不处理连续答对的数据
        if (isWrongAnswer) {
            return
        }

        // 答对了
        if (isCompleteRedEnvelopeTask(cxt)) {
            // The streak is no longer counted once today's task has ended.
            setContinuityAnswerRewardOver()
        } else if (redEnvelopesStateData.value == true) {
            // 已满足领取红包条件
            return
        } else {
            continuityAnswerCountData.value?.run {
                // The streak grows only while it is at most dailyStepLimit, so it can reach
                // dailyStepLimit + 1, which makes checkRedEnvelopesState end the task.
                if (this <= dailyStepLimit) {
                    // 加法
                    saveSpContinuityAnswerCount(cxt, this + 1)
                }
            }
            // 刷新数据
            refreshContinuityAnswerCount(cxt)
            // 主要处理连续答对。判断是否可以领取红包
            checkRedEnvelopesState(cxt)
        }

    }
}
