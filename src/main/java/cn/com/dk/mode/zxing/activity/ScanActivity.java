/*
 * Decodes a QR code from the back camera's preview or from a gallery image, reports the text and
 * closes. The camera is opened once both a surface exists and the activity is resumed, and it is
 * released on pause or when the surface goes away. Frames are taken one at a time through a
 * one-shot preview callback and decoded on a single background thread. The result comes back to
 * the main thread, which either ends the scan through onDecoded or asks for the next frame after a
 * pause. mFinished is shared by all paths, so a result is acted on at most once.
 */
package cn.com.dk.mode.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.dk.common.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.mode.zxing.DKZxingCfg;
import cn.com.dk.mode.zxing.bean.EBusScannerRlt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * QR code scanner: decodes the camera preview (android.hardware.Camera), or an image picked from
 * the gallery. The text found is posted as {@link EBusScannerRlt} (and set as the activity result);
 * then the screen closes.
 */
public class ScanActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Extra key of the decoded text in the result Intent.
     */
    private static final String CODED_CONTENT = "codedContent";

    /**
     * Request code of the gallery pick; onActivityResult ignores any other code.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Pause between two preview frames that held no code.
     */
    private static final long FRAME_INTERVAL_MS = 200;
    /**
     * Picked images are scaled down to about this side before decoding.
     */
    private static final int MAX_IMAGE_SIDE = 1024;

    /**
     * Frame requests and decode results are handled on the main thread through this handler, so
     * mCamera and mFinished are changed there.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so decodes run one after another; a gallery decode queues behind a frame
     * decode.
     */
    private final ExecutorService mDecoder = Executors.newSingleThreadExecutor();

    private SurfaceView mSurfaceView;
    /**
     * openCamera needs a live surface; onResume checks this before opening.
     */
    private boolean mHasSurface;
    private Camera mCamera;
    /**
     * Set by onDecoded and never cleared: it stops frame requests, camera reopening and further
     * results.
     */
    private boolean mFinished;

    /**
     * Asks for exactly one more preview frame. It can run late from postDelayed, so it checks that
     * the camera is still open and the scan not done.
     */
    private final Runnable mRequestFrame = new Runnable() {
        @Override
        public void run() {
            if (mCamera != null && !mFinished) {
                mCamera.setOneShotPreviewCallback(ScanActivity.this);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        mSurfaceView = new SurfaceView(this);
        root.addView(mSurfaceView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView hint = new TextView(this);
        hint.setText(R.string.scan_hint);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        int padding = dp(24);
        hint.setPadding(padding, padding, padding, padding);
        root.addView(hint, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        TextView album = new TextView(this);
        album.setText(R.string.scan_album);
        album.setTextColor(Color.WHITE);
        album.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        album.setGravity(Gravity.CENTER);
        album.setPadding(padding, padding, padding, padding);
        album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        root.addView(album, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        setContentView(root);
        // The first surfaceCreated opens the camera, because the first onResume runs before the
        // surface exists.
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mHasSurface) {
            openCamera(mSurfaceView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        // The camera is released before the activity leaves the foreground; onResume reopens it
        // while the surface is still alive.
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops pending frame requests and posted results, then interrupts the decoder thread.
        mHandler.removeCallbacksAndMessages(null);
        mDecoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!mHasSurface) {
            mHasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHasSurface = false;
        closeCamera();
    }

    private void openCamera(SurfaceHolder holder) {
        // Does nothing when a camera is already held or a code was already found.
        if (mCamera != null || mFinished) {
            return;
        }
        try {
            // Falls back to camera 0 when no back-facing camera is listed.
            int cameraId = findBackCamera();
            mCamera = Camera.open(cameraId);
            // A null camera is turned into an exception so the catch below handles it like any
            // open failure.
            if (mCamera == null) {
                throw new IllegalStateException("no camera");
            }
            mCamera.setDisplayOrientation(displayOrientation(cameraId));
            Camera.Parameters parameters = mCamera.getParameters();
            // Continuous-picture focus is set only when the device lists it; otherwise default
            // parameters stay.
            if (parameters.getSupportedFocusModes() != null && parameters.getSupportedFocusModes()
                    .contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                mCamera.setParameters(parameters);
            }
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
            // Starts the frame loop: each frame requests the next only after its decode fails.
            mHandler.post(mRequestFrame);
        } catch (Exception e) {
            Log.w(DKZxingCfg.TAG_LOG, "ScanActivity -> openCamera failed: " + e);
            // Releases a half-opened camera so a later resume can try again.
            closeCamera();
            Toast.makeText(this, R.string.scan_camera_error, Toast.LENGTH_LONG).show();
        }
    }

    private void closeCamera() {
        mHandler.removeCallbacks(mRequestFrame);
        if (mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(null);
                mCamera.stopPreview();
            } catch (RuntimeException ignored) {
            }
            mCamera.release();
            mCamera = null;
        }
    }

    private static int findBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The rotation that shows the preview upright for the current display rotation.
     */
    private int displayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
        }
        // Front cameras are mirrored. Example: orientation 270 with display rotation 90 gives (360
        // - 0) % 360 = 0.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 with rotation 0 gives 90; with rotation 90 it gives 0.
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // A frame can still arrive after the camera was closed or a code was found.
        if (data == null || mCamera == null || mFinished) {
            return;
        }
        // The size is read now, while the camera is open; the worker uses only this size and the
        // frame bytes.
        final Camera.Size size = camera.getParameters().getPreviewSize();
        mDecoder.execute(new Runnable() {
            @Override
            public void run() {
                // Preview frames are NV21: their first width * height bytes are the luminance.
                // A QR code reads in any rotation, so the frame is decoded as it comes.
                final String text = decode(new PlanarYUVLuminanceSource(data, size.width, size.height,
                        0, 0, size.width, size.height, false));
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            onDecoded(text);
                        } else {
                            // No code in this frame: wait FRAME_INTERVAL_MS before requesting the
                            // next, so frames are not decoded back to back.
                            mHandler.postDelayed(mRequestFrame, FRAME_INTERVAL_MS);
                        }
                    }
                });
            }
        });
    }

    private void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // When nothing handles ACTION_PICK, the start throws and ACTION_GET_CONTENT is tried
        // instead.
        try {
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.setType("image/*");
            startActivityForResult(content, REQUEST_PICK_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and a result without a Uri.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        final Uri uri = data.getData();
        mDecoder.execute(new Runnable() {
            @Override
            public void run() {
                final String text = decodeImage(uri);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (text != null) {
                            onDecoded(text);
                        } else if (!mFinished) {
                            Toast.makeText(ScanActivity.this, R.string.scan_no_code, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
    }

    private String decodeImage(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // This first pass reads only the image size; no pixels are decoded.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Halves until the long side would drop below MAX_IMAGE_SIDE. Example: 4000 x 3000
            // gives 4000/2 = 2000 ≥ 1024, so 2; then 4000/4 = 1000 < 1024 stops, so 2000 x 1500. A
            // 1500-pixel side stays full size.
            while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_IMAGE_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap;
            // The stream is opened again because the size pass consumed the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            // The bitmap is freed as soon as its ARGB pixels are copied.
            bitmap.recycle();
            return decode(new RGBLuminanceSource(width, height, pixels));
        } catch (Exception e) {
            Log.w(DKZxingCfg.TAG_LOG, "ScanActivity -> decodeImage failed: " + e);
            return null;
        }
    }

    /**
     * The text of the QR code in source, or null when none is found.
     */
    private static String decode(LuminanceSource source) {
        // Only QR codes are tried, text is read as UTF-8, and TRY_HARDER spends more time per
        // picture.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return result.getText();
        } catch (Exception e) {
            // NotFoundException and the like: no readable code in this picture.
            return null;
        }
    }

    private void onDecoded(String text) {
        if (mFinished) {
            return;
        }
        // Set before anything else, so results still on their way are ignored.
        mFinished = true;
        Log.i(DKZxingCfg.TAG_LOG, "ScanActivity -> decoded");
        // The camera is released before the result is sent and the screen finishes.
        closeCamera();
        // The text is delivered twice: as an event for listeners and as the activity result for
        // the caller.
        EventBusManager.getInstance().post(new EBusScannerRlt(text));
        setResult(RESULT_OK, new Intent().putExtra(CODED_CONTENT, text));
        finish();
    }

    /**
     * Converts dp to pixels for this display, truncated toward zero.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
