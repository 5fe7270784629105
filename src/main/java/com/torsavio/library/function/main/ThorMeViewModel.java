/*
 * Keeps running totals of completed clean-ups in CommonPrefs and turns them into the statistic
 * items published through orderListLiveData. Each counter method adds to its stored total and then
 * calls reOrder, which rebuilds the list through updateData. updateData rewrites desc1 on the same
 * FuncItem objects held in hashMap, so every published list shares those instances. The isVerify
 * flag, set through reOrder, decides whether the network item (id 6) is included.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.guard.CommonPrefs;
import app.guard.DeviceInfo;
import app.home.model.FuncItem;

public final class ThorMeViewModel extends ViewModel {

    //保存每个功能项
    private final HashMap<Integer, FuncItem> hashMap = new HashMap<>();

    // 首次生成的普通item
    private ArrayList<FuncItem> cacheOrderList;

    private final MutableLiveData<ArrayList<FuncItem>> orderListLiveData = new MutableLiveData<>();

    /**
     * Defaults to true, so item 6 stays hidden until reOrder is called with false.
     */
    private boolean isVerify = true;

    /**
     * Placeholder descriptions; updateData overwrites desc1 on each item it includes.
     */
    public ThorMeViewModel() {
        hashMap.put(1, new FuncItem(1, 0, "0MB", "共清理垃圾"));
        hashMap.put(2, new FuncItem(2, 0, "0个", "清除短视频"));
        hashMap.put(3, new FuncItem(3, 0, "0项", "共解决安全威胁"));
        hashMap.put(4, new FuncItem(4, 0, "0小时", "共延长电池使用"));
        hashMap.put(5, new FuncItem(5, 0, "0MB", "共清除微信缓存"));
        hashMap.put(6, new FuncItem(6, 0, "0次", "共提升上网速度"));
    }

    public final LiveData<ArrayList<FuncItem>> getLiveData() {
        return orderListLiveData;
    }

    public final boolean isVerify() {
        return isVerify;
    }

    public final void setVerify(boolean verify) {
        isVerify = verify;
    }

    /**
     * Both branches rebuild from prefs. The first call also keeps the built list in
     * cacheOrderList, which later calls do not read.
     */
    public final void reOrder(boolean isVerify) {
        setVerify(isVerify);
        if (orderListLiveData.getValue() == null) {
            cacheOrderList = updateData(isVerify);
            orderListLiveData.setValue(new ArrayList<>(cacheOrderList));
        } else {
            orderListLiveData.setValue(updateData(this.isVerify));
        }
    }

    /**
     * Relies on keys 1 to 6 existing in hashMap, which the constructor always puts.
     */
    private ArrayList<FuncItem> updateData(boolean isVerify) {
        ArrayList<FuncItem> list = new ArrayList<>();
        FuncItem item = hashMap.get(1);
        // The trash total uses the decimal formatter, while the WeChat total at key 5 uses the
        // binary one.
        String formatSize = DeviceInfo.INSTANCE.formatSizeDecimal(CommonPrefs.Companion.getLong2("count_clean_trash", 0), false);
        item.setDesc1(formatSize);
        list.add(item);

        item = hashMap.get(2);
        item.setDesc1(String.valueOf(CommonPrefs.Companion.getLong2("count_video", 0)) + "个");
        list.add(item);

        item = hashMap.get(3);
        item.setDesc1(String.valueOf(CommonPrefs.Companion.getLong2("count_anvirus", 0)) + "项");
        list.add(item);

        item = hashMap.get(4);
        // 电池延长时间以分钟记录，超过60分钟按小时显示
        long batteryValue = CommonPrefs.Companion.getLong2("count_battery", 0);
        // Values up to 60 stay in minutes; above that, integer division drops the remainder, so
        // 125 shows as 2小时.
        if (batteryValue <= 60) {
            item.setDesc1(String.valueOf(batteryValue) + "分钟");
        } else {
            item.setDesc1(String.valueOf(batteryValue / 60) + "小时");
        }
        list.add(item);

        item = hashMap.get(5);
        formatSize = DeviceInfo.INSTANCE.formatSizeBinary(CommonPrefs.Companion.getLong2("count_clean_wx", 0), false);
        item.setDesc1(formatSize);
        list.add(item);
        if (!isVerify) {
            item = hashMap.get(6);
            item.setDesc1(String.valueOf(CommonPrefs.Companion.getLong2("count_wifi", 0)) + "次");
            list.add(item);
        }
        return list;
    }

    public final void solveSafe(int num) {
        CommonPrefs.Companion.putLong2(
                "count_anvirus",
                CommonPrefs.Companion.getLong2("count_anvirus", 0) + num
        );
        reOrder(isVerify);
    }

    public final void batterySafe() {
        CommonPrefs.Companion.putLong2(
                "count_battery",
                CommonPrefs.Companion.getLong2("count_battery", 0) + (new Random().nextInt(10) + 15)
        );
        reOrder(isVerify);
    }

    public final void cleanShortVideo(int num) {
//        统计清理
        CommonPrefs.Companion.putLong2(
                "count_video",
                CommonPrefs.Companion.getLong2("count_video", 0) + num
        );
        reOrder(isVerify);
    }

    public final void cleanTrash(long size) {
        CommonPrefs.Companion.putLong2(
                "count_clean_trash",
                CommonPrefs.Companion.getLong2("count_clean_trash", 0) + size
        );
        reOrder(isVerify);
    }

    public final void cleanWx(int size) {
        CommonPrefs.Companion.putLong2(
                "count_clean_wx",
                CommonPrefs.Companion.getLong2("count_clean_wx", 0) + size
        );
        reOrder(isVerify);
    }

    public final void optimizeWifi() {
        CommonPrefs.Companion.putLong2(
                "count_wifi",
                CommonPrefs.Companion.getLong2("count_wifi", 0) + 1
        );
        // Only updateData runs here, so desc1 changes on the shared item objects, but no new value
        // is set on the LiveData.
        updateData(isVerify);
    }

    /**
     * Returns the live map, not a copy, so changes made by callers affect the items this class
     * publishes.
     */
    public final HashMap<Integer, FuncItem> getHashMap() {
        return hashMap;
    }
}
