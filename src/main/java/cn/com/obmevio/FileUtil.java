package cn.com.obmevio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the log writer (LogSys).
 */
public class FileUtil {

    /**
     * Returns the file at path, creating it and its folders when missing; null when that fails.
     */
    public static File createFile(String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        File file = new File(path);
        if (file.isFile()) {
            return file;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return null;
        }
        try {
            if (file.createNewFile() || file.isFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Size in bytes of the file at path, 0 when there is none.
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /**
     * The files (not folders) directly inside the folder dirPath; empty when there is none.
     */
    public static List<File> getListFiles(String dirPath) {
        List<File> list = new ArrayList<>();
        if (dirPath == null) {
            return list;
        }
        File[] files = new File(dirPath).listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            if (file.isFile()) {
                list.add(file);
            }
        }
        return list;
    }

    /**
     * Renames the file at oldPath to newPath. LogSys calls it as renameFile(newName, newestLogFile)
     * to go on writing into a log file that is not full yet under a fresh name.
     */
    public static boolean renameFile(String newPath, String oldPath) {
        if (newPath == null || oldPath == null || newPath.equals(oldPath)) {
            return false;
        }
        File oldFile = new File(oldPath);
        if (!oldFile.isFile()) {
            return false;
        }
        File newFile = new File(newPath);
        if (newFile.exists()) {
            return false;
        }
        return oldFile.renameTo(newFile);
    }

    /**
     * Deletes the file, or the folder with all it holds.
     */
    public static boolean delFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delFile(child);
                }
            }
        }
        return file.delete();
    }
}
