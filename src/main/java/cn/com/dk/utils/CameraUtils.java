/*
 * Launches the system capture and picker screens for video and sound recording, and copies
 * recorded audio into a shared cache folder. shootVideo and toSystemVideo start activities for
 * result with the request codes declared here, while startRecord only builds the recording intent
 * and passes it, with the file name, to a RecordingCallBack. startRecord stores the destination
 * path in static state that saveVoiceToSD later writes to, so the two must be called in that
 * order. The two Uri-to-path helpers read the DATA column of a content-provider row.
 */
package cn.com.dk.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.utils.FileUtils;
import cn.com.obmevio.LogSys;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraUtils {
    private static final String FILE_PROVIDER_NAME = "cn.com.telraro.fileprovider";

    public static int CAMERA_FLAG = 1;

    public static int VIDEO_FLAG = 2;

    public static int RECORD_FLAG = 3;

    // 选择系统视频
    public static int SYSVIDEO_FLAG = 4;

    /**
     * Computed once when the class first loads, from the context DKLibModuleInit returns at that
     * moment; every capture and recording file is placed in this folder.
     */
    public static final String PRESERVE_PATH =
            FileUtils.getExternalCacheDir(DKLibModuleInit.getAppContext()) + "/YUXUE_REC";
    /**
     * Destination of the current recording, set by startRecord and read by saveVoiceToSD; a later
     * startRecord overwrites it.
     */
    private static String mVoicePath;

    /**
     * 拍摄视频
     */
    public static String shootVideo(Activity activity, String videoName) {
        String filePath = PRESERVE_PATH;
        LogSys.w("CameraUtils -> shootVideo path:" + filePath + ",fileName:" + videoName);
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File dest = new File(file, videoName);
        Uri uri = Uri.fromFile(dest);
        // From API 24 a content URI from the FileProvider authority replaces the file URI, and the
        // read-grant flag below lets the camera app use it.
        if (Build.VERSION.SDK_INT >= 24) {
            //如果是7.0
            uri = FileProvider.getUriForFile(activity, FILE_PROVIDER_NAME, dest);
        }
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result comes back to the activity's onActivityResult with request code VIDEO_FLAG
        // (2); the returned name is the one passed in, unchanged.
        activity.startActivityForResult(intent, VIDEO_FLAG);
        return videoName;
    }

    /**
     * 从系统中选择视频
     *
     * @param activity Activity的结果回调
     */
    public static void toSystemVideo(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/*");
        activity.startActivityForResult(intent, SYSVIDEO_FLAG);
    }

    /**
     * 开始录音
     *
     * @param audioName        语音文件的名称
     * @param recordingCallBack 录音的回调
     */
    public static void startRecord(String audioName, final RecordingCallBack recordingCallBack) {
        String filePath = PRESERVE_PATH;
        LogSys.w("CameraUtils -> startRecord path:" + filePath + ",fileName:" + audioName);
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The callback receives the name first and the intent afterwards; no activity is started
        // here, so launching the intent is up to the callback.
        recordingCallBack.name(audioName);
        File dest = new File(file, audioName);
        mVoicePath = dest.getAbsolutePath();
        dest.setWritable(true);
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.Audio.Media.RECORD_SOUND_ACTION);
        recordingCallBack.intent(intent);
    }


    /**
     * 录音之后Uri 转绝对路径
     */
    public static String getAudioFilePathFromUri(Uri uri, Activity activity) {
        Cursor cursor = activity.getContentResolver()
                .query(uri, null, null, null, null);
        // Only the first row is read, and the path comes from the DATA column of that record.
        cursor.moveToFirst();
        //获取录音文件所在的绝对路径
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
        cursor.close();
        return path;
    }

    /**
     * 将语音复制到录音保存路径
     *
     * @param path 源语音文件的路径
     * @param name 语音文件名
     * @return 是否保存成功
     */
    public static boolean saveVoiceToSD(String path,String name) {
        // Copies path to the file chosen by the last startRecord in 1024-byte chunks; name appears
        // only in the log. Any IOException while copying or closing makes the result false, and
        // output is closed before input.
        LogSys.w("CameraUtils -> saveVoiceToSD mVoicePath:" + mVoicePath + ",path:" + path);
        InputStream in = null;
        OutputStream out = null;
        boolean re = true;
        try {
            in = new FileInputStream(path);
            out = new FileOutputStream(mVoicePath);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            LogSys.w("CameraUtils -> saveVoiceToSD 保存录音完成。\npath:" + PRESERVE_PATH + ",fileName:" + name);
        } catch (IOException e) {
            re = false;
            e.printStackTrace();
            LogSys.w("CameraUtils -> saveVoiceToSD IOException info:" + e.toString());
        } finally {
            if (out != null) {
                try {
                    out.close();
                    LogSys.w("CameraUtils -> saveVoiceToSD 关闭输出流");
                } catch (IOException e) {
                    re = false;
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                    LogSys.w("CameraUtils -> saveVoiceToSD 关闭输入流");
                } catch (IOException e) {
                    re = false;
                    e.printStackTrace();
                }
            }
        }
        return re;
    }

    @SuppressLint("Recycle")
    public static String getRealPathFromUri(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            // Only the DATA column is requested, and getColumnIndexOrThrow throws
            // IllegalArgumentException if the provider does not return it; the finally block
            // closes the cursor even on the return path.
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * 录音的回调接口
     */
    public interface RecordingCallBack {
        /**
         * 语音文件名字
         */
        void name(String audioName);

        /**
         * 录音的intent
         */
        void intent(Intent intent);
    }

}
