// Stand-in for the QQ open SDK (not served here): only the members this app calls.
// The user-info request needs the QQ service, which is not reachable here: it reports an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        if (listener == null) return;
        UiError error = token == null || !token.isSessionValid()
                ? new UiError(-1, "QQ user info needs a valid session", "no access token or it has expired")
                : new UiError(-1, "QQ user info is not available", "no QQ service in this build");
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(error));
    }
}
