package cn.com.dk.lib.utils;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * A small key-value cache on disk: strings and Serializable objects, one file per key in an
 * "ACache" folder. get(context) uses the app's internal cache folder; get(context, true) the
 * external one (the internal one when there is no external storage), a second store that callers
 * keep a copy in. get(context, false) is the same store as get(context).
 * <p>
 * The system may clear cache folders, so everything here is a copy that callers can lose.
 */
public class ACache {
    private static final String TAG = "ACache";
    private static final String DIR_NAME = "ACache";
    /** One instance per folder, shared by all callers. */
    private static final Map<String, ACache> sInstances = new HashMap<>();

    private final File mDir;

    private ACache(File dir) {
        this.mDir = dir;
    }

    public static ACache get(Context context) {
        return get(context, false);
    }

    /**
     * @param external true for the cache in the app's external cache folder
     */
    public static ACache get(Context context, boolean external) {
        File base = null;
        if (external) {
            base = context.getExternalCacheDir();
        }
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, DIR_NAME);
        synchronized (sInstances) {
            ACache cache = sInstances.get(dir.getAbsolutePath());
            if (cache == null) {
                cache = new ACache(dir);
                sInstances.put(dir.getAbsolutePath(), cache);
            }
            return cache;
        }
    }

    /**
     * Stores value as UTF-8 text under key; a null value removes the key.
     */
    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Stores value, serialized, under key; a null value removes the key. A value that cannot be
     * serialized (a field that is not Serializable) is logged and not stored, and the old entry
     * is removed.
     */
    public void put(String key, Serializable value) {
        if (value == null) {
            remove(key);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
        } catch (IOException e) {
            Log.w(TAG, "put " + key + ": " + e);
            remove(key);
            return;
        }
        write(key, bytes.toByteArray());
    }

    /**
     * The text stored under key by put(String, String), or null.
     */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The object stored under key by put(String, Serializable), or null when there is none or it
     * can no longer be read (e.g. its class changed); such an unreadable entry is removed.
     */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Log.w(TAG, "getAsObject " + key + ": " + e);
            remove(key);
            return null;
        }
    }

    /**
     * Drops key; true when nothing is stored under it afterwards.
     */
    public synchronized boolean remove(String key) {
        File file = fileOf(key);
        return !file.exists() || file.delete();
    }

    private synchronized void write(String key, byte[] data) {
        if (!mDir.exists() && !mDir.mkdirs()) {
            Log.w(TAG, "cannot create " + mDir);
            return;
        }
        File file = fileOf(key);
        // Written to a side file first and renamed, so a reader never sees half an entry.
        File tmp = new File(mDir, file.getName() + ".tmp");
        OutputStream out = null;
        try {
            out = new FileOutputStream(tmp);
            out.write(data);
            out.flush();
            out.close();
            out = null;
            if (!tmp.renameTo(file)) {
                file.delete();
                if (!tmp.renameTo(file)) {
                    throw new IOException("rename failed: " + file);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "put " + key + ": " + e);
            tmp.delete();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private synchronized byte[] read(String key) {
        File file = fileOf(key);
        if (!file.isFile()) {
            return null;
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            Log.w(TAG, "read " + key + ": " + e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Keys may hold any character, so the file is named by the MD5 of the key. */
    private File fileOf(String key) {
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            name = sb.toString();
        } catch (Exception e) {
            name = Integer.toHexString(String.valueOf(key).hashCode());
        }
        return new File(mDir, name);
    }
}
