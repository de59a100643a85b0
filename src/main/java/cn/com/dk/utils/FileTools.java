package cn.com.dk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import cn.com.dk.lib.DKLibModuleInit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where screenshots and merged images are written, and how.
 */
public class FileTools {
    private static final String SAVE_DIR = "screenshot";
    /** Keeps names unique when several images are made within the same millisecond. */
    private static int sCounter;

    /**
     * A new, not yet existing file path "IMG_yyyyMMdd_HHmmssSSS_n.png" in the app's external
     * pictures folder (internal files folder when there is no external storage). The folder is
     * created. PNG keeps the transparent parts of merged images.
     */
    public static synchronized String gennerateSavePath() {
        File dir = new File(baseDir(), SAVE_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.US).format(new Date());
        File file;
        do {
            file = new File(dir, "IMG_" + stamp + "_" + (sCounter++) + ".png");
        } while (file.exists());
        return file.getAbsolutePath();
    }

    /**
     * Writes bitmap to path, as JPEG when the name ends in .jpg/.jpeg and PNG otherwise. Missing
     * folders are created. Throws IOException when the file cannot be written.
     */
    public static void savePhotoToSDCard(Bitmap bitmap, String path) throws IOException {
        if (bitmap == null || path == null) {
            throw new IOException("nothing to save: bitmap=" + bitmap + ", path=" + path);
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        String lower = path.toLowerCase(Locale.US);
        boolean jpeg = lower.endsWith(".jpg") || lower.endsWith(".jpeg");
        OutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(jpeg ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, jpeg ? 90 : 100, out)) {
                throw new IOException("compress failed: " + path);
            }
            out.flush();
        } finally {
            out.close();
        }
    }

    private static File baseDir() {
        Context context = DKLibModuleInit.getAppContext();
        if (context != null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            return dir != null ? dir : context.getFilesDir();
        }
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
