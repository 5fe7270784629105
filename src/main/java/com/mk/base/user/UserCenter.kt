/*
 * Keeps one lazily created UserCenter holding the user info, reward config and today's coin
 * session. These are read from UserStorage when the instance is built. Companion fields are set by
 * init, and checkDayChange resets daily counters when the stored day differs from today.
 */
package com.mk.base.user

import android.app.Application
import android.content.Context
import base.account.data.local.Reporter
import base.account.data.local.UserStorage
import com.mk.base.user.helper.UserHelper
import entity.RewardConfig
import entity.UserInfo
import entity.UserTodayReceiveCoinInfo
import kotlin.LazyThreadSafetyMode

class UserCenter private constructor() {

    companion object {
        // 懒加载 + 原子线程安全
        private val instanceLazy: Lazy<UserCenter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserCenter() }

        lateinit var appContext: Context
        var reporter: Reporter? = null
        var wxAppId: String = ""

        /**
         * Must run before anything reads appContext, which is lateinit and throws if read unset.
         */
        fun init(context: Application, wxAppId: String, reporter: Reporter){
            this.appContext = context
            UserCenter.wxAppId = wxAppId
            this.reporter = reporter
        }

        val instance: UserCenter
            get() {
                return instanceLazy.value
            }
    }

     val currentDayKey: String = "current_day"


    var userInfo: UserInfo? = UserStorage.readUserInfo()

    var config: RewardConfig? = UserStorage.readConfig()

    var sessionInfo: UserTodayReceiveCoinInfo? = UserStorage.readTodayReceiveCoinInfo()


    //当天数据情况，用于判断缓存数据是否当天新一天
    fun checkDayChange() {
        val lastDay: Long = UserStorage.getLong(currentDayKey)
        val today: Long = UserStorage.currentDay()

        // Runs once per new day, because today is stored first and later calls that day skip the
        // block. The reward config is refreshed and two daily counters go back to zero.
        if (lastDay != today) {
            UserStorage.putLong(currentDayKey, today)
            UserHelper.ensureRewardConfig(null)

            UserStorage.putLong("idiom_videos_award_count", 0L)
            UserStorage.putLong("key_max_red_envelopes", 0L)
        }
    }

}
