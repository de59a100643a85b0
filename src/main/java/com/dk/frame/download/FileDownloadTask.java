package com.dk.frame.download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.dk.frame.download.util.FileDownloadHelper;
import com.dk.frame.download.util.FileDownloadLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One download of a url to a file. The data is first written to "path.temp"; a later start of the
 * same url and path resumes from there when the server supports ranges. Started either on its own
 * with {@link #start()}, or marked with {@link #ready()} and started together with the other ready
 * tasks of its listener by {@link FileDownloader#start(FileDownloadListener, boolean)}.
 */
public class FileDownloadTask {

    private static final String TAG = "FileDownloadTask";
    private static final String TEMP_SUFFIX = ".temp";
    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;
    private static final int MAX_REDIRECTS = 5;
    private static final long PROGRESS_INTERVAL_MS = 200;
    private static final int HTTP_RANGE_NOT_SATISFIABLE = 416;

    private final String mUrl;
    private String mPath;
    private FileDownloadListener mListener;

    public FileDownloadTask(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * The file the download is written to. When none was set, start() picks
     * "download/&lt;last url segment&gt;" in the app's external (else internal) cache folder.
     */
    public String getPath() {
        return mPath;
    }

    public FileDownloadTask setPath(String path) {
        mPath = path;
        return this;
    }

    public FileDownloadTask setListener(FileDownloadListener listener) {
        mListener = listener;
        return this;
    }

    public FileDownloadListener getListener() {
        return mListener;
    }

    /**
     * Marks the task to be started by the next FileDownloader.start with its listener.
     */
    public void ready() {
        FileDownloader.addReadyTask(this);
    }

    /**
     * Starts the download on a worker thread and returns its id (the same for the same url and
     * path). Returns 0 when the task has no url.
     */
    public int start() {
        return FileDownloader.startTask(this, false);
    }

    /**
     * The id of this download: the same url and path give the same id.
     */
    int getId() {
        return (mUrl + "|" + mPath).hashCode();
    }

    /**
     * Fills in the default path when none is set. Returns false when no path can be made.
     */
    boolean preparePath() {
        if (!TextUtils.isEmpty(mPath)) {
            return true;
        }
        Context context = FileDownloadHelper.getAppContext();
        if (context == null || TextUtils.isEmpty(mUrl)) {
            return false;
        }
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        String name = Uri.parse(mUrl).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(mUrl.hashCode());
        }
        mPath = new File(new File(dir, "download"), name).getPath();
        return true;
    }

    /**
     * The bytes an earlier, unfinished run of this download left on disk.
     */
    long getTempLength() {
        File temp = new File(mPath + TEMP_SUFFIX);
        return temp.exists() ? temp.length() : 0;
    }

    /**
     * Runs the download on the calling (worker) thread and reports to the listener.
     */
    void download() {
        final File target = new File(mPath);
        final File temp = new File(mPath + TEMP_SUFFIX);
        long soFar = getTempLength();

        HttpURLConnection conn = null;
        InputStream in = null;
        OutputStream out = null;
        Throwable error = null;
        try {
            File parent = target.getAbsoluteFile().getParentFile();
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create folder " + parent);
            }

            conn = openConnection(soFar);
            int code = conn.getResponseCode();
            if (code == HTTP_RANGE_NOT_SATISFIABLE && soFar > 0) {
                // The partial file does not fit the file on the server (any more): start over.
                conn.disconnect();
                if (!temp.delete()) {
                    throw new IOException("cannot delete " + temp);
                }
                soFar = 0;
                conn = openConnection(0);
                code = conn.getResponseCode();
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code + " for " + mUrl);
            }
            boolean isContinue = code == HttpURLConnection.HTTP_PARTIAL && soFar > 0;
            if (!isContinue) {
                soFar = 0;
            }
            long length = parseLength(conn.getHeaderField("Content-Length"));
            long total = length < 0 ? -1 : soFar + length;
            FileDownloadLog.d(TAG, "connected " + mUrl + " code=" + code + " soFar=" + soFar + " total=" + total);
            FileDownloader.postConnected(this, conn.getHeaderField("ETag"), isContinue, soFar, total);

            in = conn.getInputStream();
            out = new FileOutputStream(temp, isContinue);
            byte[] buffer = new byte[8 * 1024];
            long lastProgress = System.currentTimeMillis();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                soFar += read;
                long now = System.currentTimeMillis();
                if (now - lastProgress >= PROGRESS_INTERVAL_MS) {
                    lastProgress = now;
                    FileDownloader.postProgress(this, soFar, total);
                }
            }
            out.flush();
            out.close();
            out = null;
            if (total >= 0 && soFar != total) {
                throw new IOException("incomplete download: " + soFar + " of " + total + " bytes");
            }
            FileDownloader.postProgress(this, soFar, soFar);

            if (target.exists() && !target.delete()) {
                throw new IOException("cannot replace " + target);
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
        } catch (Throwable e) {
            FileDownloadLog.e(TAG, "download " + mUrl + " failed: " + e);
            error = e;
        } finally {
            closeQuietly(out);
            closeQuietly(in);
            if (conn != null) {
                conn.disconnect();
            }
        }
        FileDownloader.finishTask(this, error);
    }

    /**
     * Opens the url, asking for the bytes from soFar on when there are some, and follows redirects
     * (also between http and https, which HttpURLConnection does not do by itself).
     */
    private HttpURLConnection openConnection(long soFar) throws IOException {
        URL url = new URL(mUrl);
        for (int i = 0; i <= MAX_REDIRECTS; i++) {
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setInstanceFollowRedirects(false);
            if (soFar > 0) {
                conn.setRequestProperty("Range", "bytes=" + soFar + "-");
            }
            int code = conn.getResponseCode();
            if (code < 300 || code > 399 || code == HttpURLConnection.HTTP_NOT_MODIFIED) {
                return conn;
            }
            String location = conn.getHeaderField("Location");
            conn.disconnect();
            if (TextUtils.isEmpty(location)) {
                throw new IOException("HTTP " + code + " without Location for " + url);
            }
            url = new URL(url, location);
        }
        throw new IOException("too many redirects for " + mUrl);
    }

    private static long parseLength(String value) {
        if (TextUtils.isEmpty(value)) {
            return -1;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
