/*
 * Exposes process-wide LiveData for the user info and the reward config. Each is created on first
 * access and seeded with UserCenter's value at that moment, so later changes must be posted to it
 * explicitly.
 */
package com.mk.base.user

import androidx.lifecycle.MutableLiveData
import entity.RewardConfig
import entity.UserInfo

object SingletonLiveData {

    private val userInfoLiveDataLazy: Lazy<MutableLiveData<UserInfo?>> = lazy { MutableLiveData(UserCenter.instance.userInfo) }
    val userInfoLiveData: MutableLiveData<UserInfo?>
        get() {
            return userInfoLiveDataLazy.value //初始化懒加载value会执行lazy回调代码块
        }

    private val configLiveDataLazy: Lazy<MutableLiveData<RewardConfig?>> = lazy { MutableLiveData(UserCenter.instance.config) }
    val configLiveData: MutableLiveData<RewardConfig?>
        get() {
            return configLiveDataLazy.value //初始化懒加载value会执行lazy回调代码块
        }

}
