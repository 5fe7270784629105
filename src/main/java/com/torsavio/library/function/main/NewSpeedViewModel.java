/*
 * Supplies the speed-up screen with a randomly chosen text pair and an estimated amount to free.
 * loadData makes an estimate only when more than five minutes have passed since
 * "speed_clean_time". updateCleanTime stores the current time under that key, so the next load
 * within five minutes publishes 0.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;

import app.guard.CommonPrefs;
import app.guard.DeviceInfo;

import app.home.model.SpeedItemBean;

import internal.Intrinsics;

import kotlin.random.Random;

@Metadata
public final class NewSpeedViewModel extends ViewModel {
    private ArrayList<SpeedItemBean> speedItemList;
    private final MutableLiveData<Long> speedSize = new MutableLiveData<>();

    /**
     * Holds five entries to match the nextInt(5) bound in getNextSpeedItem; changing the count of
     * one needs the other changed too.
     */
    private final ArrayList<SpeedItemBean> initSpeedItemList() {
        ArrayList<SpeedItemBean> list = new ArrayList<>(5);
        list.add(new SpeedItemBean("立即加速  手机运行更快速", "一键加速"));
        list.add(new SpeedItemBean("一键提速  让手机飞速运行", "一键提速"));
        list.add(new SpeedItemBean("释放内存  手机运行更顺畅", "一键释放"));
        list.add(new SpeedItemBean("让您感受飞一般的速度", "超级加速"));
        list.add(new SpeedItemBean("令众多用户信赖的手机清理工具", "放心加速"));
        return list;
    }

    public final SpeedItemBean getNextSpeedItem() {
        if (speedItemList == null) {
            speedItemList = initSpeedItemList();
        }
        ArrayList<SpeedItemBean> arrayList = speedItemList;
        Intrinsics.checkNotNull(arrayList);
        Object obj = arrayList.get(Random.Default.nextInt(5));
        Intrinsics.checkNotNullExpressionValue(obj, "speedItemList!![Random.Default.nextInt(5)]");
        return (SpeedItemBean) obj;
    }

    public final LiveData<Long> getSpeedSize() {
        return speedSize;
    }

    public final void loadData() {
        long preTime = CommonPrefs.Companion.getLong2("speed_clean_time", 0L);
        long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5L);
        // Picks 30 to 69 percent of total memory; for example, 8000 at 45 gives 8000*45/100 =
        // 3600. Unlike SpeedViewModel, no factor of 1024 is applied.
        if (System.currentTimeMillis() - preTime > fiveMinutesMillis) {
            int usedRate = Random.Default.nextInt(40) + 30;
            long totalMemory = DeviceInfo.instance.getTotalMemory();
            speedSize.setValue(totalMemory * usedRate / 100);
            return;
        }
        speedSize.setValue(0L);
    }

    public final void updateCleanTime() {
        CommonPrefs.Companion.putLong2("speed_clean_time", System.currentTimeMillis());
    }
}
