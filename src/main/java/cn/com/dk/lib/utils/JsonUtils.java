package cn.com.dk.lib.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

/**
 * JSON helpers over fastjson, the project's JSON library.
 */
public class JsonUtils {
    private static final String TAG = "JsonUtils";

    /**
     * json parsed into a new clazz; null when json is empty or not a matching object.
     */
    public static <T> T parseJson2Obj(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json) || clazz == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            Log.w(TAG, "parseJson2Obj " + clazz.getSimpleName() + ": " + e);
            return null;
        }
    }
}
