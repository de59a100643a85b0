/*
 * Sends each log message to Logcat and, when file logging is on, appends it with a millisecond
 * timestamp to a rotating set of .dat files under the app's external cache directory. Call init
 * first, because an empty folder path makes every file write return early. The current file path
 * is shared static state. It stays set until that file reaches the size limit. The next write then
 * goes through createFile, which lists the folder, checks the newest file against the size and
 * count limits, and may delete the oldest file.
 */
package cn.com.obmevio;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 日志输出类
 */
public class LogSys {

    private static boolean IS_CONCOLE_LOG;
    private static boolean IS_PUTFILE_LOG;
    private static String FOLDER_FILE_PATH = "";
    private static int mFileSizeMax = LogSysCfg.FILE_MAX_SIZE;
    private static int mFileCntMax = LogSysCfg.FILE_NUM_MAX;
    private static String mCurFilePath;

    /**
     * 初始化
     *
     * @param context      上下文
     * @param fileMaxSize  文件最大容量
     * @param fileCntMax   最大文件数量
     * @param concoleLog   是否控制台输出
     * @param putFileLog   是否保存日志to文件
     * @param savePathName 保存文件目录名
     */
    public static void init(Context context, int fileMaxSize, int fileCntMax,
                            boolean concoleLog, boolean putFileLog, String savePathName) {
        // The path ends with a separator so that the name from genFileName can be appended
        // directly in writeLogToFile.
        FOLDER_FILE_PATH = context.getExternalCacheDir().getPath()
                + File.separator + savePathName + File.separator;

        mFileSizeMax = fileMaxSize;
        mFileCntMax = fileCntMax;
        IS_CONCOLE_LOG = concoleLog;
        IS_PUTFILE_LOG = putFileLog;
        // Clearing the current path makes the next write choose its file through createFile, using
        // the new folder and limits.
        mCurFilePath = null;
    }

    public static void setIsPutFlieLog(boolean putFileLog) {
        IS_PUTFILE_LOG = putFileLog;
    }

    /**
     * 获取日志文件夹路径
     *
     * @return 文件夹路径
     */
    public static String getFolderFilePath() {
        return FOLDER_FILE_PATH;
    }

    /**
     * 输出日志
     *
     * @param str 日志信息
     */
    public static void w(String str) {
        writeLogToFile(str);
    }

    /**
     * 写日志to文件
     *
     * @param str 日志信息
     */
    private static void writeLogToFile(String str) {
        // Console output comes first, so messages still reach Logcat when file logging is off or
        // the folder is unset.
        LOG(str);
        //得到一格式化的时间字符串
        String strDate = null;
        if (!IS_PUTFILE_LOG) {
            return;
        }
        if (TextUtils.isEmpty(FOLDER_FILE_PATH) || TextUtils.isEmpty(str)) {
            return;
        }
        List<File> fileList = FileUtil.getListFiles(FOLDER_FILE_PATH);
        File file = null;
        // The path is empty on the first write after init and after a rollover; only then is a new
        // timestamped name made and the folder listing used.
        if (TextUtils.isEmpty(mCurFilePath)) {
            mCurFilePath = FOLDER_FILE_PATH + genFileName();
            file = createFile(fileList, mCurFilePath);
        } else {
            file = FileUtil.createFile(mCurFilePath);
        }
        if (file == null) {
            return;
        }

        OutputStreamWriter os = null;
        //追加文件
        try {
            //Calendar获取当前时间点
            strDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SSS").format(Calendar.getInstance().getTimeInMillis());
            str = strDate + " " + str;
            // Append mode adds one line per call, and the stream is reopened and closed on every
            // write.
            os = new OutputStreamWriter(new FileOutputStream(file, true), "utf-8");
            os.write(str + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null)
                    os.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            //控制文件大小
            if (file != null && file.length() >= mFileSizeMax) {
                mCurFilePath = null;
            }
        }
    }

    //获取可用文件
    private static File createFile(List<File> fileList, String defaultPath) {
        if (TextUtils.isEmpty(defaultPath)) {
            return null;
        }
        // An empty or missing listing means there is nothing to rotate, so the new path is simply
        // created.
        if (fileList == null || fileList.size() == 0) {
            return FileUtil.createFile(defaultPath);
        }

        boolean flag = true;
        int i = fileList.size();
        long size;
        // With a single file, the count limit is never checked, so that file is never deleted
        // here.
        if (i < 2) {
            size = FileUtil.getFileSize(fileList.get(0).getPath());
        } else {
            // Names come from genFileName's zero-padded timestamp, so sorting by name orders files
            // oldest first and puts the newest last.
            Collections.sort(fileList, new Comparator<File>() {
                public int compare(File file1, File file2) {
                    return file1.getName().compareTo(file2.getName());
                }
            });
            size = FileUtil.getFileSize(fileList.get(i - 1).getPath());
            //判断最新日志文件是否可用
            if (i >= mFileCntMax && size >= mFileSizeMax) {
                flag = false;
            }
        }
        if (flag) {
            if (size < mFileSizeMax) {
                // The rename only runs when the newest file is below the size limit.
                FileUtil.renameFile(defaultPath, fileList.get(i - 1).getPath());
            }
        } else { //删除最旧的文件
            FileUtil.delFile(fileList.get(0));
        }
        return FileUtil.createFile(defaultPath);
    }

    //生成文件名
    private static String genFileName() {
        String str;
        str = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS").format(Calendar.getInstance().getTimeInMillis());
        str += ".dat";
        return str;
    }

    /**
     * Only the console flag gates this; the file flag has no effect here.
     */
    private static void LOG(String msg) {
        if (!IS_CONCOLE_LOG) {
            return;
        }
        Log.i(LogSysCfg.TAG, msg);
    }
}
