package cn.com.dk.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

/**
 * Bitmap decoding and scaling for the screenshot merges in ScreenShootUtils.
 */
public class ImageUtil {

    /**
     * Decodes the image at path, sampled down by powers of two while it is still at least twice
     * the screen width, then turned upright by its EXIF orientation. Null when the file cannot be
     * decoded.
     */
    public static Bitmap adjustImage(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int sample = 1;
        while (screenWidth > 0 && bounds.outWidth / (sample * 2) >= screenWidth) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int degree = exifDegree(path);
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (upright != bitmap) {
            bitmap.recycle();
        }
        return upright;
    }

    /** Clockwise rotation that the EXIF orientation of the file asks for; 0 when unknown. */
    private static int exifDegree(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A copy of bitmap scaled by scale in both directions (at least 1x1 pixel). The source is left
     * as it is; bitmap itself is returned when scale is 1 or not a positive number.
     */
    public static Bitmap scale(Bitmap bitmap, float scale) {
        if (bitmap == null || scale == 1f || !(scale > 0f)) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(Math.max(scale, 1f / bitmap.getWidth()), Math.max(scale, 1f / bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
