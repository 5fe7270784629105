/*
 * Decides whether a file lies under a folder hidden from media scanning. A folder counts as hidden
 * if it holds a .nomedia file or if its absolute path is in the caller's list, and the search
 * climbs from the given file through its parents.
 */
package extensions;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FileKt {
    public static final boolean containsNoMedia(File $this$containsNoMedia) {
        Intrinsics.checkNotNullParameter($this$containsNoMedia, "$this$containsNoMedia");
        // A plain file never counts, even if a .nomedia file sits next to it.
        return !$this$containsNoMedia.isDirectory() ? false : new File($this$containsNoMedia, ".nomedia").exists();
    }

    // Walks up the parents, stopping before the root folder.
    public static final boolean doesThisOrParentHaveNoMedia(File $this$doesThisOrParentHaveNoMedia, ArrayList<String> noMediaFolders) {
        Intrinsics.checkNotNullParameter($this$doesThisOrParentHaveNoMedia, "$this$doesThisOrParentHaveNoMedia");
        Intrinsics.checkNotNullParameter(noMediaFolders, "noMediaFolders");
        File curFile = $this$doesThisOrParentHaveNoMedia;
        // For /sdcard/a/b this checks /sdcard/a/b, then /sdcard/a, then /sdcard. The starting file
        // is matched against the list by its path even when it is not a folder.
        do {
            String currentPath = curFile.getAbsolutePath();
            if (noMediaFolders.contains(currentPath) || containsNoMedia(curFile)) {
                return true;
            }
            curFile = curFile.getParentFile();
            // A relative path can run out of parents before it reaches "/", so this ends the
            // search with false.
            if (curFile == null) {
                return false;
            }
        } while (!Intrinsics.areEqual(curFile.getAbsolutePath(), "/"));
        return false;
    }
}
