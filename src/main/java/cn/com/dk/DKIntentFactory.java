/*
 * Builds the Android Intents that open the app's screens. Most methods return an implicit intent
 * named only by an action string, so the screen opened is whichever activity declares that action
 * in its intent filter. Arguments ride as extras, usually by position under EXTRANS_KEY1 to
 * EXTRANS_KEY5, though a few methods use literal keys such as "id", "name", "token" or "webData".
 * Callers start the returned intent themselves, except callDial and the startWebView overloads,
 * which call Context.startActivity directly. Each receiving screen has to read every extra back
 * with the same key and the same type that was put in.
 */
package cn.com.dk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.WebData;
import cn.com.dk.m2m.DKObject;
import cn.com.dk.web.InnerWebActivity;

public final class DKIntentFactory {
    /**
     * Action of the shared tip screen; only obtainActionCommonTip reads it, pairing it with a
     * title and a content extra.
     */
    private static String ACTION_COMMONTIP = "com.dk.action.COMMONTIP_ACTIVITY";

    /**
     * Keys are positional: a method's first argument goes under KEY1, its second under KEY2, and
     * so on. Extras are typed, so the receiver must use the matching getter, such as getIntExtra
     * for obtainWareDetails' wareId. A mismatched getter returns its default instead of the value.
     */
    public static final String EXTRANS_KEY1 = "DKIntentFactory.EXTRANS_KEY1";
    public static final String EXTRANS_KEY2 = "DKIntentFactory.EXTRANS_KEY2";
    public static final String EXTRANS_KEY3 = "DKIntentFactory.EXTRANS_KEY3";
    public static final String EXTRANS_KEY4 = "DKIntentFactory.EXTRANS_KEY4";
    public static final String EXTRANS_KEY5 = "DKIntentFactory.EXTRANS_KEY5";

