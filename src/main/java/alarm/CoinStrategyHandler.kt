/*
 * Drives coin tasks on one background HandlerThread: callers post Messages whose what is a
 * CoinSource value or 1000/1001, whose obj is the task and whose arg1/arg2 carry flags, and
 * handleMessage dispatches them on that thread. sendMessage and sendReceiverMessage queue task
 * ticks, sendExperienceMessage queues the what-1000 message that ends an experience charge, and
 * what-1001 messages request coins from RewardGateway and may restart the task from the callback.
 * A task's isRunning flag is shared state: sendMessage sets it, handleMessage clears it, and its
 * value on arrival picks between start() and a collect call. The constructor runs initThread, so
 * handler exists before any send or cancel.
 */
package alarm

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.coin.BatteryChecker
import app.coin.ChargeConfig
import app.coin.CoinManager
import status.AcquireStatus
import status.CoinSource
import status.UpdateEntity
import status.UpdateType
import app.network.NetworkUtil
import app.network.RewardGateway
import app.task2.BaseTask
import app.task2.BubbleStrategy
import app.task2.ChargeTask
import app.task2.CoinTask
import app.task2.WifiTask
import app.veltero.ResultCallback
import nano.`Veltero$ReceiveRewardsResponse` as ReceiveRewardsResponse

/**
 * 接收Receiver和策略的消息
 *
 */
class CoinStrategyHandler(private val context: Context) {
    /**
     * Reassigned by each initThread call; a Handler obtained earlier from getHandler stays bound
     * to the previous thread's looper.
     */
    private lateinit var handler: Handler
    private var thread: HandlerThread? = null

    init {
        initThread()
    }

    /**
     * Any live previous thread is stopped with quitSafely, which delivers messages already due but
     * drops delayed ones; these are not moved to the new handler.
     */
    fun initThread(){
        if(isThreadAlive()){
            thread?.quitSafely()
        }
        val mThread = HandlerThread("thread_coin")
        thread = mThread
        mThread.start()
        // looper waits until the started thread has prepared its Looper, so start() must come
        // first.
        val looper: Looper = mThread.looper
        // Returning true marks the message handled, so Handler's own handleMessage is not used as
        // a fallback.
        handler = Handler(looper) { message ->
            handleMessage(message)
            true
        }
    }

    fun hasMessage(what: Int):Boolean  = handler.hasMessages(what)

    /**
     * Lets callers test the lateinit handler; once the constructor has returned it is true because
     * init calls initThread.
     */
    fun isHandlerReady() = ::handler.isInitialized

    fun getHandler(): Handler {
        return handler
    }

    /**
     * 立即采集
     *
     * @param strategy
     * @param isBatteryOk
     * @param isWifiOk
     * @param delayed     是否延迟发送
     */
    fun sendReceiverMessage(
        strategy: CoinTask,
        isBatteryOk: Boolean,
        isWifiOk: Boolean,
        delayed: Boolean
    ) {
        "sendReceiverMessage ${strategy.name}, ${isBatteryOk}, $isWifiOk ,$delayed"
        val message = Message.obtain()
        // Booleans are encoded as 1 or 0, and handleMessage reads only the value 1 as true.
        message.arg1 = if (isBatteryOk) 1 else 0
        message.arg2 = if (isWifiOk) 1 else 0
        message.obj = strategy
        // The source value selects the handleMessage branch and lets hasMessage and cancelMessage
        // find this message; isRunning is not touched here, so the task's current flag decides
        // start versus collect.
        message.what = strategy.name.value
        if (delayed) {
            handler.sendMessageDelayed(message, RewardGateway.getDelay(strategy.name))
        } else {
            handler.sendMessage(message)
        }
    }

    /**
     * 延时轮询
     *
     * @param strategy
     */
    fun sendMessage(strategy: BaseTask,delay: Long,isBatteryOk: Boolean) {
        " sendMessage ${strategy.name}, ${handler.hasMessages(strategy.name.value)},${isBatteryOk}"
        // Skips queuing when a message for this source is already pending and only realigns the
        // listener with the elapsed time CoinManager stored.
        if (!handler.hasMessages(strategy.name.value)) {
            val message = Message.obtain()
            // Setting isRunning makes handleMessage call start() instead of a collect when this
            // message arrives.
            strategy.isRunning = true
            if (strategy is ChargeTask){
                // This message leaves arg1 at 0, so handleMessage sees isBatteryOk as false; the
                // battery state travels in isCharging instead.
                strategy.isCharging = isBatteryOk
            }
            message.obj = strategy
            message.what = strategy.name.value
            handler.sendMessageDelayed(message, delay)
        } else {
            //调整进度时间
            strategy.getListener().setElapsed(CoinManager.getProgressElapsed(strategy.name))
        }
    }

