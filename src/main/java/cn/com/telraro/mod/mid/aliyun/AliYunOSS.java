/*
 * Uploads a local image through the Qiniu UploadManager and reports the public URL of the stored
 * file to a callback. getInstance lazily creates one shared instance, and its UploadManager is
 * built on the first upload and reused after that.
 */
package cn.com.telraro.mod.mid.aliyun;

import android.util.Log;

import cn.com.obmevio.LogSys;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONObject;

public class AliYunOSS {
    private static AliYunOSS mInstance;

    UploadManager mUploadManager = null;

    public static synchronized AliYunOSS getInstance() {
        if (mInstance == null) {
            mInstance = new AliYunOSS();
        }
        return mInstance;
    }

    public void uploadImg2QiNiu(String filePath, String tokenValue, UploadCompletionHandler handler) {
        LogSys.w("uploadImg2QiNiu  path:" + filePath);
        if (mUploadManager == null) {
            mUploadManager = new UploadManager();
        }

        int lastIndex = filePath.lastIndexOf("/");
        int lastPointIndex = filePath.lastIndexOf(".");
        long currentTime = System.currentTimeMillis();
        // The key is the file name between the last slash and the last dot, followed by the
        // current milliseconds. For example, "/sd/pic.jpg" at 1700 gives "pic1700". The path needs
        // a dot after its last slash.
        String fileName = filePath.substring(lastIndex + 1, lastPointIndex) + currentTime;
        mUploadManager.put(new File(filePath), fileName, tokenValue, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // On failure the handler receives null instead of a URL.
                if (info.isOK()) {
                    String imgUrl = "https://images.example/" + key;
                    handler.complete(imgUrl);
                } else {
                    Log.e("DKEbCutSuccessBean", "1");
                    handler.complete(null);
                }
            }
        }, null);
    }

    public interface UploadCompletionHandler {
        void complete(String imgUrl);
    }
}
