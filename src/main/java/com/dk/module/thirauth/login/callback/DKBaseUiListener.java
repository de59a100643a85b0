/*
 * Adapts the Tencent IUiListener callbacks into typed callbacks for subclasses. onComplete passes
 * the JSON response text to parseResponse and reports the parsed value through onSuccess. SDK
 * errors and cancels are reformatted and forwarded to the abstract onError(int, String) and
 * onCancel(String). Every outcome is posted through one lazily created Handler instead of being
 * called directly, so subclass callbacks run later on the looper of the thread that first posts.
 * Parse failures use code 3 and SDK errors use code 2.
 */
package com.dk.module.thirauth.login.callback;

import android.os.Handler;

import cn.com.obmevio.LogSys;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

public abstract class DKBaseUiListener<JSON_TYPE> implements IUiListener {

    @Override
    public void onComplete(Object response) {
        LogSys.w("DKBaseUiListener -> onComplete");

        final JSON_TYPE json_type;

        try {
            // The cast and the parse both sit inside the try, so a null or non-JSONObject
            // response, or any Throwable from parseResponse, ends in onError(3, message) instead
            // of escaping to the SDK; isQuick is always false on this path.
            json_type = parseResponse(((JSONObject)response).toString(), false);

            // A null parse result also counts as failure and is reported as code 3 with no
            // message.
            if (null == json_type) {
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onError(3, null);
                    }
                });
                return;
            }

            // The raw response is logged only after a successful parse.
            LogSys.w(response.toString());

            postRunnable(new Runnable() {
                @Override
                public void run() {
                    onSuccess(json_type);
                }
            });

        } catch (final Throwable t) {
            LogSys.w("DKBaseUiListener -> onComplete :  Throwable!! info=" + t.toString());
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    onError(3, t.toString());
                }
            });
        }
    }

    @Override
    public void onError(UiError uiError) {
        // Flattens the three UiError fields into one string; for example, code -1, message x and
        // detail y give "code:-1, msg:x, detail:y".
        final String msg =
                    "code:" + uiError.errorCode + ", msg:"
                    + uiError.errorMessage + ", detail:" + uiError.errorDetail;

        LogSys.w("DKBaseUiListener -> onError :" + msg);

        postRunnable(new Runnable() {
            @Override
            public void run() {
                // This two-argument call resolves to the abstract onError(int, String), not back
                // into onError(UiError).
                onError(2, msg);
            }
        });
    }

    @Override
    public void onCancel() {
        LogSys.w("DKBaseUiListener -> onCancel");
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // Calls the abstract one-argument overload with a null message; the SDK's
                // onCancel() carries no detail.
                onCancel(null);
            }
        });
    }

    public abstract void onSuccess(JSON_TYPE t);
    public abstract void onError(final int code, final String msg);
    public abstract void onCancel(final String msg);

    protected abstract JSON_TYPE parseResponse(String response, boolean isQuick)
                                                    throws Throwable;

    private Handler handler;
    /**
     * new Handler() binds to the Looper of the thread making the first post and throws if that
     * thread has none; later posts reuse it even from other threads.
     */
    private void postRunnable(Runnable runnable) {
        if (null == handler) {
            handler = new Handler();
        }
        handler.post(runnable);
    }
}