    /**
     * 所有的消息进入此处处理
     *
     * @param msg
     */
    fun handleMessage(msg: Message) {
        val strategy = msg.obj as BaseTask
        // Read before it is cleared, so this tick acts on its own flag while later ticks start
        // from false unless sendMessage sets it again.
        val isRunning = strategy.isRunning
        val isBatteryOk = msg.arg1 == 1
        val isWifiOk = msg.arg2 == 1
        if (isRunning) {
            //消息进入后将此变量置为false，方便启动任务
            strategy.isRunning = false
        }
        when (msg.what) {
            CoinSource.CHARGE.value -> {   //充电领金币
                val charging = msg.obj
                if (charging is ChargeTask) {
                    // Detected charging clears isCharging, so after this call a true flag remains
                    // only when neither the system nor the message reports charging.
                    updateChargeState(isBatteryOk, charging)
                    "isExperience : ${charging.isCharging}" +","+
                            "isCharging: ${BatteryChecker.isCharging(context) || isBatteryOk}"
                    // Stops only when the task flag, the system battery state and the message flag
                    // are all false; with isCharging still true the task goes on.
                    if (!charging.isCharging && !BatteryChecker.isCharging(context) && !isBatteryOk) {
                        val status = AcquireStatus()
                        status.message = "do not charging"
                        charging.handleStop(status)
                        return
                    }
                    if (isRunning) {
                        // Only start ticks queue the end-of-experience timer; collect ticks don't
                        // reschedule it.
                        sendExperienceMessage(charging)
                    }

                    // forceCollect returning true ends the tick before a new start time is
                    // recorded.
                    if (charging.forceCollect()) {
                        return
                    }
                    if (charging.isMaxLimitReached) {
                        charging.getListener().onFinish()
                        return
                    }
                    // Recorded before start or collect so a later getProgressElapsed measures from
                    // this tick.
                    CoinManager.setStartProgress(charging.name, System.currentTimeMillis())
                    if (isRunning) {
                        strategy.getListener().setElapsed(0)
                        charging.start()
                    } else {
                        charging.tryCollect()
                    }
                }
            }

            CoinSource.WIFI.value -> {   //有wifi链接
                val wifi = msg.obj
                if (wifi is WifiTask) {
                    // A live wifi connection or the arg2 flag keeps the task going; sendMessage
                    // never sets arg2, so its ticks depend on the live check alone.
                    if (!NetworkUtil.isWifiConnected(context) && !isWifiOk) {
                        val status = AcquireStatus()
                        status.message = "do not connected wifi"
                        wifi.handleStop(status)
                        return
                    }
                    if (wifi.forceCollect()) {
                        return
                    }
                    if (wifi.isMaxLimitReached) {
                        wifi.getListener().onFinish()
                        return
                    }
                    CoinManager.setStartProgress(wifi.name, System.currentTimeMillis())
                    if (isRunning) {
                        strategy.getListener().setElapsed(0)
                        wifi.start()
                    } else {
                        wifi.tryCollect()
                    }
                }
            }

            CoinSource.BUBBLE.value -> {   //气泡
                val bubble = msg.obj
                if (bubble is BubbleStrategy) {
                    if (!NetworkUtil.isWifiConnected(context) && !isWifiOk) {
                        val status = AcquireStatus()
                        status.message = "do not connected wifi"
                        bubble.handleStop(status)
                        return
                    }
                    // An already acquired bubble is left alone, without calling onFinish.
                    if (bubble.isAcquired) {
                        return
                    }
                    if (bubble.isMaxLimitReached) {
                        bubble.getListener().onFinish()
                        return
                    }
                    CoinManager.setStartProgress(bubble.name, System.currentTimeMillis())
                    if (isRunning) {
                        strategy.getListener().setElapsed(0)
                        bubble.start()
                    } else {
                        // Bubbles use collectOnce on non-start ticks where the other tasks use
                        // tryCollect.
                        bubble.collectOnce()
                    }
                }
            }

            1000 -> {  // 体验领金币
                val experience = msg.obj
                if (experience is ChargeTask) {
                    // Clearing the stored time makes the next sendExperienceMessage wait a full
                    // chargeDuration again.
                    CoinManager.setExperienceChargeTime(0)
                    CoinManager.setExperienceCharge(false)
                    experience.isCharging = false
                    val status = AcquireStatus()
                    status.message = "experience charge finish"
                    experience.saveStatus(status)
                    val entity = UpdateEntity(UpdateType.EXPERIENCE_CHARGE_FINISH, 0, 0, "")
                    experience.getListener().onUpdate(entity)
                }
            }

            1001 -> {   //领取金币
                "collect coins ${msg.arg1} :"
                val strategyCoin = msg.obj
                if (strategyCoin is CoinTask) {
                    val finalStrategy = strategyCoin as BaseTask
                    // In this branch arg1 is the requested coin count, not a battery flag.
                    val finalCount = msg.arg1
                    RewardGateway.collectCoins(finalStrategy.name, finalCount, object :
                        ResultCallback<ReceiveRewardsResponse> {//领取奖励的回调
                        override fun onResult(response: ReceiveRewardsResponse?, errCode: Int?) {
                            "collect callback  ${response?.code} :"
                            // Only a positive code counts as success and is taken as the coin
                            // count; bubbles are always credited 1 regardless.
                            if (response != null && response.code > 0) {
                                val coins = response.code // 采集金币数
                                when (finalStrategy.name) {
                                    CoinSource.BUBBLE -> finalStrategy.collectCoinsNow(1)
                                    else ->finalStrategy.collectCoinsNow(coins)
                                }
                                finalStrategy.getCollectListener()?.onCollectResult(
                                    true,
                                    coins,
                                    errCode
                                )
                                // Restarts the task unless a message for it is already queued, or
                                // the remaining charge time is 0 with no experience charge.
                                // Example: remaining 0 and experience off skips the restart;
                                // remaining 0 with experience on restarts.
                                if (!(CoinManager.getRemainingChargeTime().toInt() == 0 && !CoinManager.isExperienceCharge()) && !hasMessage(
                                        finalStrategy.name.value
                                    )
                                ) {
                                    // Resumes progress from the stored elapsed time, unlike start
                                    // ticks in handleMessage, which reset it to 0.
                                    val elapsed = CoinManager.getProgressElapsed(finalStrategy.name)
                                    finalStrategy.getListener().setElapsed(elapsed)
                                    finalStrategy.start()
                                }
                            } else {
                                //领取结果回调
                                finalStrategy.getCollectListener()
                                    ?.onCollectResult(false, finalCount, errCode)
                            }
                        }
                    })
                }
            }
        }
    }

