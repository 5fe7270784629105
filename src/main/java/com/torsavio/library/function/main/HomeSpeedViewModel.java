/*
 * Builds the home screen's list of function items and publishes it through itemsLiveData. loadData
 * creates seven items in a fixed order. Each factory method builds a HomeItem with
 * HomeItemKt.createHomeItem, and most then pass it to checkWarningForID, which sets its warning
 * and text from stored timestamps and cleaner managers. When the lock flag is false, showNotVerify
 * inserts up to five more entries, two of them titled by the TitleProvider; updateAfterVerify
 * applies the same insertion to the published list later. checkHomeItem and removeItem act on the
 * last published list, so they do nothing before loadData runs.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import kotlin.Metadata;

import app.guard.CommonPrefs;
import app.guard.DeviceInfo;

import app.home.model.HomeItem;
import app.home.model.HomeItemKt;
import app.home.model.TitleProvider;

import videoclean.VideoCleanBean;
import videoclean.VideoCleanManager;

import internal.Intrinsics;

import kotlin.random.Random;

import app.garbage.clean.GarbageCleanManager;

import app.AppHolder;

import app.clean.WxCleanManager;

import antivirus.AntiVirusManager;

import powersave.PowerCleanHelper;

/**
 * 首页功能列表数据
 */
@Metadata
public final class HomeSpeedViewModel extends ViewModel {
    /**
     * Null until loadData runs; updateAfterVerify and removeItem change the held list in place
     * rather than building a new one.
     */
    private final MutableLiveData<ArrayList<HomeItem>> itemsLiveData = new MutableLiveData<>();
    /**
     * Supplies the titles of the items with ids 10 and 11; while it is null those items are left
     * out of the list.
     */
    private TitleProvider pageNameFactory;

    /**
     * Returns null when no provider is set, and callers then skip the insert. No warning check
     * runs on this item, and checkWarningForID has no case for 10 or 11 anyway.
     */
    private final HomeItem createAdItem(int index, int id) {
        TitleProvider provider = pageNameFactory;
        if (provider != null) {
            Intrinsics.checkNotNull(provider);
            String itemName = provider.getTitle(index);
            return new HomeItem(id, 0, 0, itemName, null, false, 2, "", 54, null);
        }
        return null;
    }

    /**
     * Item 9 uses the one-hour rule in checkWarningForID rather than the six-hour rule of ids 3 to
     * 5.
     */
    private final HomeItem createStrongItem() {
        HomeItem item = HomeItemKt.createHomeItem(
                9,
                "ic_super_alert",
                "ic_super_default",
                "强力加速",
                0,
                "加速效果更显著",
                false,
                "加速效果更显著",
                80,
                null
        );
        checkWarningForID(9, item);
        return item;
    }

    /**
     * Inserts at the fixed positions 3 to 7, and positions are not adjusted for a skipped item.
     * With a provider, loadData's seven items become twelve: garbage, video, wechat, item 10,
     * cooldown, antivirus, network, item 11, notification, saver, optimization, strong. Without
     * one, cooldown lands at 4, after notification, and the list has ten items. Each call inserts
     * again, so two calls leave two copies.
     */
    private final void showNotVerify(ArrayList<HomeItem> list) {
        HomeItem adItem0 = createAdItem(0, 10);
        if (adItem0 != null) list.add(3, adItem0);
        HomeItem cooldown = createPhoneCool();
        list.add(4, cooldown);
        HomeItem antivirus = createAntiVirusItem();
        list.add(5, antivirus);
        HomeItem netAccelerate = createNetAccelerateItem();
        list.add(6, netAccelerate);
        HomeItem adItem1 = createAdItem(1, 11);
        if (adItem1 != null) list.add(7, adItem1);
    }

    /**
     * Changes the found item in place without re-publishing, so observers see it only on their
     * next redraw. If a list exists but holds no item with this id, the null check throws.
     */
    public final void checkHomeItem(int id) {
        ArrayList<HomeItem> list = itemsLiveData.getValue();
        if (list != null) {
            HomeItem item = null;
            for (HomeItem candidate : list) {
                if (candidate.getId() == id) {
                    item = candidate;
                    break;
                }
            }
            Intrinsics.checkNotNull(item);
            checkWarningForID(id, item);
        }
    }

