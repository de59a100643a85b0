/*
 * Launches third-party payments and relays their outcomes to IThirPayCallBack implementations.
 * Alipay runs either through its SDK on a worker thread or through an alipays scheme link; WeChat
 * runs through a PayReq or a mini-program launch, using the IWXAPI held by DKThirAuthManager.
 * WeChat payment is split across two calls: wxPayReq stores the callback in a shared field and
 * sets the auth manager's request flag, then wxPayRsp clears the flag and reports through that
 * stored callback. Callbacks are posted to the main looper. The class also builds the WeChat sign
 * template string and reads the device's Wi-Fi IPv4 address.
 */
package com.dk.module.thirauth.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.dk.lib.utils.DKUtils;
import cn.com.obmevio.LogSys;

import com.alipay.sdk.app.PayTask;
import com.dk.module.thirauth.DKThirAuthManager;
import com.dk.module.thirauth.pay.bean.ReqWxPayInfo;
import com.dk.module.thirauth.pay.bean.RspWxPayOrderInfo;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class DKThirPayManager {

    /**
     * Re-checks null under the class lock, so two threads arriving at first use do not both
     * construct an instance.
     */
    public static DKThirPayManager getInstances() {
        if (null == mInstances) {
            synchronized (DKThirPayManager.class) {
                if (null == mInstances) {
                    mInstances = new DKThirPayManager();
                }
            }
        }
        return mInstances;
    }

    private DKThirPayManager() {
    }

    private static DKThirPayManager mInstances;

    /**
     * Opens Alipay through the alipays scheme, passing payPath URL-encoded as the qrcode
     * parameter. Returns false if encoding fails or startActivity throws, for example when no
     * installed app handles the scheme.
     */
    public boolean jumpAlipays(Activity act, String payPath) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            try {
                // Encoding stops characters such as & and = in payPath from splitting the outer
                // query string; for example, "a=1&b=2" becomes "a%3D1%26b%3D2".
                payPath = URLEncoder.encode(payPath, "UTF-8");
                uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + payPath);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return false;
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            act.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Opens a WeChat mini-program at payPath. Returns -1 when no IWXAPI is available or sending
     * throws, -2 when WeChat is not installed, and 0 once sendReq has been called, whatever it
     * returns.
     */
    public int jumpWechat(final String payPath, String appletId, int miniprogramType) {
        IWXAPI wxApi = DKThirAuthManager.getInstances().getWxAuthApi();
        if (null == wxApi) {
            LogSys.w("DKThirPayManager -> jumpWechat : RETURN!! (NULL == wxApi)");
            return -1;
        }

        if (!wxApi.isWXAppInstalled()) {
            LogSys.w("DKThirPayManager -> jumpWechat : RETURN!! (!isWXAppInstalled)");
            return -2;
        }

        LogSys.w("DKThirPayManager -> jumpWechat payPath:" + payPath + ",appletId:" + appletId);

        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = appletId;
            req.path = payPath;
            req.miniprogramType = miniprogramType;
            wxApi.sendReq(req);

        } catch (Exception e) {
            e.printStackTrace();
            LogSys.w("DKThirPayManager -> jumpWechat Exception:" + e.toString());
            return -1;
        }

        return 0;
    }

    /**
     * Sends a WeChat app-payment request built from payInfo. A null payInfo or IWXAPI returns
     * false and posts onError(2); missing WeChat returns false and posts onError(5). Otherwise it
     * returns sendReq's result and posts nothing, so a false from sendReq reaches the caller only
     * through the return value.
     */
    public boolean wxPayReq(ReqWxPayInfo payInfo, IThirPayCallBack mWxPayCallbackImpl) {

        LogSys.w("DKThirPayManager -> wxPayReq");

        // Stored before any check, so even the early-error posts go to this callback, and it
        // replaces any callback from an earlier request that wxPayRsp has not yet answered.
        this.mWxPayCallbackImpl = mWxPayCallbackImpl;

        if (null == payInfo) {
            LogSys.w("DKThirPayManager -> wxPayReq : RETURN!! (NULL == payInfo)");
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (null != DKThirPayManager.this.mWxPayCallbackImpl) {
                        DKThirPayManager.this.mWxPayCallbackImpl.onError(2, null);
                    }
                }
            });
            return false;
        }

        IWXAPI wxApi = DKThirAuthManager.getInstances().getWxAuthApi();
        if (null == wxApi) {
            LogSys.w("DKThirPayManager -> wxPayReq : RETURN!! (NULL == wxApi)");
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (null != DKThirPayManager.this.mWxPayCallbackImpl) {
                        DKThirPayManager.this.mWxPayCallbackImpl.onError(2, null);
                    }
                }
            });
            return false;
        }

        if (!wxApi.isWXAppInstalled()) {
            LogSys.w("DKThirPayManager -> wxPayReq : RETURN!! (!isWXAppInstalled)");
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (null != DKThirPayManager.this.mWxPayCallbackImpl) {
                        DKThirPayManager.this.mWxPayCallbackImpl.onError(5, null);
                    }
                }
            });
            return false;
        }

        LogSys.w("DKThirPayManager -> wxPayReq :" +
                " appid= " + payInfo.getAppid() +
                " partnerid= " + payInfo.getPartnerid() +
                " prepayId= " + payInfo.getPrepayId() +
                " packageValue= " + payInfo.getPackageValue() +
                " nonceStr= " + payInfo.getNonceStr() +
                " timestamp= " + payInfo.getTimestamp() +
                " sign= " + payInfo.getSign());

        // Copies payInfo field for field into the SDK request; the sign is taken as given, and
        // nothing here computes it.
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayId();
        req.packageValue = payInfo.getPackageValue();
        req.nonceStr = payInfo.getNonceStr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();

        // Set just before sending; wxPayRsp clears it with clearWxReqFlag.
        DKThirAuthManager.getInstances().setWxReqFlag();

        // A true result only means the request was sent; the payment outcome is reported later
        // through wxPayRsp.
        boolean reqResult = wxApi.sendReq(req);
        LogSys.w("DKThirPayManager -> wxPayReq : reqResult=" + reqResult);

        return reqResult;

    }

    //微信支付回调
    public void wxPayRsp(int retcode, BaseResp baseResp) {

        // retcode comes from the caller: 1 leads to onQueryResult, 4 to onCancel, and any other
        // value to onError(2); baseResp is not read.
        LogSys.w("DKThirPayManager -> wxPayRsp : retcode=" + retcode);

        DKThirAuthManager.getInstances().clearWxReqFlag();

        switch (retcode) {
            case 1: {
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when the runnable runs, not when it is posted, so a
                        // wxPayReq in between would redirect this result to the newer callback.
                        if (null != mWxPayCallbackImpl) {
                            mWxPayCallbackImpl.onQueryResult();
                        }
                    }
                });

            }
            break;
            case 4: {
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mWxPayCallbackImpl) {
                            mWxPayCallbackImpl.onCancel();
                        }
                    }
                });
            }
            break;
            default: {
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        if (null != mWxPayCallbackImpl) {
                            mWxPayCallbackImpl.onError(2, null);
                        }
                    }
                });
            }
        }

    }

    /**
     * Shared between wxPayReq and wxPayRsp. Only one WeChat payment callback is held at a time,
     * and it is never cleared after a response.
     */
    private IThirPayCallBack mWxPayCallbackImpl;

    /**
     * Returns the pre-sign string: six request fields, excluding the sign, joined by
     * DKUtils.urlToAscString, followed by "&key=" and the key text. Returns null for a null
     * payInfo.
     */
    public String wxPayGetSignTemp(ReqWxPayInfo payInfo) {

        LogSys.w("DKThirPayManager -> wxPayGetSignTemp");

        if (null == payInfo) {
            LogSys.w("DKThirPayManager -> wxPayGetSignTemp : RETURN!!(NULL == payInfo)");
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", payInfo.getAppid());
        params.put("partnerid", payInfo.getPartnerid());
        params.put("prepayid", payInfo.getPrepayId());
        params.put("package", payInfo.getPackageValue());
        params.put("noncestr", payInfo.getNonceStr());
        params.put("timestamp", payInfo.getTimestamp());

        String urlToAsc = DKUtils.urlToAscString(params);
        // The returned string carries the key part, which the log below leaves out.
        String signTemp = urlToAsc + "&key=YOUR_WXPAY_API_KEY";

        // the API key is left out of the log
        LogSys.w("DKThirPayManager -> wxPayGetSignTemp : urlToAsc= " + urlToAsc);

        return signTemp;
    }

    /**
     * Alipay resultStatus strings compared in aliPayReq; RET_ALI_PAY_FAIL is never compared
     * directly and lands in the final else branch.
     */
    private static final String RET_ALI_PAY_FAIL = "4000";
    private static final String RET_ALI_PAY_CANCEL = "6001";
    private static final String RET_ALI_PAY_TRANSACTING = "8000";
    private static final String RET_ALI_PAY_SUC = "9000";
    private static final String RET_ALI_PAY_REQUST = "5000";
    private static final String RET_ALI_PAY_ERR_NETWORK = "6002";
    private static final String RET_ALI_PAY_ERR_UNKONW = "6004";

    /**
     * Runs Alipay payV2 for orderinfo on a new thread, because payV2 blocks until the user leaves
     * the Alipay flow, then posts one mapped result to calback on the main looper. An empty or
     * null orderinfo posts onError(107) without starting the thread.
     */
    public void aliPayReq(final Activity activity, final String orderinfo, final IThirPayCallBack calback) {

        LogSys.w("DKThirPayManager -> aliPayReq : orderinfo = " + orderinfo);

        if (TextUtils.isEmpty(orderinfo)) {
            LogSys.w("DKThirPayManager -> aliPayReq : RETURN!! (NULL == orderinfo)");
            postRunnable(new Runnable() {
                @Override
                public void run() {
                    if (null != calback) {
                        calback.onError(107, "NULL == orderinfo");
                    }
                }
            });
            return;
        }

        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {

                LogSys.w("DKThirPayManager -> aliPayReq : run");

                PayTask aliPay = new PayTask(activity);
                // The true argument asks the SDK to show its loading indicator while it works.
                Map<String, String> result = aliPay.payV2(orderinfo, true);

                // AliPayResult wraps the returned map; only its status string decides which
                // callback fires, and the result text is only logged.
                AliPayResult payResult = new AliPayResult(result);
                String resultStatus = payResult.getResultStatus();

                LogSys.w("DKThirPayManager -> result: " + payResult.getResult());
                LogSys.w("DKThirPayManager -> aliPayReq : resultStatus= " + resultStatus);

                // Success, still processing and unknown status all lead to onQueryResult, leaving
                // the final state to a later query. 5000 maps to onError(108), cancel to onCancel,
                // network error to onError(110), and any other status, including 4000 or null, to
                // onError(107).
                if (TextUtils.equals(resultStatus, RET_ALI_PAY_SUC)) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onQueryResult();
                            }
                        }
                    });
                } else if (TextUtils.equals(resultStatus, RET_ALI_PAY_TRANSACTING)) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onQueryResult();
                            }
                        }
                    });
                } else if (TextUtils.equals(resultStatus, RET_ALI_PAY_REQUST)) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onError(108, null);
                            }
                        }
                    });
                } else if (TextUtils.equals(resultStatus, RET_ALI_PAY_CANCEL)) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onCancel();
                            }
                        }
                    });
                } else if (TextUtils.equals(resultStatus, RET_ALI_PAY_ERR_UNKONW)) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onQueryResult();
                            }
                        }
                    });
                } else if (TextUtils.equals(resultStatus, RET_ALI_PAY_ERR_NETWORK)) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onError(110, null);
                            }
                        }
                    });
                } else {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (null != calback) {
                                calback.onError(107, null);
                            }
                        }
                    });
                }
            }
        };

        // No reference to the thread is kept; the result arrives only through the posted
        // callbacks.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private Handler handler;

    /**
     * Bound to the main looper, so callbacks posted from the payment thread or any caller run on
     * the UI thread after the posting method returns.
     */
    private void postRunnable(Runnable runnable) {
        if (null == handler) {
            handler = new Handler(Looper.getMainLooper());
        }

        handler.post(runnable);
    }


    public String getUserIp(Context ctx) {
        String retIpStr = "127.0.0.1";
        WifiManager wifiManager = (WifiManager) ctx.getSystemService(Context.WIFI_SERVICE);
        if (null != wifiManager) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (null != wifiInfo) {
                int ipAddress = wifiInfo.getIpAddress();
                String iptmp = intToIp(ipAddress);
                if (0 != ipAddress && !TextUtils.isEmpty(iptmp)) {
                    retIpStr = iptmp;
                }
            }
        }
        return retIpStr;
    }

    /**
     * The low byte becomes the first octet, so 0x0101A8C0 gives 192.168.1.1. Masking with 0xFF
     * after >> drops the sign extension, so an int whose top byte is 0xC0 still yields 192 as its
     * last octet despite being negative.
     */
    private String intToIp(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    public int wxRspVerifyUnifiedorder(RspWxPayOrderInfo rspWxPayOrderInfo) {
        if (null == rspWxPayOrderInfo) {
            return 102;
        }

        return 103;
    }

}
