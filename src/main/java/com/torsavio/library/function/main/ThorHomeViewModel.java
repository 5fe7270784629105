/*
 * Builds and publishes the ordered list of home-screen check items. Each item bundles an id with a
 * condition lambda and two text lambdas that take the condition's result. The first reOrder call
 * builds the base list once and keeps it in cacheOrderList. Every later call re-reads the
 * conditions, moves the first item whose condition is true to the front and publishes a fresh list
 * through orderListLiveData. The garbage and anti-virus description lambdas store their last
 * generated text in mArrayMap, so repeated renders show the same random figure.
 */
package com.torsavio.library.function.main;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import antivirus.AntiVirusManager;

import app.garbage.clean.GarbageCleanManager;
import app.guard.CommonPrefs;
import app.guard.DeviceInfo;
import app.home.model.FuncCheckItem;
import app.home.model.ThorCache;

import callback.Callback1;

import com.torsavio.library.function.phonemanager.PhoneManagerViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.random.Random;
import kotlin.jvm.functions.Function1;

public final class ThorHomeViewModel extends ViewModel {

    /**
     * Base order fixed by the first reOrder call; later reorders only read it, so an isVerify
     * passed afterwards no longer changes which items exist.
     */
    private ArrayList<FuncCheckItem> cacheOrderList;
    private final MutableLiveData<ArrayList<FuncCheckItem>> orderListLiveData = new MutableLiveData<>();
    /**
     * Keyed by item id (only 2 and 3 are used); holds the last generated description together with
     * the enabled flag it was made for.
     */
    private final ArrayMap<Integer, ThorCache> mArrayMap = new ArrayMap<>();

    public final LiveData<ArrayList<FuncCheckItem>> getLiveData() {
        return orderListLiveData;
    }

    /**
     * isVerify only matters while nothing has been published yet; because LiveData.setValue is
     * used, this must run on the main thread.
     */
    public final void reOrder(boolean isVerify) {
        if (orderListLiveData.getValue() == null) {
            cacheOrderList = initOrderList(isVerify);
            // A copy is published, so the cached base list is never the same object that observers
            // hold.
            orderListLiveData.setValue(new ArrayList<>(cacheOrderList));
        } else {
            reOrderInternal();
        }
    }

    /**
     * Ids 1 to 5 in fixed order; the network item (id 4) is left out when isVerify is true.
     */
    private ArrayList<FuncCheckItem> initOrderList(boolean isVerify) {
        ArrayList<FuncCheckItem> list = new ArrayList<>();
        list.add(getPhoneManagerBean());
        list.add(getGarbageClean());
        list.add(getAntiVirusBean());
        if (!isVerify) {
            list.add(getNetAccelerate());
        }
        list.add(getAsh());
        return list;
    }

    /**
     * Example: if the phone item's condition is false and the garbage item's is true, the result
     * is garbage, phone, anti-virus and so on, with later true items keeping their place.
     * Conditions after the first true one are never evaluated.
     */
    private void reOrderInternal() {
        ArrayList<FuncCheckItem> list = new ArrayList<>();
        boolean topSet = false;
//     第一条需要提醒的时候就置顶
        for (FuncCheckItem item : cacheOrderList) {
            if (!topSet) {
                if (item.getCheckEnable().invoke()) {
                    topSet = true;
                    list.add(0, item);
                    continue;
                }
            }
            list.add(item);
        }
//     重新排序
        orderListLiveData.setValue(list);
    }

    private FuncCheckItem getPhoneManagerBean() {
//      手机优化项
        return new FuncCheckItem(1, () -> {
            return PhoneManagerViewModel.Companion.isOptimizeExpired();
        }, isEnable -> {
            // The score is reset before it is read, on every description request, not only when
            // the condition changes.
            PhoneManagerViewModel.Companion companion = PhoneManagerViewModel.Companion;
//          重置优化分数
            companion.resetOptimizedScore();
            return isEnable ? companion.getInitialScore() + "@分" :
                    companion.getFinalScore() + "@分";
        }, isEnable -> isEnable ? "请立即优化" : "已优化至最佳");
    }

