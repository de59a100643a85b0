package cn.com.dk.lib.http;

import java.util.concurrent.Future;

/**
 * One request sent by AsyncHttpClient: it can be cancelled until it has finished.
 */
public class RequestHandle {

    private volatile Future<?> mFuture;
    private volatile boolean mCancelled;
    private volatile boolean mFinished;

    void setFuture(Future<?> future) {
        mFuture = future;
    }

    void setFinished() {
        mFinished = true;
    }

    /** After a cancel the handler gets no callback. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mFinished || mCancelled) {
            return false;
        }
        mCancelled = true;
        Future<?> f = mFuture;
        if (f != null) {
            f.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    public boolean isFinished() {
        return mFinished;
    }

    public boolean isCancelled() {
        return mCancelled;
    }
}
