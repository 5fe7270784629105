/*
 * Deletes one selected level-one garbage entry and picks the method from its garbage type. APK
 * entries lose their catalog file. The other type has matching media-store rows and files purged
 * on a worker thread. Cache and leftover-data entries lose their checked sub-entries, and app
 * caches kept by the system are freed through a reflective package manager call. Failures are
 * swallowed throughout, so the result says nothing about what was removed.
 */
package app.garbage.clean;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.IPackageDataObserver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.ConditionVariable;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.torsavio.library.function.clean.garbage.GarbageType;
import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import pm.DataObserver;
import util.DocumentFileUtil;

/**
 * 删除垃圾的入口.
 */
public class GarbageCleaner {
	/**
	 * 删除垃圾.
	 * 
	 * @param context context
	 * @param garbage 被删除的垃圾
	 * @return 始终为 true
	 */
	public static Boolean clean(final Context context, GarbageInfoLevelOne garbage) {
		if (garbage == null)
			return true;
		// A null type skips all deletion and goes straight to the final return.
		if (garbage.getGarbageType() != null) {
			switch (garbage.getGarbageType()) {
				case TYPE_APK:
					// Uses the level-one catalog path as the file and ignores any sub-entries.
					File file = new File(garbage.getGarbageCatalog());
					file.delete();
					if (file.exists() && file.getPath().contains("sdcard1") && !TextUtils.isEmpty("")) {
						DocumentFileUtil.INSTANCE.deleteFile(file, Uri.parse(""), context);
					}
					return true;
				case TYPE_OTHER:
					// 在子线程中删除媒体库里的缓存和缩略图文件，最多等待两秒
					final ConditionVariable condition = new ConditionVariable();
					new Thread() {
						public void run() {
							super.run();
							Uri uri = MediaStore.Files.getContentUri("external");
							ContentResolver cr = context.getContentResolver();
							// Selects path and size for rows whose path contains cache or
							// .thumbnails, or whose path equals 0. Only the path column is read
							// below.
							try (Cursor cur = cr.query(uri, new String[] { MediaStore.Files.FileColumns.DATA, MediaStore.MediaColumns.SIZE }, 
									MediaStore.Files.FileColumns.DATA + " like '%cache%'" + " or " + MediaStore.Files.FileColumns.DATA + " like '%.thumbnails%' or " + MediaStore.Files.FileColumns.DATA + " == 0 ", null, null)) {
								if (cur == null || !cur.moveToFirst())
									return;
								do {
									// An error on one row is ignored so the loop moves on to the
									// next row.
									try {
										String p = cur.getString(0);
										File file = new File(p);
										// The media-store row goes first, then the file itself. A
										// directory is handed to StoragePermissionUtil.deleteFile.
										cr.delete(uri, MediaStore.Files.FileColumns.DATA + "=?", new String[] { p });
										if (file.exists()) {
											if (file.isDirectory()) {
												StoragePermissionUtil.deleteFile(context, file);
											} else {
												file.delete();
												if (file.exists() && file.getPath().contains("sdcard1") && !TextUtils.isEmpty("")) {
													DocumentFileUtil.INSTANCE.deleteFile(file, Uri.parse(""), context);
												}
											}
										}
									} catch (Throwable ignored) {
									}
								} while (cur.moveToNext());
							} catch (Exception ignored) {
							} finally {
								// Opening in finally releases the waiting caller even when the
								// query throws or finds no rows.
								condition.open();
							}
						};
					}.start();
					// Returns when the worker finishes or after 2000 ms, whichever comes first. A
					// slower worker keeps deleting after clean has returned.
					condition.block(TimeUnit.SECONDS.toMillis(2));
					return true;
				case TYPE_CACHE:
				case TYPE_REMAIN_DATA:
					// With no sub-entries this case breaks out to the fallback below, which
					// deletes the whole catalog path.
					if (garbage.getSubGarbages() != null && garbage.getSubGarbages().size() > 0) {
						boolean clear = false;
						for (int i = 0; i < garbage.getSubGarbages().size(); i++) {
							GarbageInfoLevelTwo secondGarbage = garbage.getSubGarbages().get(i);
							if (secondGarbage.isChecked()) {
								// 删除子文件
								if (GarbageType.TYPE_APP_CACHE_IN_SYSTEM != secondGarbage.getGarbageType()) {
									try {
										StoragePermissionUtil.deleteFile(context, new File(secondGarbage.getFilecatalog()));
									} catch (Exception ignored) {
									}
								} else {
									// 系统缓存文件
									if (!clear) {
										// One call frees system-held caches for all apps, so the
										// clear flag limits freeStorage to one call per clean
										// however many such entries are checked.
										freeStorage(context);
										clear = true;
									}
								}
							}
						}
						return true;
					}
					break;
				case TYPE_AD:
					// Ad entries skip the switch and reach the generic deletion below.
					break;
				default:
					// Any other type returns without deleting anything.
					return true;
			}
			// Reached only for ads and for cache or leftover data with no sub-entries. It deletes
			// checked sub-entries, or the whole catalog when there are none.
			if (garbage.getSubGarbages() != null && garbage.getSubGarbages().size() > 0) {
				for (GarbageInfoLevelTwo secondGarbage : garbage.getSubGarbages()) {
					if (secondGarbage.isChecked()) {
						try {
							StoragePermissionUtil.deleteFile(context, new File(secondGarbage.getFilecatalog()));
						} catch (Exception ignored) {
						}
					}
				}
			} else {
				// 数据不全
				try {
					StoragePermissionUtil.deleteFile(context, new File(garbage.getGarbageCatalog()));
				} catch (Exception ignored) {
				}
			}
		}
		return true;
	}
	/**
	 * 清理系统缓存数据
	 */
	public static void freeStorage(Context context) {
		try {
			PackageManager pm = context.getPackageManager();
			Method mGetFreeStore;
			// The method is looked up by reflection with a long byte count and an observer. A
			// missing method or a failing invoke is swallowed.
			mGetFreeStore = pm.getClass().getMethod("freeStorageAndNotify", Long.TYPE, IPackageDataObserver.class);
			// Asks for nearly the whole data partition's size in bytes. The empty observer ignores
			// the completion callback.
			mGetFreeStore.invoke(pm, getTotalStorageSize() - 1, new DataObserver.Observer() {
				@Override
				public void onRemoveCompleted(String s, boolean b) {
				}
			});
		} catch (Exception ignored) {
		}
	}

	public static long getTotalStorageSize() {
		StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
		// Casting to long before multiplying keeps the product from overflowing int. Example:
		// 1,000,000 blocks of 4096 bytes give 4,096,000,000.
		return (long) statFs.getBlockCount() * statFs.getBlockSize();
	}
}
