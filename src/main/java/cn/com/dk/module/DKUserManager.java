/*
 * Keeps the signed-in user's profile and the third-party login profiles, and tells registered
 * listeners when login succeeds or fails. The profile is held in memory in mUserInfo and mirrored
 * in two stores: an ACache entry and a file written by MediaMemUtils. When the profile is read, a
 * copy missing from one store is rebuilt from the other. Wx and QQ profiles are mirrored the same
 * way across two ACache instances. Login state depends only on a non-empty APPSetting token.
 * reqUserInfo and doLogout call the network layer, then update the stores, the listeners and the
 * event bus.
 */
package cn.com.dk.module;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.login.LoginChangeEvent;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.AbleMultiListener;
import cn.com.dk.lib.utils.MediaMemUtils;
import cn.com.dk.module.bean.DKLoginEvent;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.network.RspCode;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.login.bean.RspQQUserInfo;
import com.dk.module.thirauth.login.bean.RspWxUserinfo;

import java.lang.ref.WeakReference;

/**
 * @Type DKUserManager
 * @Desc 账户管理
 */

public class DKUserManager extends AbleMultiListener<IUserStatusListener> {
    /**
     * File name under which MediaMemUtils keeps the second copy of the profile.
     */
    private static final String PATH_USER_INFO   = "data.mw";

    private static DKUserManager            mInstances;
    /**
     * Null until getUserInfo loads it; clearUserInfo sets it back to null.
     */
    private        RspUserInfo.UserInfo     mUserInfo;

    private final String KEY_AUTHCODE        = "AUTH_CODE_";
    private final String KEY_ISREGISTER      = "KEY_ISREGISTER_";
    private static final String KEY_USERINFO  = "KEY_USERINFO";

    private final String KEY_QQ_USERINFO  = "KEY_QQ_USERINFO";

    private final String KEY_WX_USERINFO  = "KEY_WX_USERINFO";


    public static DKUserManager getInstances() {
        if (mInstances == null) {
            synchronized (DKUserManager.class) {
                if (mInstances == null) {
                    mInstances = new DKUserManager();
                }
            }
        }

        return mInstances;

    }

    /**
     * Returns the in-memory profile if present. Otherwise it loads both stored copies: a lone copy
     * is written into the other store, and when both exist the ACache copy wins. When neither
     * exists, an empty UserInfo is created but not stored, so this never returns null.
     */
    public RspUserInfo.UserInfo getUserInfo(Context context) {
        if (mUserInfo != null) {
            return mUserInfo;
        }

        RspUserInfo.UserInfo tmp1 = (RspUserInfo.UserInfo) ACache.get(context).getAsObject(KEY_USERINFO);
        RspUserInfo.UserInfo tmp2 = (RspUserInfo.UserInfo) MediaMemUtils.getObjFormRom(context, PATH_USER_INFO);

        // Example: if the ACache entry is lost but the file survives, the file copy is written
        // back to ACache.
        if (tmp1 == null && tmp2 != null) {
            ACache.get(context).put(KEY_USERINFO, tmp2);
            mUserInfo = tmp2;
        } else if (tmp1 != null && tmp2 == null) {
            MediaMemUtils.saveObjToRom(context, tmp1, PATH_USER_INFO);
            mUserInfo = tmp1;
        } else if (tmp1 != null && tmp2 != null) {
            mUserInfo = tmp1;
        }

        if (mUserInfo == null) {
            mUserInfo = new RspUserInfo.UserInfo();
        }

        return mUserInfo;
    }

    /**
     * Ignores null. Otherwise it calls copy on the existing profile object instead of replacing
     * mUserInfo, then writes that object to both stores.
     */
    public void setUserInfo(Context context, RspUserInfo.UserInfo info) {
        LogSys.w("DKUserManager -> setUserInfo : userInfo=" + info);

        if (info == null) {
            return;
        }

        // getUserInfo must run first because it makes mUserInfo non-null, which both writes below
        // rely on.
        getUserInfo(context).copy(info);
        ACache.get(context).put(KEY_USERINFO, mUserInfo);
        MediaMemUtils.saveObjToRom(context, mUserInfo, PATH_USER_INFO);
    }

