package cn.com.dk.lib.http;

import android.os.Handler;
import android.os.Looper;

import org.apache.http.Header;

/**
 * Receives the result of a request. The callbacks run on the looper of the thread that made the
 * handler (the main looper if that thread has none), or at once in synchronous mode.
 */
public abstract class AsyncHttpResponseHandler {

    private final Handler mHandler;
    private boolean mUseSynchronousMode;

    public AsyncHttpResponseHandler() {
        Looper looper = Looper.myLooper();
        mHandler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public abstract void onSuccess(int statusCode, Header[] headers, byte[] responseBody);

    public abstract void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error);

    public void onFinish() {
    }

    /** A callback threw: by default the error is thrown on. */
    public void onUserException(Throwable error) {
        throw new RuntimeException(error);
    }

    public boolean getUseSynchronousMode() {
        return mUseSynchronousMode;
    }

    public void setUseSynchronousMode(boolean useSynchronousMode) {
        mUseSynchronousMode = useSynchronousMode;
    }

    /** The callbacks never run on a pool thread of their own. */
    public boolean getUsePoolThread() {
        return false;
    }

    public void postRunnable(Runnable runnable) {
        if (mUseSynchronousMode || Looper.myLooper() == mHandler.getLooper()) {
            runnable.run();
        } else {
            mHandler.post(runnable);
        }
    }

    void sendResult(final RequestHandle handle, final boolean success, final int statusCode,
                    final Header[] headers, final byte[] body, final Throwable error) {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                if (handle.isCancelled()) {
                    return;
                }
                handle.setFinished();
                try {
                    if (success) {
                        onSuccess(statusCode, headers, body);
                    } else {
                        onFailure(statusCode, headers, body, error);
                    }
                } catch (Throwable t) {
                    onUserException(t);
                }
                onFinish();
            }
        });
    }
}