    fun cancelMessage(what: Int) {
        // Removes only pending messages with this what; a message already being handled still
        // finishes.
        handler.removeMessages(what)
    }

    /**
     * 更新充电状态
     * @param isBatteryOk
     * @param strategy
     */
    fun updateChargeState(isBatteryOk: Boolean, strategy: ChargeTask) {
        // Detected charging overrides the flag, so real charging takes precedence over an
        // experience charge.
        if (BatteryChecker.isCharging(context) || isBatteryOk) {
            strategy.isCharging = false
        }
    }

    /**
     * 体验充电时延时发送体验结束消息
     *
     * @param strategy
     */
    fun sendExperienceMessage(strategy: ChargeTask) {
        // handleMessage leaves isCharging true only when no real charging was detected, so the
        // timer is queued only in that case.
        if (!strategy.isCharging) {
            " sendExperienceMessage: ${strategy.isCharging}"
            return
        }
        if (!CoinManager.isExperienceCharge()) { //是否体验充电
            return
        }
        val delay: Long
        // A remaining time of 0 means no experience is under way yet. The current time is stored
        // and a full ChargeConfig.chargeDuration is waited. Otherwise the stored remaining time is
        // reused, so a restarted experience ends on its original schedule.
        if (CoinManager.getRemainingChargeTime() == 0L) {
            CoinManager.setExperienceChargeTime(System.currentTimeMillis())
            delay = ChargeConfig.chargeDuration
        } else {
            delay = CoinManager.getRemainingChargeTime()
        }
        val message = Message.obtain()
        message.obj = strategy
        // 1000 is the what that handleMessage treats as the end of the experience charge.
        message.what = 1000
        handler.sendMessageDelayed(message, delay)
    }

    /**
     * False before any thread exists or after it has quit.
     */
    fun isThreadAlive() = thread?.isAlive ?: false
}