    /**
     * Removes both third-party profiles, empties the token so isLogin turns false, drops the
     * in-memory profile and deletes both stored copies.
     */
    public void clearUserInfo(Context context) {
        LogSys.w("DKUserManager -> clearUserInfo");

        removeWxUserinfo(context);

        removeQQUserinfo(context);

        APPSetting.setToken("");
        mUserInfo = null;
        ACache.get(context).remove(KEY_USERINFO);
        MediaMemUtils.removeObjFormRom(context, PATH_USER_INFO);
    }



    /**
     * Ignores null. Otherwise it writes the profile to both the cache obtained with the true flag
     * and the default cache.
     */
    public void saveWxUserinfo(Context context, RspWxUserinfo rspWxUserinfo) {
        LogSys.w("DKUserManager -> saveWxUserinfo");

        if (rspWxUserinfo == null) {
            return;
        }


        ACache.get(context, true).put(KEY_WX_USERINFO, rspWxUserinfo);
        ACache.get(context).put(KEY_WX_USERINFO, rspWxUserinfo);
    }

    /**
     * Checks the true-flag cache first, then the default cache. A copy found in one is written
     * into the other before it is returned. Returns null only when neither cache holds one.
     */
    public RspWxUserinfo getWxUserinfo(Context context) {
        LogSys.w("DKUserManager -> getWxUserinfo");

        RspWxUserinfo userinfo = (RspWxUserinfo) ACache.get(context, true).getAsObject(KEY_WX_USERINFO);

        if (userinfo != null) {
            ACache.get(context).put(KEY_WX_USERINFO, userinfo);
            return userinfo;
        }

        userinfo = (RspWxUserinfo) ACache.get(context).getAsObject(KEY_WX_USERINFO);
        if (userinfo != null) {
            ACache.get(context, true).put(KEY_WX_USERINFO, userinfo);
            return userinfo;
        }

        return null;
    }

    public void removeWxUserinfo(Context context) {
        LogSys.w("DKUserManager -> removeWxUserinfo");

        ACache.get(context, true).remove(KEY_WX_USERINFO);
        ACache.get(context).remove(KEY_WX_USERINFO);
    }

    /**
     * Uses the same two-cache write as saveWxUserinfo.
     */
    public void saveQQUserinfo(Context context, RspQQUserInfo rspQQUserInfo) {

        LogSys.w("DKUserManager -> saveQQUserinfo");
        if (rspQQUserInfo == null) {
            return;
        }


        ACache.get(context, true).put(KEY_QQ_USERINFO, rspQQUserInfo);
        ACache.get(context).put(KEY_QQ_USERINFO, rspQQUserInfo);

    }

    /**
     * Uses the same lookup order and cross-copy as getWxUserinfo.
     */
    public RspQQUserInfo getQQUserinfo(Context context) {

        LogSys.w("DKUserManager -> getQQUserinfo");

        RspQQUserInfo userinfo = (RspQQUserInfo) ACache.get(context, true).getAsObject(KEY_QQ_USERINFO);

        if (userinfo != null) {
            ACache.get(context).put(KEY_QQ_USERINFO, userinfo);
            return userinfo;
        }

        userinfo = (RspQQUserInfo) ACache.get(context).getAsObject(KEY_QQ_USERINFO);
        if (userinfo != null) {
            ACache.get(context, true).put(KEY_QQ_USERINFO, userinfo);
            return userinfo;
        }

        return null;
    }

    public void removeQQUserinfo(Context context) {
        LogSys.w("DKUserManager -> removeQQUserinfo");
        ACache.get(context, true).remove(KEY_QQ_USERINFO);
        ACache.get(context).remove(KEY_QQ_USERINFO);
    }

    /**
     * Calls onLine on each listener that is still reachable and skips weak references that have
     * been cleared.
     */
    public void ntfLoginSuc() {
        LogSys.w("DKUserManager -> ntfLoginSuc");

        for (WeakReference<IUserStatusListener> item : getListener()) {
            IUserStatusListener tmp = item.get();
            if (tmp != null) {
                tmp.onLine();
            }
        }
    }

