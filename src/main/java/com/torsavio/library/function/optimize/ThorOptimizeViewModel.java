/*
 * Drives a phone-optimize screen that shows file-category previews and lists of clean and optimize
 * tools. loadFileData starts six FileScanTask instances, one per category, which share one counter
 * and one listener. The listener's rebuildFileList reads the current lists from FileDataProvider
 * and builds a preview of up to four entries for each non-empty category. It stores each preview
 * in typeMap, cancels and unregisters that category's task, and publishes the list. refreshFile
 * later edits those stored previews in place and republishes, so it only affects categories a
 * rebuild has already added. The tool lists are built fresh on each call, and checkRefresh sets
 * each optimize item's state from elapsed time or charging status.
 */
package com.torsavio.library.function.optimize;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Metadata;

import filemodel.DuplicateFileGroup;

import app.guard.CommonPrefs;

import filemanager.FileDataProvider;

import jvminternal.Intrinsics;

import app.event.CashResultHelper;

import power.PowerCleanHelper;

import collections.CollectionsKt;

import filescan.FileCategory;
import filescan.FileScanTask;
import filescan.WifiConnectDialog;
import filescan.StoragePermissionUtil;

import filemodel.FileItem;

@Metadata
public final class ThorOptimizeViewModel extends ViewModel {

    /**
     * Published overview list. Rebuilds replace it with a new list, removals publish a copy, and
     * refreshFile re-posts the current instance after editing its FileCategory objects in place.
     */
    private final MutableLiveData<ArrayList<FileCategory>> fileListLiveData = new MutableLiveData<>();

    /**
     * Maps a category key to the FileCategory object that the last rebuild put in the published
     * list, so refreshFile can edit it in place. The keys must match the strings used in
     * loadFileData and refreshFile.
     */
    private final ArrayMap<String, FileCategory> typeMap = new ArrayMap<>();

    /**
     * Tasks for categories that have not yet produced data, keyed like typeMap. A rebuild removes
     * an entry once its category shows data, so release only cancels the tasks still pending.
     */
    private final ArrayMap<String, FileScanTask<?>> fileTaskList = new ArrayMap<>(6);

    /**
     * Created with 6, one per task started in loadFileData. The same instance is passed to every
     * task, and this class never reassigns or resets it.
     */
    private AtomicInteger countDown = new AtomicInteger(6);

