package extensions;

import java.io.File;
import java.util.ArrayList;

import u9a6u99f.u9a5_2;

public final class FileKt {
    public static final boolean containsNoMedia(File $this$containsNoMedia) {
        u9a5_2.দ($this$containsNoMedia, "$this$containsNoMedia");
        // Regular files always return false, even when a .nomedia file sits beside them.
        return !$this$containsNoMedia.isDirectory() ? false : new File($this$containsNoMedia, ".nomedia").exists();
    }

    // Walks up the parents, stopping before the root folder.
    public static final boolean doesThisOrParentHaveNoMedia(File $this$doesThisOrParentHaveNoMedia, ArrayList<String> noMediaFolders) {
        u9a5_2.দ($this$doesThisOrParentHaveNoMedia, "$this$doesThisOrParentHaveNoMedia");
        u9a5_2.দ(noMediaFolders, "noMediaFolders");
        File curFile = $this$doesThisOrParentHaveNoMedia;
        do {
            String currentPath = curFile.getAbsolutePath();
            // Paths are matched by exact absolute-path string, so a trailing slash or a different
            // spelling will not match.
            if (noMediaFolders.contains(currentPath) || containsNoMedia(curFile)) {
                return true;
            }
            curFile = curFile.getParentFile();
            // A relative path can run out of parents before reaching "/".
            if (curFile == null) {
                return false;
            }
        } while (!u9a5_2.ঙ(curFile.getAbsolutePath(), "/"));
        return false;
    }
}
