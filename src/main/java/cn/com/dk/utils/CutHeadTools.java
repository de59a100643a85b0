package cn.com.dk.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.com.dk.lib.utils.FileUtils;

import java.io.File;

/**
 * Picks a picture from the gallery or the camera and hands it to the system crop screen, which
 * writes a width x height JPEG named after name.
 * <p>
 * Where the crop result goes: above Android 10 it is a MediaStore image whose content Uri is
 * {@link #mUri}; up to Android 10 it is a file in the app's cache folder whose file Uri is
 * {@link #mOutUri}.
 */
public class CutHeadTools {
    private static final String TAG = "CutHeadTools";
    /** Same FileProvider authority as CameraUtils. */
    private static final String FILE_PROVIDER_NAME = "cn.com.telraro.fileprovider";
    private static final String CROP_ACTION = "com.android.camera.action.CROP";
    private static final String CUT_DIR = "cut_head";

    /** Content Uri of the crop output (MediaStore), set by the crop calls above Android 10. */
    public Uri mUri;
    /** File Uri of the crop output, set by the crop calls up to Android 10. */
    public Uri mOutUri;

    private final Context mContext;
    private final int mWidth;
    private final int mHeight;
    private final long mMaxSize;
    private final String mName;

    /** The file the camera writes to, and the Uri it was given for it. */
    private File mCameraFile;
    private Uri mCameraUri;

    /**
     * @param width   crop output width in pixels
     * @param height  crop output height in pixels
     * @param maxSize size limit in bytes passed on to the crop screen
     * @param name    file name of the output, without extension
     */
    public CutHeadTools(Context context, int width, int height, long maxSize, String name) {
        this.mContext = context.getApplicationContext();
        this.mWidth = width;
        this.mHeight = height;
        this.mMaxSize = maxSize;
        this.mName = (name == null || name.isEmpty()) ? ("CUT_" + System.currentTimeMillis()) : name;
    }

    /**
     * Opens the gallery to pick an image. The result's data Uri goes to cropImageUriPhotos.
     */
    public void choosePhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the camera, which writes the photo to a file in the app's cache folder. After
     * RESULT_OK, cropImageUriByCamera crops that photo.
     */
    public void chooseCamera(Activity activity, int requestCode) {
        mCameraFile = new File(workDir(), mName + "_camera.jpg");
        if (mCameraFile.exists()) {
            mCameraFile.delete();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mCameraUri = FileProvider.getUriForFile(activity, FILE_PROVIDER_NAME, mCameraFile);
        } else {
            mCameraUri = Uri.fromFile(mCameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the photo taken by chooseCamera. Does nothing when no photo was asked for.
     */
    public void cropImageUriByCamera(Activity activity, int requestCode) {
        if (mCameraUri == null) {
            Log.w(TAG, "cropImageUriByCamera : no camera photo");
            return;
        }
        startCrop(activity, mCameraUri, requestCode);
    }

    /**
     * Crops the image picked by choosePhoto; data is the gallery's result. Does nothing when it
     * carries no Uri.
     */
    public void cropImageUriPhotos(Activity activity, Intent data, int requestCode) {
        Uri source = data == null ? null : data.getData();
        if (source == null) {
            Log.w(TAG, "cropImageUriPhotos : no picked image");
            return;
        }
        startCrop(activity, source, requestCode);
    }

    private void startCrop(Activity activity, Uri source, int requestCode) {
        Intent intent = new Intent(CROP_ACTION);
        intent.setDataAndType(source, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        if (mWidth > 0 && mHeight > 0) {
            intent.putExtra("aspectX", mWidth);
            intent.putExtra("aspectY", mHeight);
            intent.putExtra("outputX", mWidth);
            intent.putExtra("outputY", mHeight);
        }
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", "JPEG");
        if (mMaxSize > 0) {
            intent.putExtra(MediaStore.EXTRA_SIZE_LIMIT, mMaxSize);
        }
        Uri output = createCropOutput();
        if (output != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        }
        Log.w(TAG, "startCrop source:" + source + ",output:" + output);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Makes the place the crop writes to. Above Android 10 apps cannot hand out file Uris of their
     * own folders to other apps for writing, so a MediaStore entry under Pictures is inserted
     * (mUri); otherwise a cache file is used (mOutUri).
     */
    private Uri createCropOutput() {
        String fileName = mName + ".jpg";
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + CUT_DIR);
            mUri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            return mUri;
        }
        File out = new File(workDir(), fileName);
        if (out.exists()) {
            out.delete();
        }
        mOutUri = Uri.fromFile(out);
        return mOutUri;
    }

    /** The app's external cache folder (internal when there is none) plus CUT_DIR, created. */
    private File workDir() {
        String base = FileUtils.getExternalCacheDir(mContext);
        File dir = new File(base != null ? base : mContext.getCacheDir().getAbsolutePath(), CUT_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
