/*
 * Maps numeric server result codes to user-facing messages and shows them, either as an embedded
 * error inside a ProgressLayout or as a toast on an Activity. Both display paths check the HTTP
 * status and look the result code up in the shared mRspC2T table, falling back to the server's own
 * message or a generic text. showRspTip also turns a few codes into side effects: a login prompt,
 * or a force-offline event posted on the event bus. interceptExpDevices separately handles the
 * blocked-device code with a dialog that closes the Activity.
 */
package cn.com.dk.app;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.com.dk.common.R;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.widget.ProgressLayout;

import java.util.HashMap;
import java.util.Map;

public class HttpRsp {


    /**
     * Result code to message table read by both tip methods. It is public and mutable, so entries
     * added elsewhere also change what they show. A code present here wins over the
     * server-supplied errMsg in showRspProgressTip and in the last branch of showRspTip.
     */
    public static Map<Integer, String> mRspC2T = new HashMap<>();

    static {
        mRspC2T.put(0, "成功");
        mRspC2T.put(-1, "服务错误,请联系客服");
        mRspC2T.put(500, "服务错误,请联系客服");
        mRspC2T.put(600, "操作太频繁,请稍后再试");
        mRspC2T.put(1003, "无效订单!");
        mRspC2T.put(515, "暂未开放,敬请期待");
        mRspC2T.put(516, "接口已被停用");
        mRspC2T.put(517, "包含敏感词汇");
        mRspC2T.put(518, "失败");
        mRspC2T.put(1001, "存在无效输入参数");
        // Code 600 was already put above; HashMap.put replaces the value, so this later text is
        // the one shown for 600.
        mRspC2T.put(600, "系统忙,请稍后重试");
        mRspC2T.put(601, "系统升级，请稍后再试");
        // The CODE_ constants used here are declared further down, but they are compile-time
        // constants, so their values are already fixed when this static block runs.
        mRspC2T.put(HttpRsp.CODE_USER_INVALID, "用户被禁言");
        mRspC2T.put(HttpRsp.CODE_USER_NO_LOGIN, "未登录用户");
        mRspC2T.put(HttpRsp.CODE_LOGIN_TEL_LIMIT_AUTH_SMS, "获取验证码次数过于频繁,请稍后再试");
        mRspC2T.put(HttpRsp.CODE_LOGIN_SEND_AUTH_CODE_FAILD, "短信发送验证码失败");
        mRspC2T.put(HttpRsp.CODE_INVALID_TOKEN, "登录失效");
        mRspC2T.put(HttpRsp.CODE_USER_NOT_FOUND, "无效用户");
        mRspC2T.put(HttpRsp.CODE_USER_USERNAME_OR_PASSWORD_ERROR, "帐号或密码错误");
        mRspC2T.put(HttpRsp.CODE_USER_AUTH_CODE_ERROR, "手机验证码错误");
        mRspC2T.put(HttpRsp.CODE_FORBID_TEL_AUTH_CODE, "验证码错误次数过多");
        mRspC2T.put(HttpRsp.CODE_ACCOUNT_HAD_BIND_TEL, "用户已绑定");
        mRspC2T.put(HttpRsp.CODE_ACCOUNT_FORCE_OFFLINE, "账号在别的设备已登录");
        mRspC2T.put(HttpRsp.CODE_INSUFFICIENT_BALANCE, "账户余额不足");
        mRspC2T.put(HttpRsp.CODE_PRICE_INVALID, "无效价格");
        mRspC2T.put(HttpRsp.CODE_INVALID_ORDER, "订单号已提交过!");
        mRspC2T.put(HttpRsp.CODE_HAS_SUBMIT_ORDER, "已领取过,不能重复!");
        mRspC2T.put(HttpRsp.CODE_TRY_VIP_RESTRY, "已领取过,不能重复!");
		mRspC2T.put(HttpRsp.CODE_INTERCEPT_EXPDEVICES, "此设备异常,请联系客服!");
        mRspC2T.put(99999, "授权错误");
    }

