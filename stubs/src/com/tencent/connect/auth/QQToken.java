// Stand-in for the QQ open SDK (not served here): only the members this app calls.
// Holds the session of one app id: access token with its expiry time, and openid.
package com.tencent.connect.auth;

public class QQToken {
    private final String appId;
    private String accessToken;
    private String openId;
    private long expiresAtMillis;

    public QQToken(String appId) {
        this.appId = appId;
    }

    /** expiresIn is in seconds from now, as the QQ login response gives it. */
    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresIn);
        } catch (NumberFormatException | NullPointerException e) {
            seconds = 0;
        }
        expiresAtMillis = System.currentTimeMillis() + seconds * 1000;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getOpenId() {
        return openId;
    }

    public boolean isSessionValid() {
        return accessToken != null && System.currentTimeMillis() < expiresAtMillis;
    }
}