    /**
     * Calls onLogout, not offLine, on each reachable listener.
     */
    public void ntfLoginErr() {
        LogSys.w("DKUserManager -> ntfLoginErr");
        for (WeakReference<IUserStatusListener> item : getListener()) {
            IUserStatusListener tmp = item.get();
            if (tmp != null) {
                tmp.onLogout();
            }
        }
    }

    /**
     * On success or failure of the request, local session data is cleared and both logout events
     * are posted before the caller's callback runs. The device therefore logs out even when the
     * server call fails.
     */
    public void doLogout(final Context context, final OnCommonCallBack<Object> cb) {
        LogSys.w("DKUserManager -> doLogout");

        OnCommonCallBack<Object> tmpCb = new OnCommonCallBack<Object>() {

            @Override
            public void onSuccess(int httpCode, Object obj) {
                clearUserInfo(context);
                EventBusManager.getInstance().post(new DKLoginEvent(2));
                EventBusManager.getInstance().post(new LoginChangeEvent("logoutType"));
                if (cb != null) {
                    cb.onSuccess(httpCode, obj);
                }
            }

            @Override
            public void onFailure(int httpCode, int msgCode, String msg) {
                clearUserInfo(context);
                EventBusManager.getInstance().post(new DKLoginEvent(2));
                EventBusManager.getInstance().post(new LoginChangeEvent("logoutType"));
                if (cb != null) {
                    cb.onFailure(httpCode, msgCode, msg);
                }
            }
        };

        // The token is read here, before clearUserInfo empties it inside the callback.
        DKLoginHttpImpl.requestLoginOut(context, APPSetting.getToken(), tmpCb);
    }

    /**
     * A non-null profile is stored and listeners get onLine. A null body or a network failure
     * clears the session and listeners get onLogout.
     */
    public void reqUserInfo(final Context context, final OnCommonCallBack<RspUserInfo.UserInfo> cb) {
        LogSys.w("DKUserManager -> reqUserInfo");

        OnCommonCallBack<RspUserInfo.UserInfo> tmpCb = new OnCommonCallBack<RspUserInfo.UserInfo>() {

            @Override
            public void onSuccess(int httpCode, RspUserInfo.UserInfo obj) {
                LogSys.w("DKUserManager -> reqUserInfo ->onSuccess");
                if (obj == null || obj == null) {
                    clearUserInfo(context);
                    getInstances().ntfLoginErr();
                    if (cb != null) {
                        // With a null body, the caller receives RSP_CODE_HTTP_SUC as the http code
                        // and the real http code as the message code.
                        cb.onFailure(RspCode.RSP_CODE_HTTP_SUC, httpCode, null);
                    }
                    return;
                }

                setUserInfo(context, obj);
                getInstances().ntfLoginSuc();
                if (cb != null) {
                    cb.onSuccess(httpCode, obj);
                }
            }

            @Override
            public void onFailure(int httpCode, int msgCode, String msg) {
                LogSys.w("DKUserManager -> reqUserInfo ->onFail : statusCode=" + msgCode + " httpCode=" + httpCode);
                clearUserInfo(context);
                getInstances().ntfLoginErr();
                if (cb != null) {
                    cb.onFailure(httpCode, msgCode, msg);
                }
            }

            @Override
            public void onFinish() {
                if (cb != null) {
                    cb.onFinish();
                }
            }
        };

        DKLoginHttpImpl.requestViewUserInfo(context, APPSetting.getToken(), tmpCb);
    }

    /**
     * @param activity
     * @return Returns <code>true</code> 已登陆，<code>false</code> 未登陆
     */
    public boolean checkLoginStatus(Activity activity) {
        // A null or empty token counts as logged out. The login service then shows its login
        // choice on this activity, and the method returns false.
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            // 用户未登陆
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(activity);

            return false;
        }
        return true;
    }

    /**
     * Requires a token. With one, the profile's isVip field must equal 1.
     */
    public boolean isVip(Context context) {
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            return false;
        } else {
            return getInstances().getUserInfo(context).isVip == 1;
        }
    }

    /**
     * Only the token decides; the stored profile is not consulted.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(APPSetting.getToken());
    }

    public DKUserManager() {
    }

    private void DKUserManager() {
    }

}
