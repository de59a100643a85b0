/*
 * Holds app-wide constants and helpers: jump-type and order-status codes, an order-kind label map,
 * member level labels and intent extra keys. jumpToX is the dispatcher that turns a jump type plus
 * target string into an in-app screen, a home tab switch, a web view, a mini program launch
 * through the WeChat SDK, or a tip dialog. isWeChatAppInstalled asks the SDK first and falls back
 * to scanning the installed packages.
 */
package cn.com.telraro.mod.mid;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.bean.event.EventSwitchHomeTab;

import com.alibaba.fastjson.JSON;
import com.dk.module.thirauth.DKThirAuthManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTCBCfg {
    public static final String APPLET_ID = "YOUR_APPLET_ID";
    /**
     * Codes switched on by jumpToX; any other value makes it do nothing.
     */
    public final static int JUMP_TYPE_APP = 1;
    public final static int JUMP_TYPE_H5 = 2;
    public final static int JUMP_TYPE_APPLET = 3;
    public final static int JUMP_TYPE_TOAST = 4;

    /**
     * -1 lies outside the 0 to 4 status codes below, so it can stand for all statuses without
     * colliding.
     */
    public final static int ORDER_TYPE_ALL = -1;
    /** 待付款 */
    public final static int ORDER_TYPE_NPAY			= 0;
    /** 待发货 */
    public final static int ORDER_TYPE_NSEND		= 1;
    /** 待收获 */
    public final static int ORDER_TYPE_NRECE		= 2;
    /** 带品鉴 */
    public final static int ORDER_TYPE_NCOMM		= 3;
    /** 已结束 */
    public final static int ORDER_TYPE_HASEND		= 4;

    /**
     * 领券中心页
     */
    public static final String COUPONS_AREA_PAGE_PATH = "/pages/activity/ActivityGoods/index";

    /**
     * Keys 1 to 6 name order kinds; looking up any other key returns null.
     */
    public static Map<Integer,String> mOrderTypeMap = new HashMap<Integer, String>();
    static {
        mOrderTypeMap.put(1, "普通订单");
        mOrderTypeMap.put(2, "虚拟充值订单");
        mOrderTypeMap.put(3, "积分兑换订单");
        mOrderTypeMap.put(4, "秒杀订单");
        mOrderTypeMap.put(5, "砍价订单");
        mOrderTypeMap.put(6, "拼团订单");
    }

    public static boolean isWeChatAppInstalled(Context context){
        IWXAPI api = DKThirAuthManager.getInstances().getWxAuthApi();
        // A positive SDK answer returns at once; only a negative one triggers the slower scan of
        // every installed package.
        boolean isInstalled = api.isWXAppInstalled();
        if (isInstalled ) {
            return isInstalled;
        }else {
            isInstalled = false;
            final PackageManager packageManager = context.getPackageManager();
            // 获取所有已安装程序的包信息
            List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
            if (packageInfos != null) {
                for (int i = 0; i < packageInfos.size(); i++) {
                    String packageName = packageInfos.get(i).packageName;
                    // Compares case-insensitively and returns on the first hit; with no match or a
                    // null package list the result stays false.
                    if (packageName.equalsIgnoreCase("com.tencent.mm")) {
                        isInstalled = true;
                        return isInstalled;
                    }
                }
            }
        }
        return isInstalled;
    }

    public void isWeiXinInstall() {

    }
    public static void jupmToApplet(String appletId,String path){
        LogSys.w("jupmToApplet appletId:"+appletId+",path:"+path);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The SDK addresses the mini program through userName, so the applet id goes there.
        req.userName = appletId;
        req.path = path;// 拉起小程序页面的路径
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
        DKThirAuthManager.getInstances().getWxAuthApi().sendReq(req);
    }
    public static void jumpToX(Context context ,int jumpType,String jumpTo,String paramJson ,String appletId,String appletTitle){
        LogSys.w("jumpToX type:"+jumpType+",jumpUrl:"+jumpTo+",paramJson:"+paramJson
            +",appletId:"+appletId+",title:"+appletTitle);
        // Everything below runs in one try, so malformed JSON, a JSON value that is not an object,
        // or a non-numeric ware id is printed and the jump is silently skipped.
        try {
            Map<String, Object> parmmas = null;
            if (!TextUtils.isEmpty(paramJson)) {
                parmmas = (Map<String, Object>) JSON.parse(paramJson);
            }
            switch (jumpType) {
                case JUMP_TYPE_APPLET:
                    jupmToApplet(appletId,jumpTo);
                    break;
                case JUMP_TYPE_APP:
                    if (TextUtils.isEmpty(jumpTo))return;

                    // The check passes when jumpTo occurs inside the literal, e.g. "TO_HOME_CLASS"
                    // itself or "HOME"; an empty target has already returned above.
                    if ("TO_HOME_CLASS".contains(jumpTo)) {
                        // Switches the home screen to tab 2 and skips the intent path below.
                        EventBusManager.getInstance().post(new EventSwitchHomeTab(2));
                        return;
                    }else if ("TO_WARE_DETAILS".contains(jumpTo)) {
                        if (parmmas != null) {
                            // Only the first parameter value is used as the ware id
                            String ware_id = "0";
                            for (Map.Entry<String, Object> param : parmmas.entrySet()) {
                                // A null value yields a null id, which the empty check turns into
                                // an early return; otherwise its string form must parse as an int,
                                // e.g. 123 or "123" gives 123.
                                ware_id = param.getValue() == null ? null : String.valueOf(param.getValue());
                                break;
                            }
                            if (TextUtils.isEmpty(ware_id)) return;
                            Intent intent = DKIntentFactory.obtainWareDetails(Integer.parseInt(ware_id), false);
                            context.startActivity(intent);
                        }
                        // Without params the ware-details jump does nothing.
                        return;
                    }
                    // Any other target is used as an implicit intent action; NEW_TASK is needed
                    // when context is not an activity, and if nothing handles the action the
                    // exception lands in the catch.
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(jumpTo);
                    context.startActivity(intent);
                    break;
                case JUMP_TYPE_H5:
                    if (TextUtils.isEmpty(jumpTo))return;
                    // appletTitle serves as the web page title here.
                    DKIntentFactory.startWebView(context, appletTitle, jumpTo);
                    break;
                case JUMP_TYPE_TOAST:
                    // Passes jumpTo to the tip dialog together with a click handler that does
                    // nothing.
                    DKDialog.createTipDialog(context, "暂未开放", jumpTo, "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    }).show();
                    break;
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * 获取等级
     */
    public static String getLevelStr(int member_level) {
        // Labels exist only for 0 and 5 to 11; levels 1 to 4, negatives and anything above 11 get
        // the unknown-level label.
        String result = "";
        switch (member_level) {
            case 0:
                result = "学员";
                break;
            case 5:
                result = "神车手";
                break;
            case 6:
                result = "奥迪家族";
                break;
            case 7:
                result = "宝马家族";
                break;
            case 8:
                result = "奔驰家族";
                break;
            case 9:
                result = "宾利家族";
                break;
            case 10:
                result = "劳斯莱斯家族";
                break;
            case 11:
                result = "红旗贵族";
                break;
            default:
                result = "未知级别";
                break;
        }
        return result;
    }
    /**
     * Extra keys whose values equal their own names.
     */
    public static String EXTRS_KEY_ADDRESS_SEL="EXTRS_KEY_ADDRESS_SEL";
    public static String EXTRS_KEY_ADDRESS_DEFAULT="EXTRS_KEY_ADDRESS_DEFAULT";
    public static String EXTRS_KEY_WARE_SHARE="EXTRS_KEY_WARE_SHARE";
}
