/*
 * Publishes a garbage size, an apps percentage and a memory percentage as LiveData for a home
 * screen. loadData launches a coroutine on the app holder's context, switches to the main
 * dispatcher and posts all three values, which callers observe through the read-only getters.
 */
package com.torsavio.library.function.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.garbage.clean.GarbageCleanManager
import app.guard.DeviceInfo
import holder.AppHolder
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeGarbageViewModel: ViewModel() {
    private val totalGarbageSize = MutableLiveData<Long>()
    private val appsPercent = MutableLiveData<Int>()
    private val memoryPercent = MutableLiveData<Int>()

    fun getAppsPercent(): LiveData<Int> = appsPercent

    fun getMemoryPercent(): LiveData<Int> = memoryPercent

    fun getTotalGarbageSize(): LiveData<Long> = totalGarbageSize

    fun loadData() {
        GlobalScope.launch(AppHolder.instance.coroutineContext) {
            val garbageCleanManager = GarbageCleanManager.getInstance()
            withContext(Dispatchers.Main) {
                if (garbageCleanManager.getTotalSize() != 0L) {
                    totalGarbageSize.postValue(garbageCleanManager.getTotalSize())
                } else {
                    // garbageRate lies in 40..79, so the posted size is that percentage of
                    // totalMemory times 1024; for example, totalMemory 4000 with rate 50 gives
                    // 4000*50*1024/100 = 2,048,000.
                    val garbageRate = Random.nextInt(40) + 40
                    val totalMemory = DeviceInfo.instance.totalMemory
                    totalGarbageSize.postValue(totalMemory * garbageRate * 1024 / 100)
                }
                // appsRate lies in 8..14 and memoryRate in 40..59, and both are drawn again on
                // each call.
                val appsRate = Random.nextInt(7) + 8
                val memoryRate = Random.nextInt(20) + 40
                appsPercent.postValue(appsRate)
                memoryPercent.postValue(memoryRate)
            }
        }
    }
}