    /**
     * The bean is handed to putExtra, which compiles only because DKUploadBean is Serializable or
     * Parcelable. The receiving screen reads it back under KEY1.
     */
    public static Intent obtainActionUpLoad(DKUploadBean bean) {
        Intent intent = new Intent("cn.com.telraro.action.UPLOAD_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, bean);
        return intent;
    }

    /**
     * Uses the same action as the one-argument overload and only adds the path under KEY2, so the
     * receiver can tell the two calls apart by whether KEY2 is present.
     */
    public static Intent obtainActionUpLoad(DKUploadBean bean, String path) {
        Intent intent = new Intent("cn.com.telraro.action.UPLOAD_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, bean);
        intent.putExtra(EXTRANS_KEY2, path);
        return intent;
    }

    public static Intent obtainActionRegister(String tel) {
        Intent intent = new Intent("cn.com.telraro.action.register.activity");
        intent.putExtra(EXTRANS_KEY1, tel);
        return intent;
    }

    /**
     * No extras are attached. If no installed activity declares this action, startActivity throws
     * ActivityNotFoundException.
     */
    public static Intent obtainMyHJL() {
        return new Intent("activity_my_hjl");
    }

    public static Intent obtainMyRecommend() {
        return new Intent("activity_my_RecommendCardActivity");
    }

    public static Intent obtainActionQRCodeScanner() {
        return new Intent("cn.com.telraro.action.qrcode_scanner.activity");
    }
    public static Intent obtainNewSearch() {
        return new Intent("hj_search_new");
    }
    public static Intent obtainMallSearch(){
        return  new Intent("hj_mall_search");
    }

    public static Intent obtainActionForgetPw() {
        return new Intent("cn.com.telraro.action.forgetpw.activity");
    }

    public static Intent obtainActionStateCode() {
        return new Intent("cn.com.telraro.action.statecode.activity");
    }

    /**
     * Title goes under KEY1 and content under KEY2; either may be null, and then the receiver
     * reads null back.
     */
    public static Intent obtainActionCommonTip(String title, String content) {
        Intent intent = new Intent(ACTION_COMMONTIP);
        intent.putExtra(EXTRANS_KEY1, title);
        intent.putExtra(EXTRANS_KEY2, content);
        return intent;
    }

    public static Intent obtainActionMemo() {
        return new Intent("com.dk.action.MEMO_ACTIVITY");
    }

    public static Intent obtainActionStart(String path) {
        Intent intent = new Intent("cn.com.telraro.action.START_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, path);
        return intent;
    }

    /**
     * Stored as a boolean, so the receiver must read it with getBooleanExtra and choose its own
     * default for when the extra is absent.
     */
    public static Intent obtainActionGestureLock(boolean activityOrfragment) {
        Intent intent = new Intent("cn.com.telraro.action.GESTURELOCK_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, activityOrfragment);
        return intent;
    }

    public static Intent obtainActionResetPassword(String status) {
        Intent intent = new Intent("cn.com.telraro.action.RESETPW_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, status);
        return intent;
    }

    public static Intent obtainActionShare() {
        return new Intent("cn.com.telraro.action.SHARE_ACTIVITY");
    }

    public static Intent obtainActionMusicPlay() {
        return new Intent("com.dk.action.MUSICPLAY_ACTIVITY");
    }

    public static Intent obtainActionWallpaper() {
        return new Intent("com.dk.action.WALLPAPER_ACTIVITY");
    }

    public static Intent obtainActionCatemenu() {
        return new Intent("com.dk.action.CATEMENU_ACTIVITY");
    }

    /**
     * Returns null for a null or empty number, so callers must check before starting the intent.
     * Only dashes and spaces are stripped: "010-1234 5678" becomes "tel:01012345678". Other
     * characters, such as parentheses, pass through unchanged. ACTION_DIAL only fills in the
     * dialer and places no call.
     */
    public static Intent obtainActionDial(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) return null;
        phoneNumber = phoneNumber.replace("-", "");
        phoneNumber = phoneNumber.replace(" ", "");
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        //未在任务栈中启动,所以需要FLAG_ACTIVITY_NEW_TASK
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setFlags replaces any flags set earlier, so NEW_TASK is the only flag this intent
        // carries.
        return intent;

    }

    /**
     * Does nothing for an empty or null number, because obtainActionDial then returns null. The
     * NEW_TASK flag lets this start the dialer from a non-Activity context.
     */
    public static void callDial(Context context, String phoneNumber) {
        Intent intent = obtainActionDial(phoneNumber);
        if (intent == null) return;
        context.startActivity(intent);
    }


    /**
     * Defaults to identify false, direction -1 and no new task, then goes through the same
     * overload chain as the others.
     */
    public static void startWebView(Context context, String oriTitle, String oriUrl) {
        startWebView(context, oriTitle, oriUrl, false, -1, false);
    }

    public static void startWebView(Context context, String oriTitle, String oriUrl, boolean identify, int direction) {
        startWebView(context, oriTitle, oriUrl, identify, direction, false);
    }

    /**
     * Each web-view overload ends in the WebData-plus-isNewTask overload. This one packs the loose
     * arguments into InnerWebActivity.WebData, a nested type that is not the same as the imported
     * bean WebData used by obtainWebView.
     */
    public static void startWebView(Context context, String oriTitle, String oriUrl, boolean identify, int direction, boolean isNewTask) {
        InnerWebActivity.WebData webData = new InnerWebActivity.WebData();
        webData.oriUrl = oriUrl;
        webData.oriTitle = oriTitle;
        webData.identify = identify;
        webData.direction = direction;
        startWebView(context, webData, isNewTask);
    }

    public static void startWebView(Context context, InnerWebActivity.WebData webData) {
        startWebView(context, webData, false);
    }

    /**
     * Builds an explicit intent naming InnerWebActivity, so no intent filter is involved. The data
     * travels under the literal key "webData" rather than an EXTRANS key.
     */
    public static void startWebView(Context context, InnerWebActivity.WebData webData, boolean isNewTask) {
        Intent intent = new Intent(context, InnerWebActivity.class);
        intent.putExtra("webData", webData);

        // NEW_TASK is needed when context is not an Activity, for example an application context.
        // Otherwise startActivity fails, which is why callers outside an activity pass true.
        if (isNewTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 主界面
     *
     * @return
     */
    public static Intent obtainMain() {
        return new Intent("action.MAIN_ACTIVITY");
    }

    /**
     * 商品详细页
     *
     * @param wareId 商品id
     * @param isLive 是否是直播
     * @return
     */
    public static Intent obtainWareDetails(int wareId, boolean isLive) {
        // wareId is stored as an int and isLive as a boolean, so the receiver needs getIntExtra
        // and getBooleanExtra.
        Intent intent = new Intent("cn.com.telraro.action.ware_details.activity");
        intent.putExtra(EXTRANS_KEY1, wareId);
        intent.putExtra(EXTRANS_KEY2, isLive);
        return intent;
    }

    /**
     * 服务详情
     *
     * @param service_id 服务id
     * @param type       1、专业检测;2、线下体验;3、美容SPA
     * @return
     */
    public static Intent obtainServiceDetails(int service_id, String type) {
        // Uses literal keys instead of the EXTRANS keys: the int id goes under "id" and the type
        // string under "name". Per the javadoc, type is a code from 1 to 3.
        Intent intent = new Intent("activity_service_detail");
        intent.putExtra("id", service_id);
        intent.putExtra("name", type);
        return intent;
    }

    /**
     * 物流
     *
     * @param company  物流公司编号 0代表没有查询到物流
     * @param logistic 物流公司名字
     * @param orderNum 物流订单号
     * @return
     */
    public static Intent obtainLogistics(String company, String logistic, String orderNum) {
        Intent intent = new Intent("cn.com.telraro.action.logistics_action.activity");
        intent.putExtra(EXTRANS_KEY1, company);
        intent.putExtra(EXTRANS_KEY2, logistic);
        intent.putExtra(EXTRANS_KEY3, orderNum);
        return intent;
    }

    /**
     * 我的订单 ——》去付款页面
     *
     * @param order_no      订单号
     * @param money_1_total 1+累计消费金额
     * @return
     */
    public static Intent obtainPayOrder(String order_no, String money_1_total) {
        // Shares its action with obtainPayOrderWhenBuyVip. This form leaves KEY3 unset, so the
        // receiver's getBooleanExtra default decides whether that option shows.
        Intent intent = new Intent("cn.com.telraro.action.pay_order.activity");
        intent.putExtra(EXTRANS_KEY1, order_no);
        intent.putExtra(EXTRANS_KEY2, money_1_total);
        return intent;
    }

    /**
     * 我要买 ——》 点击加入会员，确认提交订单
     *
     * @param order_no      订单号
     * @param money_1_total 1+累计消费金额
     * @param show_wx       是否显示使用微信按钮，true显示
     * @return
     */
    public static Intent obtainPayOrderWhenBuyVip(String order_no, String money_1_total, Boolean show_wx) {
        // show_wx is a boxed Boolean, so putExtra stores the object. A null show_wx leaves a null
        // value under KEY3, and getBooleanExtra then falls back to the receiver's default.
        Intent intent = new Intent("cn.com.telraro.action.pay_order.activity");
        intent.putExtra(EXTRANS_KEY1, order_no);
        intent.putExtra(EXTRANS_KEY2, money_1_total);
        intent.putExtra(EXTRANS_KEY3, show_wx);
        return intent;
    }

    /**
     * 商品分享
     *
     * @return
     */
    public static Intent obtainWareShare() {
        return new Intent("cn.com.telraro.action.ware_share.activity");
    }

    /**
     * 支付结果
     *
     * @param order_no 订单号
     * @param payType  支付方式
     * @param moneys_1 累计消费额+1
     * @return
     */
    public static Intent obtainPayResult(String order_no, String payType, int moneys_1) {
        // The amount is an int here, while the pay-order methods pass their amount as a String, so
        // each receiver reads it with a different getter.
        Intent intent = new Intent("cn.com.telraro.action.pay_success.activity");
        intent.putExtra(EXTRANS_KEY1, order_no);
        intent.putExtra(EXTRANS_KEY2, payType);
        intent.putExtra(EXTRANS_KEY3, moneys_1);
        return intent;
    }

    /**
     * 设置提现账户
     *
     * @return
     */
    public static Intent obtainSettingPw() {
        return new Intent("cn.com.telraro.action.setting_pw.activity");
    }

    /**
     * 验证码登录
     *
     * @return
     */
    public static Intent loginAccountByCode() {
        return new Intent("cn.com.telraro.action.login_by_authcode.activity");
    }

    /**
     * 帐号登录
     *
     * @return
     */
    public static Intent obtainLoginAccountByPw() {
        return new Intent("cn.com.telraro.action.login_by_pw.activity");
    }

    /**
     * 忘记密码
     *
     * @return
     */
    public static Intent obtainLoginForgetPw() {
        return new Intent("cn.com.telraro.action.foget_pw.activity");
    }

    /**
     * 收货地址
     *
     * @return
     */
    public static Intent obtainAddress() {
        return new Intent("cn.com.telraro.action.rece_address.activity");
    }

    /**
     * 绑定手机
     *
     * @return
     */
    public static Intent obtainBindPhone() {
        return new Intent("cn.com.telraro.action.binding.activity");
    }

    /**
     * 登录方式
     *
     * @return
     */
    public static Intent obtainLoginType() {
        return new Intent("cn.com.telraro.action.logintype");
    }

    /**
     * 客服
     *
     * @return
     */
    public static Intent obtainCusService() {
        return new Intent("cn.com.telraro.action.cus_service.activity");
    }

    /**
     * 关于我们
     *
     * @return
     */
    public static Intent obtainAboutUs() {
        return new Intent("cn.com.telraro.action.about_us.activity");
    }

    /**
     * 视频直播
     *
     * @return
     */
    public static Intent obtainVideoPlayLandscape(DKObject dkObject) {
        // The DKObject goes under KEY1 and must be read back with the getter that matches how
        // DKObject is serialized.
        Intent intent = new Intent("cn.com.telraro.action.VP_LANDSCAPE_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, dkObject);
        return intent;
    }

    /**
     * 绑定账号
     *
     * @return
     */
    public static Intent obtainBindingMobile(String loginstatus1, String loginstatus2, String token) {
        // The three strings go under KEY1 to KEY3 in argument order, so swapping the two status
        // arguments would silently swap them on the receiving side.
        Intent intent = new Intent("cn.com.telraro.action.BINDINGACTIVITY");
        intent.putExtra(EXTRANS_KEY1, loginstatus1);
        intent.putExtra(EXTRANS_KEY2, loginstatus2);
        intent.putExtra(EXTRANS_KEY3, token);
        return intent;
    }

    /**
     * 课程详情关联课时
     *
     * @return
     */
    public static Intent obtainLessonDetailClasshour(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.LESSON_DETAIL_CLASSHOUR_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 课程详情关联练习
     */
    public static Intent obtainLessonDetailPractice(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.LESSON_DETAIL_PRACTICE_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 课程详情作业
     */
    public static Intent obtainLessonDetailTask(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.LESSON_DETAIL_TASK_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 作业提交视频
     */
    public static Intent obtainSubmitTaskAvs(String lessonId, int type) {
        // lessonId goes under KEY1 as a String and type under KEY2 as an int.
        Intent intent = new Intent("cn.com.telraro.action.TASK_AVS_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        intent.putExtra(EXTRANS_KEY2, type);
        return intent;
    }

    /**
     * 作业互评同学
     */
    public static Intent obtainSubmitTaskClassmate(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.TASK_CLASSMATE_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 作业动态
     */
    public static Intent obtainSubmitTaskDynamic(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.TASK_DYNAMIC_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 作业提交视频标题和描述
     */
    public static Intent obtainSubmitTaskAvsTitleDes(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.TASK_AVS_TITLEDES_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 作业提交视频查看
     */
    public static Intent obtainSubmitTaskAvsView(String lessonId) {
        Intent intent = new Intent("cn.com.telraro.action.TASK_AVS_VIEW_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, lessonId);
        return intent;
    }

    /**
     * 我要买
     */
    public static Intent obtainOrderBuy(String wareId, String memo, String price) {
        // wareId, memo and price are all Strings here, unlike obtainWareDetails, which passes
        // wareId as an int.
        Intent intent = new Intent("cn.com.telraro.action.ORDER_BUY_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, wareId);
        intent.putExtra(EXTRANS_KEY2, memo);
        intent.putExtra(EXTRANS_KEY3, price);
        return intent;
    }

    /**
     * 我的订单
     *
     * @param type 0 全部 1 待付款 2 已付款 3 已完成 4 待发货 5 已发货
     */
    public static Intent obtainOrder(int type) {
        // type is an int code from 0 to 5 as listed above. For example, obtainOrder(1) asks the
        // order screen for orders awaiting payment.
        Intent intent = new Intent("cn.com.telraro.action.ORDER_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, type);
        return intent;
    }

    /**
     * 服务订单
     */
    public static Intent obtainServiceOrder(int type) {
        // Uses the same KEY1 int convention as obtainOrder, but with a different action, so the
        // list screens read their filters separately.
        Intent intent = new Intent("action.service_order_list");
        intent.putExtra(EXTRANS_KEY1, type);
        return intent;
    }

    /**
     * The token goes under the literal key "token", not under an EXTRANS key.
     */
    public static Intent toBindWx(String token) {
        Intent intent = new Intent("action.bindWx.activity");
        intent.putExtra("token", token);
        return intent;
    }

    /**
     * 订单购买成功
     *
     * @param isPay   是否已经支付 1 已支付  0 未支付
     * @param orderNo 订单号
     */
    public static Intent obtainBuySuccess(int isPay, String orderNo) {
        // isPay is an int flag (1 paid, 0 unpaid), not a boolean, so the receiver must use
        // getIntExtra.
        Intent intent = new Intent("cn.com.telraro.action.BUY_SUCCESS_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, isPay);
        intent.putExtra(EXTRANS_KEY2, orderNo);
        return intent;
    }

    /**
     * 我的动态
     */
    public static Intent obtainClassDynamic() {
        return new Intent("cn.com.telraro.action.CLASS_DYNAMIC_ACTIVITY");
    }


    /**
     * 消息
     */
    public static Intent obtainMessage() {
        return new Intent("cn.com.telraro.action.message.activity");
    }

    /**
     * WEBVIEW
     *
     * @param webData
     * @return
     */
    public static Intent obtainWebView(WebData webData) {
        // Carries the bean WebData under KEY1 to a screen chosen by action. This differs from
        // startWebView, which sends InnerWebActivity.WebData under "webData" to an explicit class.
        Intent intent = new Intent("cn.com.telraro.action.YXUE_WEBVIEW_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, webData);
        return intent;
    }

    /**
     * 个人动态
     */
    public static Intent obtainPesonalDynamic(int id) {
        // The id is an int under KEY1.
        Intent intent = new Intent("cn.com.telraro.action.PERSONAL_DYNAMIC_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, id);
        return intent;
    }

    /**
     * 评论界面
     */
    public static Intent obtainComments(String recordId) {
        Intent intent = new Intent("cn.com.telraro.action.COMMENT_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, recordId);
        return intent;
    }

    /**
     * 订单详情
     * 1、待付款；2、已付款；3、准备中；4、配送中；5、已收货；6、'订单取消'
     */
    public static Intent obtainOrderDetails(String orderId, int orderStatus) {
        // orderId goes under KEY1 as a String and orderStatus under KEY2 as an int code from the
        // list above.
        Intent intent = new Intent("cn.com.telraro.action.ORDER_DETALIS_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, orderId);
        intent.putExtra(EXTRANS_KEY2, orderStatus);
        return intent;
    }

    /**
     * 服务订单详情
     */
    public static Intent toOrderDetail(String id) {
        // The id goes under "id" as a String, while obtainServiceDetails stores an int under that
        // same key. Each receiver must use the getter that matches the method that built its
        // intent.
        Intent intent = new Intent("action_service_order_detail");
        intent.putExtra("id", id);
        return intent;
    }


    /**
     * 录制音頻
     */
    public static Intent obtainRecordAudio(String quoteS) {
        Intent intent = new Intent("cn.com.telraro.action.RECORD_AUDIO_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, quoteS);
        return intent;
    }

    public static Intent obtainVidelSelect() {
        return new Intent("cn.com.telraro.action.VIDEO_SELECT_ACTIVITY");
    }


    /**
     * 证书
     */
    public static Intent obtainCertification(String studentName, String title, String cerImg, int type, boolean isAllFinish) {
        // The five arguments map in order onto KEY1 to KEY5: three Strings, then the int type,
        // then the boolean isAllFinish.
        Intent intent = new Intent("cn.com.telraro.action.CERTIFICATION_ACTIVITY");
        intent.putExtra(EXTRANS_KEY1, studentName);
        intent.putExtra(EXTRANS_KEY2, title);
        intent.putExtra(EXTRANS_KEY3, cerImg);
        intent.putExtra(EXTRANS_KEY4, type);
        intent.putExtra(EXTRANS_KEY5, isAllFinish);
        return intent;
    }
}
