/*
 * Installs a process-wide handler for uncaught exceptions that writes each crash to a log file,
 * then either restarts the app or passes the crash on. initConfig builds the singleton once, and
 * its constructor records the previous default handler before replacing it; the log folder name is
 * kept in a static field that initConfig overwrites on each call. When a crash arrives,
 * uncaughtException hands it to the ICrashHandler (a SaveExFile by default), which writes a report
 * into the cache folder and prunes old reports. Outside debug mode the main process shows a toast,
 * schedules its base activity to relaunch and kills itself; in debug mode the previous handler
 * receives the crash.
 */
package cn.com.dk.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import cn.com.dk.lib.utils.FileUtils;
import cn.com.obmevio.LogSys;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "DKCrash";
    /**
     * Subfolder name under the cache directory; SaveExFile reads it when a crash is saved, so it
     * holds whatever the latest initConfig passed.
     */
    private static String mPathName;
    /** 之前的异常处理器 */
    private Thread.UncaughtExceptionHandler mSysDefaultHandler;
    /** 单例实例 */
    private static CrashHandler instance;
    /** 上下文引用 */
    private Context mContext;
    /** 是否debug调试 */
    private boolean mDebug = false;
    /** 是否ui重启进程 */
    private boolean mUiRestart = true;
    /** 崩溃处理器 */
    private ICrashHandler mHandler;
    /** 进程id */
    private int mProcessId;
    /** 进程名 */
    private String mProcessName;

    /**
     * 初始化crash
     * @param context 上下文引用
     * @param debug 是否需要打开调试
     */
    public synchronized static void initConfig(Context context, boolean debug,String pathName) {
        if (instance == null) {
            instance = new CrashHandler(context, debug);
        }
        // Assigned even when the instance already exists, so a later call changes the folder but
        // not the debug flag fixed at first construction.
        mPathName = pathName;
    }

    /**
     * 构造函数
     * @param context 上下文引用
     * @param debug 是否需要打开调试
     * @param handler 自定义崩溃处理器
     */
    private CrashHandler(Context context, boolean debug, ICrashHandler handler) {
        // The application context is kept so the handler does not hold an activity alive for the
        // lifetime of the process.
        mContext = context.getApplicationContext();
        // 记录默认系统的异常处理器
        mSysDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // 设置成自己的
        Thread.setDefaultUncaughtExceptionHandler(this);
        mDebug = debug;
        mHandler = handler;
        // 记录进程
        mProcessId = android.os.Process.myPid();
        // The process name decides later whether the UI restart runs, since that happens only in
        // the main process.
        mProcessName = PackageUtils.getProcessNameByPid(mContext, mProcessId);
        LogSys.w("CrashHandler is init!" + "ProcessName:" + mProcessName + ",ProcessId:" + mProcessId);
    }

    private CrashHandler(Context context) {
        this(context, false);
    }

    /**
     * 构造函数(默认)
     * @param context param context
     * @param debug param 是否调试
     */
    private CrashHandler(Context context, boolean debug) {
        this(context, debug, new SaveExFile());
    }

    /**
     * 异常捕获
     * @param thread param Thread
     * @param throwable param Throwable
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LogSys.w("---------------uncaughtException start---------------");
        LogSys.w("processId:" + mProcessName + "[" + mProcessId + "] is abnormal! Debug:" + mDebug);
        // The custom handler runs first and its exceptions are caught, so a failing save still
        // lets the restart and kill logic below run.
        if (mHandler != null) {
            try {
                mHandler.handleException(mContext, mDebug, mProcessName, mProcessId, thread, throwable);
            } catch (Exception ex) {
                LogSys.w("uncaughtException,ex:" + ex);
            }
        }
        if (mDebug) {
            Log.e(TAG, "mHandler=" + mHandler);
            Log.e(TAG, "throwable=" + getCrashInfo(throwable));
        }
        if (!mDebug && mUiRestart && PackageUtils.isMainProcess(mContext, mProcessName)) {//非Debug下才会进来此逻辑
            // The crashed thread may have no usable Looper, so the toast is shown from a new
            // thread that prepares its own; the two-second sleep below gives it time to appear
            // before the process dies.
            new Thread(){
                @Override
                public void run() {
                    Looper.prepare();
                    Toast.makeText(mContext,"~~你弄坏了我~~",Toast.LENGTH_SHORT).show();
                    Looper.loop();
                }
            }.start();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException ignored) {
            }
            ComponentName baseActivity = PackageUtils.getTheProcessBaseActivity(mContext);
            if (baseActivity != null) {
                Intent intent = new Intent();
                intent.setComponent(baseActivity);
                final AlarmManager mgr = (AlarmManager)mContext.getSystemService(Context.ALARM_SERVICE);
                // The alarm is held by the system, so it can fire 500 ms later even though this
                // process is killed below, relaunching the base activity.
                PendingIntent restartIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent); // 0.5秒后重启应用
            }
        }
        LogSys.w("---------------uncaughtException end---------------");
        // Release builds end the process here; in debug the crash goes to the handler saved at
        // construction, if there was one.
        if (!mDebug) {
            android.os.Process.killProcess(android.os.Process.myPid());
        } else if (mSysDefaultHandler != null) {
            mSysDefaultHandler.uncaughtException(thread, throwable);
        }
    }

    /**
     * 获取异常堆栈信息
     * @param ex param Throwable
     * @return String
     */
    public static String getCrashInfo(Throwable ex) {
        // Writes the top trace and then, walking getCause, each cause's trace into one string.
        StringWriter result = new StringWriter();
        PrintWriter printWriter = new PrintWriter(result);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return result.toString();
    }

    /**
     * 打印sysDefaultHandler
     */
    public static void printfSysDefaultHandler() {
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        LogSys.w("printfSysDefaultHandler,sysDefaultHandler.class:" + handler.getClass() + ",sysDefaultHandler:" + handler);
    }

    /**
     * 崩溃处理的接口
     */
    public interface ICrashHandler {
        /**
         * 异常处理
         * @param context 上下文引用
         * @param debug 是否调试输出
         * @param processName 进程名称
         * @param pid 进程id
         * @param t 线程
         * @param ex 异常类
         * @return true
         */
        boolean handleException(Context context, boolean debug, String processName, int pid, Thread t, Throwable ex);
    }

    /**
     * 崩溃处理保存至文件(注意,此处如果复杂业务需要系统资源支持,需要增加finish安全退出保存的代码)
     */
    public static class SaveExFile implements ICrashHandler {
        /**
         * Maximum report count kept by clearExLogMax before a new report is written, so the folder
         * can hold max plus one afterwards.
         */
        private final int mMaxLogCount = 10;
        /** 日期格式化 */
        private DateFormat formatter = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault());
        private final String newLine = "\r\n";//换行符

        @Override
        public boolean handleException(final Context context, final boolean debug, String processName, int pid, Thread t, Throwable ex) {
            String cacheDir;
            // The external cache is used when FileUtils returns one, otherwise the internal cache,
            // with mPathName as the subfolder.
            if(FileUtils.getExternalCacheDir(context)!=null){
                cacheDir = FileUtils.getExternalCacheDir(context) + File.separator + mPathName + File.separator;//外置卡
            }else{
                cacheDir = context.getCacheDir().getAbsolutePath() + File.separator + mPathName + File.separator;//机身内存
            }
            File dir = new File(cacheDir);
            if (dir.exists()) {
                // A plain file occupying the folder path is removed and replaced by a folder;
                // pruning of old reports happens only when the folder already existed and debug is
                // off.
                if (!dir.isDirectory()) {
                    dir.delete();
                    dir.mkdirs();
                } else if (!debug) {
                    try {
                        clearExLogMax(dir, mMaxLogCount);
                    } catch (Exception e) {
                        Log.e(TAG, "handleException,ex:" + e);
                    }
                }
            } else {
                dir.mkdirs();
            }
            try {
                save(dir, context, debug, processName, pid, t, ex);
            } catch (Exception e) {
                LogSys.w("handleException,ex:" + e);
            }
            // Returns true whether or not saving succeeded; save errors are only logged.
            return true;
        }

        /**
         * 保存执行的文件
         * @param dir param 文件目录
         * @param context param 上下文
         * @param debug param 是否调试
         * @param processName param 进程名称
         * @param pid param 进程id
         * @param t param Thread
         * @param ex param Throwable
         * @throws IOException param IOException
         */
        private void save(File dir, Context context, boolean debug, String processName, int pid, Thread t, Throwable ex) throws IOException {
            Date date = new Date();
            // The name pattern is timestamp_process_thread, with the timestamp first so name order
            // matches time order; the writer appends, so two crashes on the same thread within one
            // second share a file.
            String logFileName = formatter.format(date) + "_" + processName + "_" + t.getName();
            File logEx = new File(dir, logFileName);
            FileWriter fw = new FileWriter(logEx, true);
            // 版本信息
            PackageInfo pi = null;
            try {
                pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException ignored) {

            }
            // Version lines are written only if the package lookup succeeded.
            if (pi != null) {
                fw.write("VersionCode:" + pi.versionCode);
                fw.write(newLine);
                fw.write("VersionName:" + pi.versionName);
                fw.write(newLine);
            }
            // 时间戳
            fw.write("TimeStamp:" + date);
            fw.write(newLine);
            // 产品型号
            fw.write("ProductModel:" + android.os.Build.MODEL);
            fw.write(newLine);
            // 系统版本
            fw.write("AndroidVersion:" + Build.VERSION.RELEASE);
            fw.write(newLine);
            // 进程
            fw.write("Process:" + processName + "[" + pid + "],debug:" + debug);
            fw.write(newLine);
            // 线程
            fw.write("Thread:" + t + "[" + t.getId() + "]");
            fw.write(newLine);
            // crash堆栈
            fw.write(newLine);
            fw.flush();
            // The PrintWriter wraps the same FileWriter, so the stack traces follow the header
            // lines, which were flushed first.
            PrintWriter printWriter = new PrintWriter(fw);
            ex.printStackTrace(printWriter);
            Throwable cause = ex.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
            fw.write(newLine);
            fw.flush();
            printWriter.close();
            fw.close();
            LogSys.w("save,success,logEx:" + logEx);
        }

        /**
         * 清理过期/超出的log日志
         * @param dir param File
         * @param max param 最大数量
         */
        private void clearExLogMax(File dir, int max) {
            File[] files = dir.listFiles();
            int fileSize = files.length;
            LogSys.w("clearExLogMax,count:" + fileSize + ",max:" + max);
            if (fileSize > max) {
                //文件名称排序
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File o1, File o2) {
                        return o2.getName().compareToIgnoreCase(o1.getName());
                    }
                });

                for (int i = max; i < fileSize; i++) {
                    try {
                        File exLog = files[i];
                        // A failed delete is logged with result false and the loop continues with
                        // the next file.
                        boolean result = exLog.delete();
                        LogSys.w("clearExLogMax,delete exLog:" + exLog.getName() + ",result:" + result);
                    } catch (Exception ex) {
                        Log.e(TAG, "clearExLogMax,ex:" + ex);
                    }
                }
            }
        }
    }
}
