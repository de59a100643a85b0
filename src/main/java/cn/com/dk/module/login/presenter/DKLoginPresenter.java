/*
 * Connects the login view to the login model: each public method starts one model operation with
 * an anonymous ILoginCallback that relays every event (success, both error kinds, both status
 * kinds and cancel) to the view unchanged. The model is a LoginModelImpl created with the
 * presenter, while the view is only set through setIMwLoginView, and the callbacks use mLoginView
 * without a null check, so the view must be set before any operation reports back. doThirLogin
 * picks a third-party provider from an int; the other methods cover WeChat binding, password and
 * captcha login and phone binding.
 */
package cn.com.dk.module.login.presenter;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.module.login.ILoginCallback;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.RspWxBindPhone;
import cn.com.dk.module.login.model.ILoginModel;
import cn.com.dk.module.login.model.LoginModelImpl;
import cn.com.dk.module.login.view.ILoginView;

public class DKLoginPresenter {
    /**
     * Fixed to LoginModelImpl at construction with no setter, so every operation goes through that
     * implementation.
     */
    private ILoginModel mLoginModel = new LoginModelImpl();
    /**
     * Null until setIMwLoginView runs; callbacks read it when a result arrives, not when the
     * request starts, so replacing the view mid-request sends the result to the new view.
     */
    private ILoginView  mLoginView;
    private String mLogoUrl;

    public DKLoginPresenter() {
    }


    /**
     * 设置view层
     */
    public void setIMwLoginView(ILoginView view) {
        // Can be called again to swap the view; setting null makes any later callback throw a
        // NullPointerException.
        this.mLoginView = view;
    }

    /**
     * type selects the provider: 1 calls doWxLogin, 2 doWeiBoLogin, 3 doQQLogin; any other value
     * matches no case, so nothing starts and the view is never called back.
     */
    public void doThirLogin(Activity context, int type) {
        switch (type) {
            case 1:
                mLoginModel.doWxLogin(context, new ILoginCallback<RspUserInfo>() {

                    // These six overrides, like those in every callback below, pass their
                    // arguments to the same-named view method unchanged, so the view sees exactly
                    // what the model reports.
                    @Override
                    public void onSuccess(RspUserInfo userInfo) {
                        mLoginView.onSuccess(userInfo);
                    }

                    @Override
                    public void onOError(int reqId, int status, RspUserInfo status1, String msg) {
                        mLoginView.onOError(reqId, status, status1, msg);
                    }

                    @Override
                    public void onAError(int reqId, String msg) {
                        mLoginView.onAError(reqId, msg);
                    }

                    @Override
                    public void onOStatus(int status) {
                        mLoginView.onOStatus(status);
                    }

                    @Override
                    public void onAStatus(int status) {
                        mLoginView.onAStatus(status);
                    }

                    @Override
                    public void onACancel() {
                        mLoginView.onACancel();
                    }
                });
                // Without this break the WeChat case would fall through and also start the Weibo
                // login.
                break;
            case 2:
                mLoginModel.doWeiBoLogin(context, new ILoginCallback<RspUserInfo>() {
                    @Override
                    public void onSuccess(RspUserInfo userInfo) {
                        mLoginView.onSuccess(userInfo);
                    }

                    @Override
                    public void onOError(int reqId, int status, RspUserInfo status1, String msg) {
                        mLoginView.onOError(reqId, status, status1, msg);
                    }

                    @Override
                    public void onAError(int reqId, String msg) {
                        mLoginView.onAError(reqId, msg);
                    }

                    @Override
                    public void onOStatus(int status) {
                        mLoginView.onOStatus(status);
                    }

                    @Override
                    public void onAStatus(int status) {
                        mLoginView.onAStatus(status);
                    }

                    @Override
                    public void onACancel() {
                        mLoginView.onACancel();
                    }
                });
                // Likewise stops the Weibo case from falling through into the QQ login.
                break;
            case 3:
                mLoginModel.doQQLogin(context, new ILoginCallback<RspUserInfo>() {
                    @Override
                    public void onSuccess(RspUserInfo userInfo) {
                        mLoginView.onSuccess(userInfo);
                    }

                    @Override
                    public void onOError(int reqId, int status, RspUserInfo status1, String msg) {
                        mLoginView.onOError(reqId, status, status1, msg);
                    }

                    @Override
                    public void onAError(int reqId, String msg) {
                        mLoginView.onAError(reqId, msg);
                    }

                    @Override
                    public void onOStatus(int status) {
                        mLoginView.onOStatus(status);
                    }

                    @Override
                    public void onAStatus(int status) {
                        mLoginView.onAStatus(status);
                    }

                    @Override
                    public void onACancel() {
                        mLoginView.onACancel();
                    }
                });
                break;
        }

    }


