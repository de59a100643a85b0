/*
 * Stores and reads int, String, boolean and long values in one private SharedPreferences file. The
 * file is opened on first use with the application context from DKLibModuleInit and then cached.
 * init must run after that context is available; it wipes the whole file when the app's version
 * code differs from the stored one. Every write commits synchronously. A null or empty key makes a
 * write do nothing and a read return its default.
 */
package cn.com.dk.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import cn.com.dk.lib.DKLibModuleInit;

public class PreferencesUtil {
    public final static String PRE_DB_VERSION   = "perDbVersion";

    static private String mName = "CPUZPreference";
    static private SharedPreferences mPreferences = null;

    private PreferencesUtil() {
    }

    public static void init(){
        clearPreferencesOldVersionInfo();
    }

    /**
     * 版本号变化时清空全部数据
     */
    private static void clearPreferencesOldVersionInfo(){
        int newVersion = DKUtils.getVersionCode(DKLibModuleInit.getAppContext());
        // A missing stored version reads as 0, so the first run also clears. Clearing comes before
        // putInt so that the new version survives.
        if(getInt(PRE_DB_VERSION) != newVersion){
            clear();
            putInt(PRE_DB_VERSION, newVersion);
        }
    }

    static private SharedPreferences getSharedPreferences() {
        if (mPreferences == null) {
            // MODE_PRIVATE makes the file readable only by this app.
            mPreferences = DKLibModuleInit.getAppContext().getSharedPreferences(mName, Context.MODE_PRIVATE);
        }
        return mPreferences;
    }

    static public void clear() {
        // commit writes to disk before returning; its boolean result is ignored here and in every
        // put method.
        getSharedPreferences().edit().clear().commit();
    }

    static public void remove(String key) {
        if (key == null || key.equals("")) {
            return;
        }
        getSharedPreferences().edit().remove(key).commit();
    }

    static public void putInt(String key, int val) {
        if (key == null || key.equals("")) {
            return;
        }
        getSharedPreferences().edit().putInt(key, val).commit();
    }

    static public int getInt(String key) {
        if (key == null || key.equals("")) {
            return 0;
        }
        // A missing key and a stored 0 both return 0.
        return getSharedPreferences().getInt(key, 0);
    }

    static public void putString(String key, String val) {
        if (key == null || key.equals("")) {
            return;
        }
        getSharedPreferences().edit().putString(key, val).commit();
    }

    static public String getString(String key) {
        if (key == null || key.equals("")) {
            return null;
        }
        return getSharedPreferences().getString(key, null);
    }

    static public void putBoolean(String key, boolean val) {
        if (key == null || key.equals("")) {
            return;
        }
        getSharedPreferences().edit().putBoolean(key, val).commit();
    }

    static public boolean getBoolean(String key) {
        if (key == null || key.equals("")) {
            return false;
        }
        return getSharedPreferences().getBoolean(key, false);
    }

    static public boolean getBoolean(String key, boolean defaultValue) {
        if (key == null || key.equals("")) {
            return defaultValue;
        }
        return getSharedPreferences().getBoolean(key, defaultValue);
    }

    static public void putLong(String key, long val){
        if (key == null || key.equals("")) {
            return;
        }
        getSharedPreferences().edit().putLong(key, val).commit();
    }

    static public long getLong(String key){
        if (key == null || key.equals("")) {
            return 0;
        }
        return getSharedPreferences().getLong(key, 0);
    }
}
