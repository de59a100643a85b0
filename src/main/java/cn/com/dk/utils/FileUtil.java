package cn.com.dk.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtil {

    /**
     * Deletes file; a directory is emptied first, so its whole tree goes. Returns true when
     * nothing is left at the path (a missing file counts as deleted).
     */
    public static boolean delFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delFile(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }
}