    // Rebuilds the overview list from the first entries of every non-empty file category
    private final WifiConnectDialog reOrderListener = new WifiConnectDialog() {

        @Override
        public void rebuildFileList() {
            // A new list is built on every call, in the fixed order video, image, audio, doc, big
            // file, duplicate. Categories whose value is null or empty are left out.
            ArrayList<FileCategory> filterList = new ArrayList<>();
            List<FileItem> videoFileList = FileDataProvider.Companion.getInstance().getVideos().getValue();
            if (videoFileList != null) {
                Intrinsics.checkNotNullExpressionValue(videoFileList, "this");
                if (!videoFileList.isEmpty()) {
                    // The preview copies the first min(4, size) items, so 10 videos give items 0
                    // to 3 and 2 videos give both. The copy detaches the preview from the
                    // provider's list, because a subList is only a view of the backing list.
                    FileCategory file = new FileCategory(
                            "media_type_video",
                            new ArrayList<>(videoFileList.subList(0, Math.min(4, videoFileList.size()))),
                            null);
                    filterList.add(file);

                    typeMap.put("media_type_video", file);

                    // Once a category has data, its scan task is cancelled and removed here.
                    // fileTaskList then holds only categories still waiting, and release will not
                    // cancel this task again.
                    FileScanTask task = fileTaskList.get("media_type_video");
                    if (task != null) {
                        task.cancel();
                    }
                    fileTaskList.remove("media_type_video");
                }
            }

            List<FileItem> photoFileList = FileDataProvider.Companion.getInstance().getPhotos().getValue();
            if (photoFileList != null) {
                Intrinsics.checkNotNullExpressionValue(photoFileList, "this");
                if (!photoFileList.isEmpty()) {
                    FileCategory file = new FileCategory(
                            "media_type_image",
                            new ArrayList<>(photoFileList.subList(0, Math.min(4, photoFileList.size()))),
                            null);
                    typeMap.put("media_type_image", file);

                    FileScanTask task = fileTaskList.get("media_type_image");
                    if (task != null) {
                        task.cancel();
                    }

                    fileTaskList.remove("media_type_image");

                    CashResultHelper cashResultHelper = CashResultHelper.INSTANCE;

                    filterList.add(file);
                }
            }
            List<FileItem> audioFileList = FileDataProvider.Companion.getInstance().getAudio().getValue();
            if (audioFileList != null) {
                Intrinsics.checkNotNullExpressionValue(audioFileList, "this");
                if (!audioFileList.isEmpty()) {
                    FileCategory file = new FileCategory(
                            "media_type_audio",
                            new ArrayList<>(audioFileList.subList(0, Math.min(4, audioFileList.size()))),
                            null);
                    typeMap.put("media_type_audio", file);

                    FileScanTask task = fileTaskList.get("media_type_audio");
                    if (task != null) {
                        task.cancel();
                    }

                    fileTaskList.remove("media_type_audio");

                    CashResultHelper cashResultHelper = CashResultHelper.INSTANCE;

                    filterList.add(file);
                }
            }
            List<FileItem> docFileList = FileDataProvider.Companion.getInstance().getDocuments().getValue();
            if (docFileList != null) {
                Intrinsics.checkNotNullExpressionValue(docFileList, "this");
                if (!docFileList.isEmpty()) {
                    FileCategory file = new FileCategory(
                            "media_type_doc",
                            new ArrayList<>(docFileList.subList(0, Math.min(4, docFileList.size()))),
                            null);
                    typeMap.put("media_type_doc", file);

                    FileScanTask task = fileTaskList.get("media_type_doc");
                    if (task != null) {
                        task.cancel();
                    }

                    fileTaskList.remove("media_type_doc");

                    CashResultHelper cashResultHelper = CashResultHelper.INSTANCE;

                    filterList.add(file);
                }
            }

            List<FileItem> bigFileList = FileDataProvider.Companion.getInstance().getBigFiles().getValue();
            if (bigFileList != null) {
                Intrinsics.checkNotNullExpressionValue(bigFileList, "this");
                if (!bigFileList.isEmpty()) {
                    FileCategory file = new FileCategory(
                            "media_type_bigfile",
                            new ArrayList<>(bigFileList.subList(0, Math.min(4, bigFileList.size()))),
                            null);
                    typeMap.put("media_type_bigfile", file);

                    FileScanTask task = fileTaskList.get("media_type_bigfile");
                    if (task != null) {
                        task.cancel();
                    }

                    fileTaskList.remove("media_type_bigfile");

                    CashResultHelper cashResultHelper = CashResultHelper.INSTANCE;

                    filterList.add(file);
                }
            }

            List<DuplicateFileGroup> duplicateFileGroups = FileDataProvider.Companion.getInstance().getDuplicateGroups().getValue();
            if (duplicateFileGroups != null) {
                Intrinsics.checkNotNullExpressionValue(duplicateFileGroups, "this");
                if (!duplicateFileGroups.isEmpty()) {
                    // Duplicate groups go in the third constructor argument with null items, the
                    // reverse of the media categories, and are capped at four groups the same way.
                    FileCategory file = new FileCategory(
                            "media_type_duplicate_file",
                            null,
                            new ArrayList<>(duplicateFileGroups.subList(0, Math.min(4, duplicateFileGroups.size()))));
                    typeMap.put("media_type_duplicate_file", file);

                    FileScanTask task = fileTaskList.get("media_type_duplicate_file");
                    if (task != null) {
                        task.cancel();
                    }

                    fileTaskList.remove("media_type_duplicate_file");

                    CashResultHelper cashResultHelper = CashResultHelper.INSTANCE;

                    filterList.add(file);
                }
            }
            // LiveData.setValue must run on the main thread, so rebuildFileList has to be invoked
            // there.
            fileListLiveData.setValue(filterList);
        }
    };