    private FuncCheckItem getGarbageClean() {
//      垃圾清理项，距上次清理超过5分钟需要提醒
        return new FuncCheckItem(2, () -> {
            final long point = CommonPrefs.Companion.getLong2("pre_garbage_clean_time", 0);
            return System.currentTimeMillis() - point > TimeUnit.MINUTES.toMillis(5);
        }, new Function1() {
            @Override
            public Object invoke(Object o) {
                return invoke(((Boolean) o).booleanValue());
            }

            public final String invoke(boolean isEnable) {
                final int id = 2;
                ThorCache thorCache = mArrayMap.get(id);
                // When the cached flag differs from isEnable, the text is cleared and the flag
                // updated in place, which forces regeneration below. When there is no entry yet,
                // nothing happens here.
                if (thorCache == null || (thorCache.isEnabled() != isEnable)) {
                    if (thorCache != null) {
                        thorCache.setContent("");
                    }
                    if (thorCache != null) {
                        thorCache.setEnabled(isEnable);
                    }
                }

                final String des;
                if (isEnable) {
                    if (thorCache != null && thorCache.isEnabled() == isEnable && !TextUtils.isEmpty(thorCache.getContent())) {
//                        缓存数据存在
                        des = thorCache.getContent();
                    } else {
                        long totalSize = GarbageCleanManager.Companion.getInstance().getTotalSize();
                        // nextInt(40) gives 0..39, so the factor is (40..79) * 1024 / 100 in
                        // integer math. For example, 0 gives 409 and 39 gives 808; this is
                        // multiplied by total memory and added to the scanned size.
                        totalSize += DeviceInfo.INSTANCE.getTotalMemory() * ((Random.Default.nextInt(40) + 40) * 1024 / 100);
                        String[] sizes = DeviceInfo.INSTANCE.splitSizeBinary(totalSize, false);
                        // Cached so the same random total is shown until the enabled flag flips.
                        mArrayMap.put(id, new ThorCache(isEnable, sizes[0] + "@" + sizes[1]));
                        des = sizes[0] + "@" + sizes[1];
                    }
                } else {
                    des = "手机已经";
                }
                return des;
            }
        }, isEnable -> isEnable ? "垃圾待清理" : "很干净了");
    }

    private FuncCheckItem getAntiVirusBean() {
//      病毒查杀项，距上次查杀超过6小时需要提醒
        return new FuncCheckItem(3, () -> {
            final long point = CommonPrefs.Companion.getLong2(
                    "pre_anti_virus_time",
                    0
            );
            return System.currentTimeMillis() - point > TimeUnit.HOURS.toMillis(6);
        }, new Function1() {
            @Override
            public Object invoke(Object o) {
                return invoke(((Boolean) o).booleanValue());
            }

            public final String invoke(boolean isEnable) {
                final int id = 3;
                ThorCache thorCache = mArrayMap.get(id);
                if (thorCache == null || (thorCache.isEnabled() != isEnable)) {
                    if (thorCache != null) {
                        thorCache.setContent("");
                    }
                    if (thorCache != null) {
                        thorCache.setEnabled(isEnable);
                    }
                }

                final String des;
                if (isEnable) {
                    // A non-empty selected list always wins over the cache and is not stored, so
                    // the cache only ever holds a random count.
                    List<String> selectedList = AntiVirusManager.Companion.getInstanceLazy().getSelectedNameList();
                    if (!selectedList.isEmpty()) {
                        des = selectedList.size() + "@项";
                    } else if (thorCache != null && thorCache.isEnabled() == isEnable && !TextUtils.isEmpty(thorCache.getContent())) {
//                        缓存数据存在
                        des = thorCache.getContent();
                    } else {
                        // nextInt(3) gives 0..2, so the shown count is 2 to 4.
                        int nextIntRange = Random.Default.nextInt(3) + 2;
                        mArrayMap.put(id, new ThorCache(isEnable, nextIntRange + "@项"));
                        des = nextIntRange + "@项";
                    }
                } else {
                    des = "手机已经";
                }
                return des;
            }
        }, isEnable -> isEnable ? "安全威胁" : "很安全了");
    }

    private FuncCheckItem getNetAccelerate() {
//      网络加速项
        return new FuncCheckItem(4, () -> {
            final long point = CommonPrefs.Companion.getLong2(
                    "pre_wifi_accelerate_time",
                    0
            );
//          检测标记间隔大于六个小时
            return System.currentTimeMillis() - point > TimeUnit.HOURS.toMillis(6);
        }, isEnable -> isEnable ? "网络延迟" : "网络已是最佳", isEnable -> isEnable ? "立即加速" : "");
    }

    private FuncCheckItem getAsh() {
//      清灰排水项，始终需要提醒
        return new FuncCheckItem(5, () -> true, isEnable -> "清灰排水", isEnable -> "");
    }
}