    /**
     * @brief 命令id
     */
    public static final int COMMAND_INCOMELIST = 200;
    public static final int COMMAND_MINEINFO = 201;
    public static final int COMMAND_AGNETSUMMARY = 202;  //获取汇总历史
    public static final int COMMAND_AGNETLIST = 203; //获取代理数据列表
    public static final int COMMAND_BALANCE = 204; //获取提款信息
    public static final int COMMAND_WITHDRAW = 205; //提款
    public static final int COMMAND_BONUSLIST = 206; //收益列表
    public static final int COMMAND_WITHDRAWRECE = 207; //提款记录
    public static final int COMMAND_BPLIST = 208; //投注数据列表
    public static final int COMMAND_MALL = 209; //商城柜台
    public static final int COMMAND_SUGGEST_SUBMIT = 210; //提交意见和反馈
    public static final int COMMAND_SUGGEST_HIRLIST = 211;
    public static final int COMMAND_BANNER = 212; //获取bannner列表
    public static final int COMMAND_VERSION_UPDATE = 213; //获取更新信息
    public static final int COMMAND_SKIN_LIST = 214; //获取皮肤列表
    public static final int COMMAND_CATEMENU_LIST = 215; //获取目录菜单列表
    public static final int COMMAND_WALLPAPER_LIST = 216; //获取壁纸列表
    public static final int COMMAND_APK_URL = 217;    //获取Apk Url
    public static final int COMMAND_SYSTEM_MSG = 218; //获取公告消息
    public static final int COMMAND_EXRIPE_SKIN_LIST = 219;   //获取过期使用皮肤列表
    public static final int COMMAND_EVENT_REPORT = 220; //自定义事件上报
    public static final int COMMAND_GET_UNIFIEDORDER = 221; //统一下单支付宝接口
    public static final int COMMAND_PAY_QUERYORDER = 222; //支付宝查询订单
    public static final int COMMAND_GET_WX_UNIFIEDORDER = 223; //统一下单微信接口
    public static final int COMMAND_PAY_WX_QUERYORDER = 224; //查询微信订单
    public static final int COMMAND_ROOTADS = 225;      //获取主页广告
    public static final int COMMAND_CFG = 226;      //获取配置信息
    public static final int COMMAND_MALLBUY = 227;      //商城购买
    public static final int COMMAND_USEVIDEODEMO_LIST = 228;      //获取使用视频列表演示列表
    public static final int COMMAND_PAYPLA_CLIENTTOKEN = 229;

    /**
     * Command ids and result codes are separate number spaces: 2001 here is also the value of
     * CODE_USER_NO_LOGIN below.
     */
    public static final int COMMAND_VIPPRICE_LIST = 2001;

    /**
     * -------------------------------执行结果错误码-------------------------------------
     */

    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ERROR_SERVER = -1;
    public static final int CODE_API_ERROR = 500;
    public static final int CODE_SYS_BUSY = 600;
    public static final int CODE_SYS_UPGRADE = 601;
    public static final int CODE_USER_INVALID = 2000;      //用户被禁言
    public static final int CODE_USER_NO_LOGIN = 2001;     //未登录用户
    public static final int CODE_LOGIN_TEL_LIMIT_AUTH_SMS = 2003;//登陆验证码次数限制
    public static final int CODE_LOGIN_SEND_AUTH_CODE_FAILD = 2004;//短信发送验证码失败
    public static final int CODE_INVALID_TOKEN = 2005;//登陆失效
    public static final int CODE_USER_NOT_FOUND = 2008; //用户不存在
    public static final int CODE_USER_USERNAME_OR_PASSWORD_ERROR = 2010; //用户名或密码错误
    public static final int CODE_USER_AUTH_CODE_ERROR = 2011;//手机效验码错误
    public static final int CODE_FORBID_TEL_AUTH_CODE = 2016;//验证码错误次数过多
    public static final int CODE_ACCOUNT_HAD_BIND_TEL = 2017;//账号已绑定手机号
    public static final int CODE_ACCOUNT_FORCE_OFFLINE = 2018; //账号在别的设备登陆