    /**
     * 绑定微信
     */
    public void doBindingWechat(Activity context) {
        // Binding uses the same RspUserInfo callback type as login, so the view receives the
        // binding result through the same onSuccess it uses for a login.
        mLoginModel.doWxBinding(context, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo userInfo) {
                mLoginView.onSuccess(userInfo);
            }

            @Override
            public void onOError(int reqId, int status, RspUserInfo status1, String msg) {
                mLoginView.onOError(reqId, status, status1, msg);
            }

            @Override
            public void onAError(int reqId, String msg) {
                mLoginView.onAError(reqId, msg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }

    /**
     * 账号密码登录
     */
    public void doAccountLoginByPw(Context context, String stateCode, String username, String password) {
        // stateCode is handed to the model together with username and password; the relaying
        // callback is the same as in the third-party logins.
        mLoginModel.doAccountLoginByPw(context, stateCode, username, password, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo userInfo) {
                mLoginView.onSuccess(userInfo);
            }

            @Override
            public void onOError(int reqId, int status, RspUserInfo status1, String msg) {
                mLoginView.onOError(reqId, status, status1, msg);
            }

            @Override
            public void onAError(int reqId, String msg) {
                mLoginView.onAError(reqId, msg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }

    /**
     * Passes token, code and phone to the model's bindWx; unlike the other methods the callback is
     * typed RspWxBindPhone, so the view receives that type in onSuccess and onOError.
     */
    public void doBind(Context context, String token, String code, String phone){

        mLoginModel.bindWx(context, token, code, phone, new ILoginCallback<RspWxBindPhone>() {
            @Override
            public void onSuccess(RspWxBindPhone userInfo) {
                mLoginView.onSuccess(userInfo);
            }

            @Override
            public void onOError(int reqId, int status, RspWxBindPhone status1, String msg) {
                mLoginView.onOError(reqId, status, status1, msg);
            }

            @Override
            public void onAError(int reqId, String msg) {
                mLoginView.onAError(reqId, msg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });

    }

    /**
     * 验证码登录
     */
    public void doAccountLoginByAcode(Context context, String stateCode, String account, String captcha) {
        // Mirrors doAccountLoginByPw with account and captcha in place of username and password.
        mLoginModel.doAccountLoginByAcode(context, stateCode, account, captcha, new ILoginCallback<RspUserInfo>() {
            @Override
            public void onSuccess(RspUserInfo userInfo) {
                mLoginView.onSuccess(userInfo);
            }

            @Override
            public void onOError(int reqId, int status, RspUserInfo status1, String msg) {
                mLoginView.onOError(reqId, status, status1, msg);
            }

            @Override
            public void onAError(int reqId, String msg) {
                mLoginView.onAError(reqId, msg);
            }

            @Override
            public void onOStatus(int status) {
                mLoginView.onOStatus(status);
            }

            @Override
            public void onAStatus(int status) {
                mLoginView.onAStatus(status);
            }

            @Override
            public void onACancel() {
                mLoginView.onACancel();
            }
        });
    }
}
