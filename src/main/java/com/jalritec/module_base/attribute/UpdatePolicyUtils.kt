/*
 * Copies the optional extra parameters into a new HashMap and hands it to
 * PolicyManager.instance.update on an IO coroutine, so callers return at once.
 */
package com.jalritec.module_base.attribute

import android.content.Context
import com.zenralix.policy.PolicyManager
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 在后台协程中用给定的额外参数更新策略，异常被忽略
 */
fun updatePolicy(context: Context, map: Map<String, String>?) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            var tempMap = HashMap<String, String>();
            // A null map still triggers an update, with an empty map.
            map?.run { tempMap.putAll(map) }
            PolicyManager.instance.update(tempMap)
        } catch (e: Exception) {
        }
    }
}
