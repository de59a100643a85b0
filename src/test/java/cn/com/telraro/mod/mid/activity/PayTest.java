/*
 * Tests paying for a VIP order: VipBuyActivity creates the order on BackendServer,
 * PayOrderActivity pays it with Alipay or reports WeChat missing, and PayResultActivity shows the
 * outcome. vipPayIntent fills the vipBuy and orderId fields that later steps and assertions read,
 * so it must run first. payVipOrderWithAlipay installs an Alipay package in the shadow package
 * manager and waits for the alipays: intent. It can then mark the order paid on the server, fakes
 * the return to the app with pause and resume, and hands back the result screen's intent.
 */
package cn.com.telraro.mod.mid.activity;

import static cn.com.ralbevo.backend.PayTestSupport.login;
import static cn.com.ralbevo.backend.PayTestSupport.markPaid;
import static cn.com.ralbevo.backend.PayTestSupport.orders;
import static cn.com.ralbevo.backend.PayTestSupport.pressBuy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import cn.com.dk.app.APPSetting;
import com.dk.module.thirauth.DKThirAuthManager;
import cn.com.dk.lib.common.NoWeiDialog;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.vip.vipbuy.VipBuyActivity;
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity;

/** Paying an order and the pay result, with a VIP order. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * One account both logs in and is used to query its orders on the server.
     */
    private static final String PHONE = "13800000001";
    private BackendServer server;
    private Application app;
    /**
     * Both fields are set by vipPayIntent and stay null until it has run.
     */
    private Activity vipBuy;
    private String orderId;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // Set before login and before any screen is built, so those screens read this value.
        APPSetting.set699Id(699);
        login(app, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Alipay is opened with the order; back in the app the order is still unpaid: "waiting". */
    @Test
    public void payingWithAlipayLeavesTheOrderUnpaidAndShowsWaiting() {
        // Extra KEY3 carries the pay state, which is 1 when the server still has the order unpaid.
        Intent result = payVipOrderWithAlipay(false);
        assertEquals(1, result.getIntExtra("DKIntentFactory.EXTRANS_KEY3", -1));
        // Alipay was only handed an intent, and nothing marked the order paid on the server.
        assertEquals(0, orders(server, PHONE).get(0).getIntValue("paid"));

        Activity shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("等待支付...", ((TextView) shown.findViewById(R.id.pay_result_txt)).getText().toString());
        // The result screen's button opens the order detail, passing the order id in the "id"
        // extra.
        MineFixture.tap(shown.findViewById(R.id.pay_success_rbtn_view));
        Intent detail = shadowOf(shown).getNextStartedActivity();
        assertEquals(orderId, detail.getStringExtra("id"));
        // With the order unpaid, the user does not become VIP.
        assertFalse(DKUserManager.getInstances().isVip(app));
    }

    /** An order the test marked paid shows success, makes the user VIP and opens the member form. */
    @Test
    public void aPaidVipOrderShowsSuccessAndLeadsToTheMemberForm() {
        Intent result = payVipOrderWithAlipay(true);
        // KEY3 becomes 2 when the server reports the order paid.
        assertEquals(2, result.getIntExtra("DKIntentFactory.EXTRANS_KEY3", -1));

        Activity shown = Robolectric.buildActivity(PayResultActivity.class, result).setup().get();
        assertEquals("支付成功", ((TextView) shown.findViewById(R.id.pay_result_txt)).getText().toString());
        MineFixture.until(vipBuy::isFinishing); // VipBuySuccessEvent reached the VIP page
        assertEquals(ServiceVipComInfoActivity.class.getName(),
                shadowOf(vipBuy).getNextStartedActivity().getComponent().getClassName());
        // A paid VIP order makes the user a VIP in DKUserManager.
        assertTrue(DKUserManager.getInstances().isVip(app));
    }

    /** Without WeChat the pay button only says so; no pay request, nothing opened. */
    @Test
    public void weChatMissingShowsADialogAndSendsNothing() {
        DKThirAuthManager.getInstances().init(app); // as the launcher does
        // No Alipay package is installed in this test, and the order was created with payType
        // weixin.
        ActivityController<PayOrderActivity> pay = Robolectric.buildActivity(PayOrderActivity.class, vipPayIntent()).setup();
        MineFixture.tap(pay.get().findViewById(R.id.sorder_submit_btn_view));
        // Drains the main looper so the dialog fragment is committed before the fragment list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment shown is the missing-WeChat dialog, and no activity was started.
        assertEquals(NoWeiDialog.class, pay.get().getSupportFragmentManager().getFragments().get(0).getClass());
        assertNull(shadowOf(pay.get()).getNextStartedActivity());
    }

    /**
     * Buys VIP, pays the order on the pay screen with Alipay, optionally lets the test play the
     * pay channel, returns to the app and gives back the intent of the result screen.
     */
    private Intent payVipOrderWithAlipay(boolean channelPays) {
        // A package with this name in the shadow package manager makes the app find Alipay
        // installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);

        ActivityController<PayOrderActivity> pay = Robolectric.buildActivity(PayOrderActivity.class, vipPayIntent()).setup();
        PayOrderActivity screen = pay.get();
        // The pay screen shows the order number it was given by the buy screen.
        assertTrue(((TextView) screen.findViewById(R.id.pay_order_number_txt)).getText().toString().contains(orderId));
        MineFixture.tap(screen.findViewById(R.id.sorder_alipay_cb_view));
        MineFixture.tap(screen.findViewById(R.id.sorder_submit_btn_view));
        // A one-element array lets the lambda keep the intent it polls for, since
        // getNextStartedActivity removes it from the queue.
        final Intent[] alipayApp = new Intent[1];
        MineFixture.until(() -> (alipayApp[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Uri uri = alipayApp[0].getData();
        // The started intent is an alipays: link whose qrcode parameter carries the order id.
        assertEquals("alipays", uri.getScheme());
        assertTrue(uri.getQueryParameter("qrcode").contains(orderId));

        if (channelPays) {
            // Marks the order paid on the server, so the check after returning finds it paid.
            markPaid(server, orderId);
        }
        pay.pause().resume(); // back from Alipay
        // Runs 300 ms of main-looper time so delayed work after resume can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        final Intent[] result = new Intent[1];
        MineFixture.until(() -> (result[0] = shadowOf(screen).getNextStartedActivity()) != null);
        // The result screen is opened by action with the order id in KEY2, and the pay screen
        // finishes itself.
        assertEquals("cn.com.telraro.action.pay_success.activity", result[0].getAction());
        assertEquals(orderId, result[0].getStringExtra("DKIntentFactory.EXTRANS_KEY2"));
        assertTrue(screen.isFinishing());
        return result[0];
    }

    /**
     * Builds VipBuyActivity, presses buy and returns the pay-screen intent, storing the activity
     * in vipBuy and the new order id in orderId. The order is read as the account's first one on
     * the server, and must carry payType weixin.
     */
    private Intent vipPayIntent() {
        vipBuy = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        Intent pay = pressBuy(vipBuy);
        orderId = pay.getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        assertEquals("weixin", orders(server, PHONE).get(0).getString("payType"));
        return pay;
    }
}