    public static final int CODE_INSUFFICIENT_BALANCE = 3000;//账户余额不足
    public static final int CODE_PRICE_INVALID = 3001; //无效订单金额
    public static final int CODE_INVALID_ORDER = 4103; //订单号重复
    public static final int CODE_HAS_SUBMIT_ORDER = 4104; //已领取过
    public static final int CODE_TRY_VIP_RESTRY = 1005;//试用会员重复
    public static final int CODE_THIRE_SDK_ERR = 99999; //授权错误
	public static final int CODE_INTERCEPT_EXPDEVICES = 4444;//拦截设备

    public static final int CODE_API_INVALID_PARAS = 1001; //非法参数
    public static final int CODE_API_YET_OPEN = 515;
    public static final int CODE_API_DISABLE = 516;
    public static final int CODE_API_SENSITIVE_WORD = 517;
    public static final int CODE_API_FAIL = 518;
    /**
     * Same value as CODE_SYS_BUSY, so both names resolve to the single 600 entry in mRspC2T.
     */
    public static final int CODE_API_SYSTEM_ERROR = 600;
    public static final int CODE_VIP_TIME_VALID = 1003; //无效订单


    /**
     * Picks the embedded error text in tiers. Any non-200 status shows a fixed network-error text
     * and ignores the codes; otherwise the table text for a known errCode is used, then errMsg,
     * then a generic operation-error text. For example, status 200 with errCode 2005 shows the
     * login-expired text even if errMsg is set, while errCode 12345 with errMsg "x" shows "x".
     * Code 0 is also in the table, so passing it here shows the success text inside the error
     * view.
     */
    public static void showRspProgressTip(ProgressLayout progressLayout,
                                          int statusCode, int errCode, String errMsg) {
        if (200 != statusCode) {
            progressLayout.showEmbedError("网络错误");
            return;
        }

        if (mRspC2T.containsKey(errCode)) {
            progressLayout.showEmbedError(mRspC2T.get(errCode));
        } else if (!TextUtils.isEmpty(errMsg)) {
            progressLayout.showEmbedError(errMsg);
        } else {
            progressLayout.showEmbedError("操作错误");
        }
    }

    /**
     * Shows the caller's text directly, with no status or code checks.
     */
    public static void showRspProgressTip(
            ProgressLayout progressLayout, String nofityTxt) {
        progressLayout.showEmbedError(nofityTxt);
    }

    /**
     * Checks in a different order from showRspProgressTip: a non-empty errMsg is toasted first,
     * even when the status is not 200 or the code is in the table. The branches below run only
     * when the server sent no message.
     */
    public static void showRspTip(Activity aty,
                                  int statusCode, int errCode, String errMsg) {
        if (!TextUtils.isEmpty(errMsg)) {
            ToastUtil.show(aty, errMsg);
        } else if (101 == errCode) {
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(aty);
        } else if (200 != statusCode) {
            ToastUtil.show(aty, "网络错误");
        } else {
            // The force-offline event is posted only with status 200 and an empty errMsg, and the
            // table toast for 2018 still follows.
            if(CODE_ACCOUNT_FORCE_OFFLINE == errCode){
                EventBusManager.getInstance().post(new VAForceOfflineEvent());
            }
            if (mRspC2T.containsKey(errCode)) {
                ToastUtil.show(aty, mRspC2T.get(errCode));
            } else if (!TextUtils.isEmpty(errMsg)) {
                ToastUtil.show(aty, errMsg);
            } else {
                ToastUtil.show(aty, "服务错误");
            }
        }
    }

    /**
     * Returns true only for CODE_INTERCEPT_EXPDEVICES (4444), after showing a tip dialog whose
     * text is the intercept_expdevices_txt resource formatted with APPSetting.getContactQQ(), so
     * callers can skip their usual error display. Any other code shows nothing and returns false.
     */
    public static boolean interceptExpDevices(final Activity context,int errCode){
	    if (HttpRsp.CODE_INTERCEPT_EXPDEVICES == errCode) {
            DKDialog.createTipDialog(context, "温馨提示",
                    context.getString(R.string.intercept_expdevices_txt, APPSetting.getContactQQ()), "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Pressing the only button finishes the Activity that was passed in.
                            context.finish();
                        }
                    }).show();
            return true;
        } else {
            return false;
        }
    }

}