    /**
     * Exposes the overview list as read-only LiveData; only this class publishes values.
     */
    public final LiveData<ArrayList<FileCategory>> getFileLiveData() {
        return fileListLiveData;
    }

    /**
     * Returns a new fixed list of six clean-tool entries in array order. None of their ids (0, 4,
     * 5, 2, 1, 6) matches a case in checkRefresh, and they are not passed through it.
     */
    public final List<StoragePermissionUtil> getPhoneCleanDataList() {

        return CollectionsKt.listOf(new StoragePermissionUtil[]{
                new StoragePermissionUtil(
                        0,
                        "垃圾清理",
                        null,
                        false,
                        true,
                        12,
                        null),
                new StoragePermissionUtil(
                        4,
                        "手机杀毒",
                        null,
                        false,
                        true,
                        12,
                        null
                ), new StoragePermissionUtil(
                        5,
                        "清灰排水",
                        null,
                        false,
                        false,
                        28,
                        null),
                new StoragePermissionUtil(
                        2,
                        "微信专清",
                        null,
                        false,
                        true,
                        12,
                        null
                ),
                new StoragePermissionUtil(
                        1,
                        "短视频专清",
                        null,
                        false,
                        true,
                        12,
                        null
                ),
                new StoragePermissionUtil(
                        6,
                        "通知栏清理",
                        null,
                        false,
                        false,
                        28,
                        null)
        });
    }

    /**
     * Builds the four optimize entries with their "already done" subtitles. Each is then passed
     * through checkRefresh, which may switch its checked flag and subtitle before the list is
     * returned.
     */
    public final List<StoragePermissionUtil> getPhoneOptimizeDataList() {

        // The + operations run left to right as integer addition before the string concatenation.
        // For example, nextInt(20) returning 7 gives 7 + 20 = "27%", so the range is 20% to 39%.
        StoragePermissionUtil memoryItem = new StoragePermissionUtil(
                4113,
                "内存加速",
                random.Random.Default.nextInt(20) + 20 + "%",
                false,
                false,
                24,
                null
        );
        // checkRefresh rewrites the subtitle only when the item's checked flag differs from the
        // computed state. Otherwise the subtitle set here is kept.
        checkRefresh(memoryItem);
        CashResultHelper cashResultHelper = CashResultHelper.INSTANCE;

        StoragePermissionUtil coolDownItem = new StoragePermissionUtil(
                3,
                "CPU降温",
                "已优化",
                false,
                false,
                24,
                null
        );
        checkRefresh(coolDownItem);

        StoragePermissionUtil batteryItem = new StoragePermissionUtil(
                4114,
                "电池优化",
                "已是最佳",
                false,
                false,
                24,
                null
        );
        checkRefresh(batteryItem);

        StoragePermissionUtil powerItem = new StoragePermissionUtil(
                7,
                "超强省电",
                "已是最佳",
                false,
                false,
                24,
                null
        );
        checkRefresh(powerItem);
        return CollectionsKt.listOf(new StoragePermissionUtil[]{
                memoryItem,
                coolDownItem,
                batteryItem,
                powerItem
        });
    }

