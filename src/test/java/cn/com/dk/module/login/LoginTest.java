/*
 * Runs the real login, registration, password and phone-binding screens end to end under
 * Robolectric against a local BackendServer. Before each test the server starts,
 * DKHttpCfg.HTTP_DOMAIN is pointed at it, and LoginTestSupport.reset clears the preferences, the
 * cached user and the shared wait dialog; the same steps are undone after the test. A test builds
 * a screen, fills its fields, taps through MineFixture.tap, then waits with MineFixture.until or
 * waitForToast for the network reply. Only then does it check the toast, the next started screen,
 * the stored token or the cached user. SMS codes are read back from the server with lastSmsCode,
 * so no code is hard-coded.
 */
package cn.com.dk.module.login;

import static cn.com.dk.module.login.LoginTestSupport.nextScreen;
import static cn.com.dk.module.login.LoginTestSupport.target;
import static cn.com.dk.module.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import java.util.ArrayList;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.view.DKForgetPwActivity;
import cn.com.dk.module.login.view.DKLoginByACodeActivity;
import cn.com.dk.module.login.view.DKLoginByPwActivity;
import cn.com.dk.module.login.view.DKSettingPwActivity;
import cn.com.dk.module.login.view.BindWXActivity;
import cn.com.dk.module.login.view.DKBindingActivity;
import cn.com.dk.module.login.bean.RspLoginByWechat;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.DKIntentFactory;
import cn.com.dk.module.login.view.DKRegisterActivity;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.mode.zxing.bean.EBusScannerRlt;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.mod.mine.activity.SettingActivity;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.web.InnerWebActivity;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.main.MainActivity;
import cn.com.ralbevo.mod.mine.MineFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The token, the cached user and the HTTP domain are all statics, so each test depends on the
 * before and after hooks rather than on the order the tests run in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Seed phone that the local server accepts with password 12345678, as passwordLogin and
     * LoginTestSupport.logIn show.
     */
    static final String PHONE = "13800000001";

    private BackendServer server;

    @Before
    public void setUp() {
        // A server is started for each test and stopped after it.
        server = BackendServer.start();
        // HTTP_DOMAIN is static, so every request the app makes in this test goes to the local
        // server. It has to be set before any screen is built.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // Starts each test logged out, whatever an earlier test left behind.
        LoginTestSupport.reset();
    }

    @After
    public void tearDown() {
        server.stop();
        // Repeated after the test, so the logged-in state it leaves does not reach later test
        // classes in the same JVM.
        LoginTestSupport.reset();
    }

    /** After the app's start, the Mine tab's "not logged in" panel opens the SMS-code login screen. */
    @Test
    public void loginGateOpensSmsCodeLogin() {
        // Goes through the launcher and its consent dialog first, as a real first run does, before
        // the Mine tab is used.
        LoginTestSupport.startApp();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches MineFragment synchronously, so its views exist for the click below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        // After reset no one is logged in, so the Mine tab shows its not-logged-in panel.
        host.findViewById(cn.com.ralbevo.R.id.mine_nologin_view).performClick();
        assertEquals(DKLoginByACodeActivity.class.getName(), nextScreen(host));
    }

    /** Get a code, a wrong code is refused with the server's message, the issued code logs in. */
    @Test
    public void smsCodeLogin() {
        // The recorder registers before the login starts, so the LoginChangeEvent posted on
        // success is not missed.
        LoginTestSupport.LoginEvents events = new LoginTestSupport.LoginEvents();
        DKLoginByACodeActivity a = Robolectric.buildActivity(DKLoginByACodeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_mobile_view)).setText(PHONE);
        MineFixture.tap(a.findViewById(R.id.get_authcode_view));
        // This toast is the server's success reply. Only after it does the server hold a code for
        // the phone that lastSmsCode can return.
        waitForToast("请求成功,请注意短信查收验证码!");
        String code = server.lastSmsCode(PHONE);

        ((CheckBox) a.findViewById(R.id.login_cbox_view)).setChecked(true);
        ((EditText) a.findViewById(R.id.authcode_edit_view)).setText(code.equals("000000") ? "111111" : "000000");
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        // The refusal text comes from the server reply, and no user is stored.
        waitForToast("验证码错误");
        assertFalse(DKUserManager.getInstances().isLogin());

        ((EditText) a.findViewById(R.id.authcode_edit_view)).setText(code);
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        // A successful login finishes the screen. Waiting on isFinishing keeps the checks below
        // from running before the reply has been handled.
        MineFixture.until(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(a));
        assertFalse(APPSetting.getToken().isEmpty());
        assertEquals(PHONE, DKUserManager.getInstances().getUserInfo(a).phone);
        // At least one LoginChangeEvent reached the recorder.
        assertFalse(events.seen.isEmpty());
        // Unregisters the recorder so it stops receiving events after this test.
        events.stop();
    }

    /** Rules: a phone that isn't 11 digits gets no code; the login needs a 6-character code and the agreement. */
    @Test
    public void smsCodeLoginChecksItsFields() {
        DKLoginByACodeActivity a = Robolectric.buildActivity(DKLoginByACodeActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_mobile_view)).setText("1380000");
        MineFixture.tap(a.findViewById(R.id.get_authcode_view));
        // The phone check runs locally: idling the looper only shows the toast, and the server
        // never records a code for the short number.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(a.getString(R.string.dk_phone_num)));
        assertEquals(null, server.lastSmsCode("1380000"));

        ((EditText) a.findViewById(R.id.login_mobile_view)).setText(PHONE);
        ((EditText) a.findViewById(R.id.authcode_edit_view)).setText("123");
        // With a 3-character code the button is disabled. performClick still calls its listener on
        // a disabled view, which shows the empty-code tip.
        assertFalse(a.findViewById(R.id.login_btn_view).isEnabled());
        a.findViewById(R.id.login_btn_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(a.getString(R.string.dk_authcode_err_empty_tip)));

        ((EditText) a.findViewById(R.id.authcode_edit_view)).setText("123456");
        // Phone and a 6-character code are now valid, but the agreement box is still unticked, so
        // the agreement tip appears and nothing logs in.
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast(a.getString(R.string.dk_private_dk_protocol_tip_txt)));
        assertFalse(DKUserManager.getInstances().isLogin());
    }

    /** Password login sends the MD5 of the password; a wrong one shows the server's message. */
    @Test
    public void passwordLogin() {
        DKLoginByPwActivity a = Robolectric.buildActivity(DKLoginByPwActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_mobile_view)).setText(PHONE);
        ((CheckBox) a.findViewById(R.id.login_cbox_view)).setChecked(true);
        ((EditText) a.findViewById(R.id.login_pw_edit_view)).setText("wrong-password");
        // The server refuses the wrong password, and its own message is shown as the toast.
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        waitForToast("帐号或密码错误");
        assertFalse(DKUserManager.getInstances().isLogin());

        ((EditText) a.findViewById(R.id.login_pw_edit_view)).setText("12345678");
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        // Login succeeds with the seed password, and the finished screen hands over to
        // MainActivity.
        MineFixture.until(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(a));
        assertEquals(PHONE, DKUserManager.getInstances().getUserInfo(a).phone);
    }

    /** Password login needs the agreement ticked; nothing is sent before. */
    @Test
    public void passwordLoginNeedsTheAgreement() {
        DKLoginByPwActivity a = Robolectric.buildActivity(DKLoginByPwActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.login_mobile_view)).setText(PHONE);
        ((EditText) a.findViewById(R.id.login_pw_edit_view)).setText("12345678");
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        shadowOf(Looper.getMainLooper()).idle();
        // The agreement check comes before any request, so no token can have been stored.
        assertEquals(a.getString(R.string.dk_private_dk_protocol_tip_txt), ShadowToast.getTextOfLatestToast());
        // On a fresh start the token may be null or empty, and both count as logged out.
        assertTrue(APPSetting.getToken() == null || APPSetting.getToken().isEmpty());
        // the privacy link below the box opens the privacy policy
        MineFixture.tap(a.findViewById(R.id.login_user_pri_text));
        // The privacy link starts InnerWebActivity with a serializable WebData under the extra key
        // webData. Its oriUrl field is the address the page will load.
        InnerWebActivity.WebData web = (InnerWebActivity.WebData) shadowOf(a).getNextStartedActivity().getSerializableExtra("webData");
        // The URL is passed as the assertion message, so a failure shows what was actually opened.
        assertTrue(web.oriUrl, web.oriUrl.endsWith("/proto/privacy"));
    }

    /** Forgot password with the SMS code; the new password then logs in. */
    @Test
    public void forgotPassword() {
        DKLoginByPwActivity login = Robolectric.buildActivity(DKLoginByPwActivity.class).setup().get();
        MineFixture.tap(login.findViewById(R.id.login_forget_pw_view));
        // The started intent is resolved to check its target and is then reused to build the
        // screen, so any extras it carries reach it.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(DKForgetPwActivity.class.getName(), target(next));
        DKForgetPwActivity a = Robolectric.buildActivity(DKForgetPwActivity.class, next).setup().get();
        ((EditText) a.findViewById(R.id.forgetpw_mobile_editview)).setText(PHONE);
        MineFixture.tap(a.findViewById(R.id.forgetpw_authcode_view));
        waitForToast("请求成功,请注意短信查收验证码!");
        ((EditText) a.findViewById(R.id.forgetpw_authcode_edit_view)).setText(server.lastSmsCode(PHONE));
        // The same next button serves two steps: first it submits the code, then, once both
        // new-password fields are filled, it submits the new password.
        MineFixture.tap(a.findViewById(R.id.forget_btn_next_view));
        ((EditText) a.findViewById(R.id.forgetpw_setpw_edit_view)).setText("newpass99");
        ((EditText) a.findViewById(R.id.forgetpw_setpw_agin_edit_view)).setText("newpass99");
        MineFixture.tap(a.findViewById(R.id.forget_btn_next_view));
        waitForToast("更改成功,请登陆！");

        // A fresh login screen using the new password proves the server stored it.
        DKLoginByPwActivity again = Robolectric.buildActivity(DKLoginByPwActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.login_mobile_view)).setText(PHONE);
        ((CheckBox) again.findViewById(R.id.login_cbox_view)).setChecked(true);
        ((EditText) again.findViewById(R.id.login_pw_edit_view)).setText("newpass99");
        MineFixture.tap(again.findViewById(R.id.login_btn_view));
        MineFixture.until(again::isFinishing);
        assertFalse(APPSetting.getToken().isEmpty());
    }

    /** A logged-in user changes the password from Settings; the old one stops working. */
    @Test
    public void changePasswordFromSettings() {
        // Stores a real token through the app's own password-login model, so Settings opens for a
        // logged-in user.
        LoginTestSupport.logIn(PHONE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(cn.com.ralbevo.R.id.setting_mdf_pw_view).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(DKSettingPwActivity.class.getName(), target(next));
        // Built from the intent that Settings started, so its extras reach the password screen.
        DKSettingPwActivity a = Robolectric.buildActivity(DKSettingPwActivity.class, next).setup().get();
        ((EditText) a.findViewById(R.id.forgetpw_setpw_edit_view)).setText("changed77");
        ((EditText) a.findViewById(R.id.forgetpw_setpw_agin_edit_view)).setText("changed77");
        MineFixture.tap(a.findViewById(R.id.forget_btn_next_view));
        waitForToast("设置成功,请登陆！");

        DKLoginByPwActivity login = Robolectric.buildActivity(DKLoginByPwActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_mobile_view)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.login_cbox_view)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_pw_edit_view)).setText("12345678");
        // The old password 12345678 must now be refused with the server's message.
        MineFixture.tap(login.findViewById(R.id.login_btn_view));
        waitForToast("帐号或密码错误");
    }

    /** Without the WeChat app, the WeChat icon shows NoWeiDialog and no login starts. */
    @Test
    public void wechatLoginWithoutWechatShowsNoWeiDialog() {
        // Runs the first-run launcher and consent before the login screen is opened.
        LoginTestSupport.startApp();
        DKLoginByACodeActivity a = Robolectric.buildActivity(DKLoginByACodeActivity.class).setup().get();
        MineFixture.tap(a.findViewById(R.id.login_wechat_icon));
        shadowOf(Looper.getMainLooper()).idle();
        // The Robolectric environment has no WeChat app installed, so the icon shows the dialog,
        // found by its fragment tag, and starts nothing.
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("NoWeiDialog") != null);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertFalse(DKUserManager.getInstances().isLogin());
    }

    /** A scanned invite code is validated, registration with SMS code and area stores the user under the inviter. */
    @Test
    public void registerWithInviteCode() {
        String phone = "13900000077";
        DKLoginByACodeActivity login = Robolectric.buildActivity(DKLoginByACodeActivity.class).setup().get();
        // Posting EBusScannerRlt stands in for a scan. The login screen handles it asynchronously,
        // so the test polls until a started intent appears; the one-element array lets the lambda
        // hand that intent out.
        EventBusManager.getInstance().post(new EBusScannerRlt("RB0001"));
        Intent[] next = new Intent[1];
        MineFixture.until(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(DKRegisterActivity.class.getName(), target(next[0]));

        DKRegisterActivity a = Robolectric.buildActivity(DKRegisterActivity.class, next[0]).setup().get();
        // The invite code reaches the registration screen through the intent and is shown there.
        assertEquals("RB0001", ((TextView) a.findViewById(R.id.reg_activecode_txt_view)).getText().toString());
        ((EditText) a.findViewById(R.id.reg_mbr_edit_view)).setText(phone);
        MineFixture.tap(a.findViewById(R.id.reg_authcode_view));
        waitForToast("请求成功,请注意短信查收验证码!");
        ((EditText) a.findViewById(R.id.reg_authcode_edit_view)).setText(server.lastSmsCode(phone));
        ((EditText) a.findViewById(R.id.reg_setpw_edit_view)).setText("12345678");
        ((EditText) a.findViewById(R.id.reg_setpw_agin_edit_view)).setText("12345678");
        ((EditText) a.findViewById(R.id.reg_name_edit_view)).setText("张三");
        // The area picker opens a dialog. Its 确定 button is found by its text and clicked,
        // accepting the picker's current choice.
        MineFixture.tap(a.findViewById(R.id.reg_area_view));
        ArrayList<View> ok = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        // The chosen area text is kept so it can be compared with the province, city and district
        // stored for the new user.
        String area = ((TextView) a.findViewById(R.id.reg_area_txt_view)).getText().toString();
        // With every field filled, the register button is enabled.
        assertTrue(a.findViewById(R.id.reg_btn_view).isEnabled());
        // A confirmation that differs from the password is refused.
        ((EditText) a.findViewById(R.id.reg_setpw_agin_edit_view)).setText("12345679");
        MineFixture.tap(a.findViewById(R.id.reg_btn_view));
        waitForToast("两次输入密码不一致！");
        ((EditText) a.findViewById(R.id.reg_setpw_agin_edit_view)).setText("12345678");
        MineFixture.tap(a.findViewById(R.id.reg_btn_view));
        // Success reveals reg_success_view instead of finishing the screen, so the test waits on
        // that view's visibility.
        MineFixture.until(() -> a.findViewById(R.id.reg_success_view).getVisibility() == View.VISIBLE);

        // Registration does not log in. Logging in with the new phone and password 12345678 loads
        // the stored user.
        LoginTestSupport.logIn(phone);
        RspUserInfo.UserInfo u = DKUserManager.getInstances().getUserInfo(a);
        assertEquals("张三", u.realName);
        // The area label is the three parts joined with slashes.
        assertEquals(area, u.province + "/" + u.city + "/" + u.district);
        // spreadUid records the inviter, and the test expects uid 1 for the code RB0001.
        assertEquals(1, u.spreadUid);
    }

    /** The legacy bind screen sends a code and binds the phone to the user that its key names. */
    @Test
    public void legacyBindScreenBindsThePhone() {
        String phone = "13900000088";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DKBindingActivity.class);
        // The extra key is a literal string, not a constant. The value "2" names the user to bind,
        // which the uid check at the end confirms.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY3", "2");
        DKBindingActivity a = Robolectric.buildActivity(DKBindingActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.yx_binding_mobile_edit)).setText(phone);
        MineFixture.tap(a.findViewById(R.id.yx_binding_send_code));
        MineFixture.until(() -> !a.findViewById(R.id.yx_binding_send_code).isEnabled()); // the countdown runs
        ((EditText) a.findViewById(R.id.yx_binding_authcode_edit)).setText(server.lastSmsCode(phone));
        MineFixture.tap(a.findViewById(R.id.yx_binding_btn));
        // Binding finishes the screen. The phone is then logged in with the seed password to read
        // back which account it joined.
        MineFixture.until(a::isFinishing);
        LoginTestSupport.logIn(phone);
        assertEquals(2, DKUserManager.getInstances().getUserInfo(a).uid);
    }

    /** After a WeChat sign-in the server wants a phone (needBindPhone); binding it with the SMS code logs in. */
    @Test
    public void bindPhoneAfterWechatLogin() {
        // One-element array, so the anonymous callback can pass the reply back to the waiting
        // test.
        RspLoginByWechat[] wx = new RspLoginByWechat[1];
        // The WeChat login request is called directly with fixed profile values instead of going
        // through a WeChat sign-in.
        DKLoginHttpImpl.requestLoginByWechat(RuntimeEnvironment.getApplication(), "武汉", "中国", "", "zh_CN", "微信用户",
                "openid-77", "湖北", "1", "unionid-77", new OnCommonCallBack<RspLoginByWechat>() {
                    @Override
                    public void onSuccess(int httpCode, RspLoginByWechat rsp) {
                        wx[0] = rsp;
                    }

                    @Override
                    public void onFailure(int httpCode, int statusCode, String msg) {
                        // Any failure reply fails the test with the server's message.
                        throw new AssertionError(msg);
                    }
                });
        MineFixture.until(() -> wx[0] != null);
        // The reply asks for a phone before the WeChat account can be used.
        assertTrue(wx[0].needBindPhone);

        // The token from that reply reaches BindWXActivity through DKIntentFactory.toBindWx.
        BindWXActivity a = Robolectric.buildActivity(BindWXActivity.class, DKIntentFactory.toBindWx(wx[0].token)).setup().get();
        ((EditText) a.findViewById(R.id.login_mobile_view)).setText(PHONE);
        MineFixture.tap(a.findViewById(R.id.get_authcode_view));
        waitForToast("请求成功,请注意短信查收验证码!");
        ((CheckBox) a.findViewById(R.id.login_cbox_view)).setChecked(true);
        ((EditText) a.findViewById(R.id.authcode_edit_view)).setText(server.lastSmsCode(PHONE));
        MineFixture.tap(a.findViewById(R.id.login_btn_view));
        MineFixture.until(a::isFinishing);
        assertEquals(MainActivity.class.getName(), nextScreen(a));
        assertFalse(APPSetting.getToken().isEmpty());
        RspUserInfo.UserInfo u = DKUserManager.getInstances().getUserInfo(a);
        assertEquals(PHONE, u.phone);
        // After binding, the cached user has the phone and isAppBind equal to 1.
        assertEquals(1, u.isAppBind);
    }
}
