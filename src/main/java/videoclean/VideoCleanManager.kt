/*
 * Scans the data folders of a fixed list of short-video apps and keeps the found videos in one
 * shared list. It later deletes the ones still selected and records a clean time per type.
 * getVideoCleanBean fills the list. The screen toggles VideoItem.isSelected through
 * getVideoEntries. cleanSelected, isCleanable and getSize then read those flags.
 */
package videoclean

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import app.holder.AppHolder
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Short-video cache clean. Looks in Android/data/<package> of the known short-video apps for
 * video files (.mp4, .ts, .m3u8, .flv) and for any file inside a folder whose name contains
 * "video". After a clean (or a scan that found nothing) a type is not offered again for 10 minutes.
 */
class VideoCleanManager private constructor() {
    companion object {
        val instance = VideoCleanManager()
        private val APPS = listOf(
            "com.ss.android.ugc.aweme", "com.smile.gifmaker", "com.ss.android.article.video",
            "com.ss.android.ugc.live", "com.tencent.weishi", "com.kuaishou.nebula"
        )
        private val EXTS = setOf("mp4", "ts", "m3u8", "flv")
    }

    /**
     * The list is replaced on every scan and handed out live, so selection changes made on its
     * items are what cleanSelected sees.
     */
    private val entries = ArrayList<VideoDetailItem>()

    private fun prefs() = AppHolder.getContext().getSharedPreferences("video_clean", Context.MODE_PRIVATE)

    /**
     * Only folders below dir are checked, so a package folder such as com.ss.android.article.video
     * does not make all of its files count; the match ignores case.
     */
    private fun isVideo(f: File, dir: File): Boolean = f.extension.lowercase() in EXTS ||
        generateSequence(f.parentFile) { it.parentFile }.takeWhile { it != dir }.any { it.name.contains("video", true) }

    /**
     * Shares the instance lock with cleanSelected, so a scan cannot clear entries in the middle of
     * a delete.
     */
    @Synchronized
    fun getVideoCleanBean(type: Int): VideoCleanBean {
        val pm = AppHolder.getContext().packageManager
        // A rescan drops the earlier results, and the new items start selected again.
        entries.clear()
        for (pkg in APPS) {
            val dir = File(Environment.getExternalStorageDirectory(), "Android/data/$pkg")
            val videos = dir.walkTopDown().filter { it.isFile && isVideo(it, dir) }.map { VideoItem(it.path, pkg, it.length()) }.toList()
            if (videos.isEmpty()) continue
            // Falls back to the package name when the app is not installed.
            val name = try {
                pm.getApplicationInfo(pkg, 0).loadLabel(pm).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                pkg
            }
            entries += VideoDetailItem(pkg, name, videos)
        }
        // Produces one map entry per package, since the package list has no duplicates.
        return VideoCleanBean(entries.associate { it.key() to it.items() })
    }

    fun getVideoEntries(): ArrayList<VideoDetailItem> = entries

    private fun selected() = entries.flatMap { it.items() }.filter { it.isSelected }

    /** Deletes the selected videos; returns how many were deleted. */
    @Synchronized
    fun cleanSelected(type: Int, listener: DeleteSizeListener?): Int {
        var count = 0
        for (item in selected()) {
            // Only files that delete reports as removed are counted and passed to the listener.
            if (File(item.path).delete()) {
                count++
                listener?.onDeleteSize(item.size())
            }
        }
        // The clean time is stored even when nothing was deleted.
        markNoGarbage(type)
        return count
    }

    /**
     * Stores the current time under last_clean_<type>. isVideoCleanable compares against it: e.g.
     * 5 minutes later, 300000 > 600000 is false. A type that was never stored reads 0 and is
     * cleanable.
     */
    fun markNoGarbage(type: Int) = prefs().edit().putLong("last_clean_$type", System.currentTimeMillis()).apply()

    /** False within 10 minutes of the type's last clean. */
    fun isVideoCleanable(type: Int): Boolean =
        System.currentTimeMillis() - prefs().getLong("last_clean_$type", 0L) > TimeUnit.MINUTES.toMillis(10)

    fun isCleanable(type: Int): Boolean = selected().isNotEmpty()

    /**
     * E.g. selected files of 3 and 5 bytes give 8.
     */
    fun getSize(type: Int): Long = selected().sumOf { it.size() }
}