    // Marks an item as optimizable once its cool-off time since the last run has passed
    public final void checkRefresh(StoragePermissionUtil item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean checked;
        // The item id selects the rule. Any id not listed leaves the item untouched.
        switch (item.getId()) {
            case 4113:
                // The cool-off is 5 minutes, or 300,000 ms. If the preference was never stored,
                // the default 0 makes the elapsed time the whole epoch time, so the item counts as
                // due on first use.
                long timeInterval = TimeUnit.MINUTES.toMillis(5L);
                long lastCleanedTimeInMillis = CommonPrefs.Companion.getLong("pre_speed_time", 0L);
                // For example, a last run 3 minutes ago gives 180,000 > 300,000, which is false,
                // so the item becomes or stays unchecked.
                checked = (System.currentTimeMillis() - lastCleanedTimeInMillis) > timeInterval;
                // The subtitle is rewritten only on a state change, so repeated calls keep the
                // same random figure instead of rolling a new one each time.
                if (item.isChecked() != checked) {
                    // When checked, the subtitle is 55% to 74% (nextInt(20) + 55). When unchecked,
                    // it is 20% to 39%, the same range used when the item is built.
                    item.setSubtitle(checked ? random.Random.Default.nextInt(20) + 55 + "%" : random.Random.Default.nextInt(20) + 20 + "%");
                    item.setChecked(checked);
                }
                break;
            case 3:
                // The cool-off is 6 hours, or 21,600,000 ms, measured from the
                // "pre_cool_down_time" preference. The variables declared in the first case are
                // reused here.
                timeInterval = TimeUnit.HOURS.toMillis(6L);
                lastCleanedTimeInMillis = CommonPrefs.Companion.getLong("pre_cool_down_time", 0L);
                checked = (System.currentTimeMillis() - lastCleanedTimeInMillis) > timeInterval;
                if (item.isChecked() != checked) {
                    // When due, the subtitle is a temperature from 50 to 69 ℃. Otherwise it
                    // returns to the same "already optimized" text the item was built with.
                    item.setSubtitle(checked ? random.Random.Default.nextInt(20) + 50 + "℃" : "已优化");
                    item.setChecked(checked);
                }

                break;
            case 4114:
                // The cool-off is 12 hours, or 43,200,000 ms, measured from the
                // "pre_battery_optimizing_time" preference.
                timeInterval = TimeUnit.HOURS.toMillis(12L);
                lastCleanedTimeInMillis = CommonPrefs.Companion.getLong("pre_battery_optimizing_time", 0L);
                checked = (System.currentTimeMillis() - lastCleanedTimeInMillis) > timeInterval;
                if (item.isChecked() != checked) {
                    // When due, the subtitle states 2 or 3 items (nextInt(2) + 2).
                    item.setSubtitle(checked ? random.Random.Default.nextInt(2) + 2 + "项可优化" : "已是最佳");
                    item.setChecked(checked);
                }
                break;
            case 7:
                // This item uses no timer: its state follows the charging status reported by
                // PowerCleanHelper.
                checked = PowerCleanHelper.INSTANCE.isCharging();
                if (item.isChecked() != checked) {
                    // The inner parentheses force numeric addition before concatenation. For
                    // example, nextInt(10) returning 3 gives 3 + 15 = 18, which yields the "省电18%"
                    // text; without the parentheses the digits would be joined as text.
                    item.setSubtitle(checked ? "省电" + (random.Random.Default.nextInt(10) + 15) + "%" : "已是最佳");
                    item.setChecked(checked);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each task is stored under its category key before start, so the key is already registered
     * when rebuildFileList looks it up to cancel the task. All six tasks share countDown and
     * reOrderListener.
     */
    public final void loadFileData() {
        // The strategies map to categories as follows: $5 video, $7 photo, $6 audio, $3 documents,
        // $4 big files, and $2 duplicate groups.
        FileScanTask<?> videoFileTask = new FileScanTask<>(countDown, reOrderListener, new ThorOptimizeViewModel$5());
        fileTaskList.put("media_type_video", videoFileTask);
        videoFileTask.start();
        FileScanTask<?> imageFileTask = new FileScanTask<>(countDown, reOrderListener, new ThorOptimizeViewModel$7());
        fileTaskList.put("media_type_image", imageFileTask);
        imageFileTask.start();


        FileScanTask<?> audioFileTask = new FileScanTask<>(countDown, reOrderListener, new ThorOptimizeViewModel$6());
        fileTaskList.put("media_type_audio", audioFileTask);
        audioFileTask.start();

        FileScanTask<?> docFileTask = new FileScanTask<>(countDown, reOrderListener, new ThorOptimizeViewModel$3());
        fileTaskList.put("media_type_doc", docFileTask);
        docFileTask.start();

        FileScanTask<?> bigFileTask = new FileScanTask<>(countDown, reOrderListener, new ThorOptimizeViewModel$4());
        fileTaskList.put("media_type_bigfile", bigFileTask);
        bigFileTask.start();

        FileScanTask<?> duplicateFileTask = new FileScanTask<>(countDown, reOrderListener, new ThorOptimizeViewModel$2());
        fileTaskList.put("media_type_duplicate_file", duplicateFileTask);
        duplicateFileTask.start();
    }

    /**
     * Works for any FileItem category. A null value changes nothing. A non-empty list replaces the
     * stored preview's items in place without publishing. An empty list removes the category from
     * the published list.
     */
    private void updateMediumFileWrapper(LiveData<List<FileItem>> videoFileLiveData, String mediaType) {
        List<FileItem> fileList = videoFileLiveData.getValue();
        if (fileList != null) {
            if (!fileList.isEmpty()) {
                // The new preview uses the same cap as a rebuild: the first min(4, size) items,
                // copied out of the provider's list.
                ArrayList<FileItem> filterList = new ArrayList<>(
                        fileList.subList(0, Math.min(4, fileList.size())));
                // If a rebuild never added this category, typeMap has no entry, and new data does
                // not add the category here.
                FileCategory item = typeMap.get(mediaType);
                if (item != null) {
                    item.setItems(filterList);
                }
            } else {
                ArrayList<FileCategory> itemList = fileListLiveData.getValue();
                if (itemList != null) {
                    // The removal works on a copy, so the list observers already hold is not
                    // changed. The copy without the category is then published.
                    ArrayList<FileCategory> list = new ArrayList<>(itemList);
                    FileCategory item = typeMap.get(mediaType);
                    if (item != null) {
                        list.remove(item);
                        fileListLiveData.setValue(list);
                    }
                }
            }
        }
    }


    /**
     * Unlike the media path, a null or empty list leaves the duplicate category and its old groups
     * in place. Only a non-empty list replaces its groups, capped at four.
     */
    private void updateDuplicateFileWrapper(LiveData<List<DuplicateFileGroup>> videoFileLiveData, String mediaType) {
        List<DuplicateFileGroup> fileList = videoFileLiveData.getValue();
        if (fileList != null && !fileList.isEmpty()) {
            ArrayList<DuplicateFileGroup> filterList = new ArrayList<>(
                    fileList.subList(0, Math.min(4, fileList.size())));
            FileCategory item = typeMap.get(mediaType);
            if (item != null) {
                item.setDuplicateGroups(filterList);
            }
        }
    }

    /**
     * Dispatches on the category key to update that category's preview from the provider's current
     * data. An unknown key matches no case and only republishes the list.
     */
    public final void refreshFile(String mediaType) {
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        switch (mediaType) {
            case "media_type_video":
                updateMediumFileWrapper(FileDataProvider.Companion.getInstance().getVideos(), mediaType);
                break;
            case "media_type_image":
                updateMediumFileWrapper(FileDataProvider.Companion.getInstance().getPhotos(), mediaType);
                break;
            case "media_type_audio":
                updateMediumFileWrapper(FileDataProvider.Companion.getInstance().getAudio(), mediaType);
                break;
            case "media_type_bigfile":
                updateMediumFileWrapper(FileDataProvider.Companion.getInstance().getBigFiles(), mediaType);
                break;
            case "media_type_doc":
                updateMediumFileWrapper(FileDataProvider.Companion.getInstance().getDocuments(), mediaType);
                break;
            case "media_type_duplicate_file":
                updateDuplicateFileWrapper(FileDataProvider.Companion.getInstance().getDuplicateGroups(), mediaType);
                break;
            default:
                break;
        }

        // Setting the same list instance again still notifies observers, because LiveData does not
        // compare values. That is how in-place edits to FileCategory objects reach the UI.
        ArrayList<FileCategory> cList = fileListLiveData.getValue();
        if (cList != null) {
            fileListLiveData.setValue(cList);
        }

    }


    /**
     * Cancels only the tasks still registered, meaning categories that never produced data, and
     * then empties both maps. The last published list and countDown are left as they are.
     */
    public final void release() {
        for (FileScanTask task : fileTaskList.values()) {
            task.cancel();
        }
        fileTaskList.clear();
        typeMap.clear();
    }
}
