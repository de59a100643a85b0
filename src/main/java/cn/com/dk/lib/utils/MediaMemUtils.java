package cn.com.dk.lib.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps serializable objects in files of the app's private files folder. Unlike the cache
 * folder used by ACache, the system does not clear it.
 */
public class MediaMemUtils {
    private static final String TAG = "MediaMemUtils";

    /**
     * Writes obj, serialized, to the private file name; true when written. obj and everything it
     * holds must be Serializable.
     */
    public static boolean saveObjToRom(Context context, Object obj, String name) {
        if (context == null || obj == null || name == null) {
            return false;
        }
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE));
            out.writeObject(obj);
            out.flush();
            return true;
        } catch (Exception e) {
            Log.w(TAG, "saveObjToRom " + name + ": " + e);
            // A half-written file would fail to read later anyway.
            context.deleteFile(name);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The object stored in the private file name, or null when there is none or it cannot be
     * read.
     */
    public static Object getObjFormRom(Context context, String name) {
        if (context == null || name == null) {
            return null;
        }
        File file = context.getFileStreamPath(name);
        if (!file.isFile()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fis = null;
        try {
            fis = context.openFileInput(name);
            in = new ObjectInputStream(fis);
            return in.readObject();
        } catch (Exception e) {
            Log.w(TAG, "getObjFormRom " + name + ": " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Deletes the private file name; true when it is gone.
     */
    public static boolean removeObjFormRom(Context context, String name) {
        if (context == null || name == null) {
            return false;
        }
        return context.deleteFile(name) || !context.getFileStreamPath(name).exists();
    }
}
