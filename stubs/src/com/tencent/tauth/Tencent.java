// Stand-in for the QQ open SDK (not served here): only the members this app calls.
// There is no QQ client or QQ service here: login and share report an error to their listener on
// the main thread. The session (token, expiry, openid) is kept as the SDK keeps it.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) {
        token = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** No QQ activity is ever started here, so there is never a result to hand over. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        postUnavailable(listener, "QQ login");
        return -1;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public boolean isSessionValid() {
        return token.isSessionValid();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        token.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        token.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return token;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        postUnavailable(listener, "QQ share");
    }

    private static void postUnavailable(IUiListener listener, String what) {
        if (listener == null) return;
        UiError error = new UiError(-1, what + " is not available", "no QQ client or QQ service in this build");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