    /**
     * Timestamp rules warn once more than the given time has passed since the stored value. A
     * missing key reads as 0, so a task never run always warns. Ids outside 0 to 9 leave the item
     * unchanged.
     */
    public final void checkWarningForID(int id, HomeItem itemBean) {
        Intrinsics.checkNotNullParameter(itemBean, "itemBean");
        long sixHoursMillis = TimeUnit.HOURS.toMillis(6L);
        switch (id) {
            case 0: {
                long preTime = CommonPrefs.Companion.getLong2("pre_garbage_clean_time", 0L);
                long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5L);
                itemBean.setWarning(System.currentTimeMillis() - preTime > fiveMinutesMillis);

                long cleanedSize = GarbageCleanManager.Companion.getInstance().getTotalSize();
                String des = "可清理";
                // Without a total from the garbage manager, the text shows 40 to 79 percent of
                // total memory times 1024. For example, 4000 at 50 gives 4000*50*1024/100 =
                // 2,048,000 before formatting.
                if (cleanedSize != 0) {
                    des = DeviceInfo.instance.formatSizeBinary(cleanedSize, false) + des;
                } else {
                    int ratio = Random.Default.nextInt(40) + 40;
                    long mem = DeviceInfo.instance.getTotalMemory();
                    long memCleaned = mem * ratio * 1024 / 100;
                    des = DeviceInfo.instance.formatSizeBinary(memCleaned, false) + des;
                }
                itemBean.setContent(des);

                break;
            }

            case 1: {
                VideoCleanManager manager = VideoCleanManager.Companion.getInstance();
                VideoCleanBean cleanInfo = manager.getVideoCleanBean(16);
                // hasClean holds only when a bean exists and its count is above zero, and the
                // warning also needs isCleanable(16). Without a count the text is a random 4 to
                // 23.
                boolean hasClean = (cleanInfo != null ? Integer.valueOf(cleanInfo.getCount()) : null) != null && cleanInfo.getCount() > 0;
                boolean isAbleClean = manager.isCleanable(16);
                itemBean.setWarning(isAbleClean && hasClean);
                String des = hasClean ? (cleanInfo.getCount() + "个") : (Random.Default.nextInt(20) + 4 + "个");
                itemBean.setContent(des);
                break;
            }
            case 2: {
                DeviceInfo info = DeviceInfo.instance;
                boolean appInstalled = info.isPackageInstalled(AppHolder.Companion.getContext(), "com.tencent.mm");
                // The notice text is set only when the package is missing, and the warning needs
                // both needsClean and the package installed. A zero total falls back to a random
                // 300 to 899 MB.
                if (!appInstalled) {
                    itemBean.setCleanedCon("尚未安装微信");
                }
                WxCleanManager manager = WxCleanManager.Companion.getInstance();
                itemBean.setWarning(manager.needsClean() && appInstalled);
                long size = WxCleanManager.Companion.getInstance().getTotalSize();
                String des;
                if (size != 0) {
                    des = DeviceInfo.instance.formatSizeBinary(size, false);
                } else {
                    des = (Random.Default.nextInt(600) + 300) + "MB";
                }
                itemBean.setContent(des);
                break;
            }
            case 3: {
                long preTime = CommonPrefs.Companion.getLong2("pre_cool_down_time", 0L);
                itemBean.setWarning(System.currentTimeMillis() - preTime > sixHoursMillis);
                break;
            }

            case 4: {
                long preTime = CommonPrefs.Companion.getLong2("pre_anti_virus_time", 0L);
                itemBean.setWarning(System.currentTimeMillis() - preTime > sixHoursMillis);
                // Shows the count of selected names, or a random 2 to 5 when the list is empty.
                int size = AntiVirusManager.Companion.getInstanceLazy().getSelectedNameList().size();
                itemBean.setContent(size != 0 ? size + "个" : Random.Default.nextInt(4) + 2 + "个");
                break;
            }

            case 5: {
                long preTime = CommonPrefs.Companion.getLong2("pre_wifi_accelerate_time", 0L);
                itemBean.setWarning(System.currentTimeMillis() - preTime > sixHoursMillis);
                break;
            }

            // Ids 6 and 8 are never built through this method, so their warning is cleared here
            // only when checkHomeItem is called for them.
            case 6:
                itemBean.setWarning(false);
                break;

            case 7:
                itemBean.setWarning(PowerCleanHelper.needsCleanNow());
                break;

            case 8:
                itemBean.setWarning(false);
                break;

            case 9: {
                long preTime = CommonPrefs.Companion.getLong2("pre_memory_accelerate_time", 0L);
                long oneHourMillis = TimeUnit.HOURS.toMillis(1L);
                itemBean.setWarning(System.currentTimeMillis() - preTime > oneHourMillis);
                break;
            }
        }
    }

    public final HomeItem createAntiVirusItem() {
        HomeItem item = HomeItemKt.createHomeItem(
                4,
                "ic_antivirus_alert",
                "ic_antivirus_default",
                "手机杀毒",
                0,
                null,
                false,
                "杀毒后手机更安全",
                112,
                null
        );
        checkWarningForID(4, item);
        return item;
    }

    public final HomeItem createGarbageItem() {
        HomeItem item = HomeItemKt.createHomeItem(
                0,
                "ic_clean_rubbish_oran",
                "ic_clean_rubbish_default",
                "垃圾清理",
                1,
                null,
                false,
                "每天清理更干净",
                96,
                null
        );
        checkWarningForID(0, item);
        return item;
    }

    public final HomeItem createNetAccelerateItem() {
        HomeItem item = HomeItemKt.createHomeItem(
                5,
                "ic_internet_alert",
                "ic_internet_default",
                "网络加速",
                0,
                "一键提速30%",
                false,
                "显著提升网速",
                80,
                null
        );
        checkWarningForID(5, item);
        return item;
    }

    /**
     * Skips checkWarningForID, so the values given here stand; the text embeds a random count from
     * 2 to 7.
     */
    public final HomeItem createNotificationItem() {
        return HomeItemKt.createHomeItem(
                6,
                "ic_noti_alert",
                "ic_noti_default",
                "通知栏清理",
                0,
                "已收纳" + (Random.Default.nextInt(6) + 2) + "条通知",
                true,
                "智能拦截通知",
                16,
                null
        );
    }

    public final HomeItem createOptimization() {
        return HomeItemKt.createHomeItem(
                8,
                "ic_optimizebattery_alert",
                "ic_optimizebattery_default",
                "优化电池",
                0,
                "提升电池性能",
                true,
                "电池性能已提升",
                16,
                null
        );
    }

    public final HomeItem createPhoneCool() {
        HomeItem item = HomeItemKt.createHomeItem(
                3,
                "ic_cooldown_alert",
                "ic_cooldown_default",
                "手机降温",
                1,
                "手机温度过高",
                false,
                "手机更轻快",
                64,
                null
        );
        checkWarningForID(3, item);
        return item;
    }

    public final HomeItem createSavePower() {
        HomeItem item = HomeItemKt.createHomeItem(
                7,
                "ic_battery_alert",
                "ic_battery_default",
                "超级省电",
                0,
                "开启省电模式",
                false,
                "电量更充沛",
                80,
                null
        );
        checkWarningForID(7, item);
        return item;
    }

    public final HomeItem createVideoCleanItem() {
        HomeItem item = HomeItemKt.createHomeItem(
                1,
                "ic_clean_video_oran",
                "ic_clean_video_default",
                "视频专清",
                0,
                null,
                false,
                "手机更顺畅",
                112,
                null
        );
        checkWarningForID(1, item);
        return item;
    }

    public final HomeItem createWechatItem() {
        HomeItem item = HomeItemKt.createHomeItem(
                2,
                "ic_clean_wechat_oran",
                "ic_clean_wechat_default",
                "微信专清",
                0,
                null,
                false,
                "微信运行更快速",
                112,
                null
        );
        checkWarningForID(2, item);
        return item;
    }

    public final MutableLiveData<ArrayList<HomeItem>> getItemsLiveData() {
        return itemsLiveData;
    }

    public final TitleProvider getPageNameFactory() {
        return pageNameFactory;
    }

    /**
     * Rebuilds from scratch, so earlier insertions and removals are dropped. The extra entries are
     * inserted before the single setValue, so observers receive the complete list at once;
     * setValue must run on the main thread.
     */
    public final void loadData(boolean isLockEnable) {
        ArrayList<HomeItem> items = new ArrayList<>();
        HomeItem garbageItem = createGarbageItem();
        items.add(garbageItem);
        HomeItem videoItem = createVideoCleanItem();
        items.add(videoItem);
        HomeItem wechatItem = createWechatItem();
        items.add(wechatItem);
        HomeItem notiItem = createNotificationItem();
        items.add(notiItem);
        HomeItem powerItem = createSavePower();
        items.add(powerItem);
        HomeItem optimization = createOptimization();
        items.add(optimization);
        HomeItem strongItem = createStrongItem();
        items.add(strongItem);
        if (!isLockEnable) {
            showNotVerify(items);
        }
        itemsLiveData.setValue(items);
    }

    /**
     * Walks a copy while counting positions, then removes the first match from the live list and
     * returns its index. It returns -1 when there is no list or no match. There is no setValue, so
     * observers are not notified, and the returned index is what a caller has to update its view.
     */
    public final int removeItem(int id) {
        ArrayList<HomeItem> list;
        int index = 0;
        ArrayList<HomeItem> current = itemsLiveData.getValue();
        if (current != null) {
            Iterable snapshot;
            snapshot = new ArrayList(current);
            Iterator iterator = snapshot.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (((HomeItem) item).getId() == id) {
                    list = itemsLiveData.getValue();
                    Intrinsics.checkNotNull(list);
                    list.remove(index);
                    return index;
                }
                index++;
            }
        }
        return -1;
    }

    /**
     * Behaves like setPageNameFactory but rejects null. A provider must be set before loadData or
     * updateAfterVerify for items 10 and 11 to appear.
     */
    public final void setFactory(TitleProvider factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        pageNameFactory = factory;
    }

    public final void setPageNameFactory(TitleProvider titleProvider) {
        pageNameFactory = titleProvider;
    }

    /**
     * Republishes the same list instance and does nothing for a missing or empty list. Called
     * after loadData(false), it inserts the extra entries a second time.
     */
    public final void updateAfterVerify() {
        ArrayList<HomeItem> items = itemsLiveData.getValue();
        if (items != null && !items.isEmpty()) {
            showNotVerify(items);
            itemsLiveData.setValue(items);
        }
    }
}
