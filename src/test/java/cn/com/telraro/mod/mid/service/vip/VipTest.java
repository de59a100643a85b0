/*
 * Tests the VIP flow against a backend started for each test, with the HTTP domain pointed at it
 * and the VIP product id set to 699. Buying creates an unpaid VIP order and opens the pay screen,
 * while a logged-out buy opens login and creates nothing. Once markPaid is applied, the member
 * form rejects empty input and then stores what it collects from dialogs and other screens. The
 * benefits page shows the expiry and benefit modules, starts the code screen and a benefit
 * purchase, and redirects to the member form when no member info was committed. The shared helpers
 * lay out views and read their text.
 */
package cn.com.telraro.mod.mid.service.vip;

import static cn.com.ralbevo.backend.PayTestSupport.login;
import static cn.com.ralbevo.backend.PayTestSupport.markPaid;
import static cn.com.ralbevo.backend.PayTestSupport.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.module.new_.service.LoginServiceImp;
import cn.com.dk.network.DKStringCallBack;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.ServiceApi;
import cn.com.telraro.mod.mid.service.vip.vipbuy.VipBuyActivity;
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity;
import cn.com.telraro.mod.mid.service.vip.vipcominfo.VipComInfoViewModel;
import cn.com.telraro.mod.mid.service.vip.vipcominfo.comsuccess.VipComSuccessActivity;

/** VIP: buy, member info after paying, benefits. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private static final String PHONE = "13800000001";
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // Unlike the other tests here, the server is started directly, so the app's HTTP domain is
        // pointed at it by hand.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        app = RuntimeEnvironment.getApplication();
        // The buy flow uses this id; the assertion on productId 699 checks that it reached the
        // order.
        APPSetting.set699Id(699); // what the home index stores (vip699)
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The buy button runs cart → confirm → create and opens the pay screen with an unpaid order. */
    @Test
    public void buyVipOpensThePayScreenWithAnUnpaidVipOrder() {
        login(app, PHONE);
        Intent pay = buyVip();
        // The server is new for each test, so the first stored order is the one this buy created.
        JSONObject order = orders(server, PHONE).get(0);
        assertEquals("cn.com.telraro.action.pay_order.activity", pay.getAction());
        assertEquals(order.getString("orderId"), pay.getStringExtra("DKIntentFactory.EXTRANS_KEY1"));
        // VIP orders are stored with shipping type 4, while the service checkouts in this document
        // use 2.
        assertEquals(4, order.getIntValue("shippingType"));
        assertEquals(0, order.getIntValue("paid"));
        assertEquals(699, order.getJSONArray("items").getJSONObject(0).getIntValue("productId"));
    }

    /** Not logged in, "buy" opens the login gate and creates nothing. */
    @Test
    public void buyWhenLoggedOutOpensTheLoginGate() {
        // The login service must be registered so that the buy button can reach the login gate.
        ServiceRegisterCenter.INSTANCE.registerDiscoverService(new LoginServiceImp()); // as the launcher does
        APPSetting.setToken("");
        Activity buy = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        MineFixture.tap(buy.findViewById(R.id.tvToBuyBottom));
        // Idling the main looper runs the work the tap posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(buy).getNextStartedActivity();
        assertNotNull(next);
        // The login gate counts as opened if either the component or the action contains "login".
        assertTrue(next.toString(), String.valueOf(next.getComponent()).contains("login")
                || String.valueOf(next.getAction()).contains("login"));
        assertTrue(orders(server, PHONE).isEmpty());
    }

    /**
     * After a (test-)paid VIP order the member form takes name, sex, an address from the address
     * screen, a car from the car list and a typed invite code, stores them and opens the success
     * screen; empty fields are refused first.
     */
    @Test
    public void memberInfoFormStoresTheInfoAfterAPaidVipOrder() {
        login(app, PHONE);
        buyVip();
        markPaid(server, orders(server, PHONE).get(0).getString("orderId"));
        Activity form = Robolectric.buildActivity(ServiceVipComInfoActivity.class).setup().get();

        assertEquals("王大明", ((EditText) form.findViewById(R.id.etName)).getText().toString()); // from the profile
        ((EditText) form.findViewById(R.id.etName)).setText("");
        MineFixture.tap(form.findViewById(R.id.tvCommit));
        shadowOf(Looper.getMainLooper()).idle();
        // The toast has a custom view, so its text is read from cus_toast_text inside that view.
        assertEquals("请完善信息", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.cus_toast_text)).getText().toString());
        // The refused submit must not mark member info as committed on the backend.
        assertFalse(cn.com.ralbevo.backend.PayTestSupport.user(server, PHONE).getBooleanValue("isVipCommit"));

        ((EditText) form.findViewById(R.id.etName)).setText("张三");
        MineFixture.tap(form.findViewById(R.id.llSex));
        shadowOf(Looper.getMainLooper()).idle();
        // The sex choice is made in a dialog, so the tap goes to the latest dialog's view.
        clickInDialog(R.id.tvMan);
        assertEquals("男", ((TextView) form.findViewById(R.id.tvSex)).getText().toString());

        MineFixture.tap(form.findViewById(R.id.llAddress));
        Activity addresses = Robolectric.buildActivity(cn.com.telraro.mod.mid.activity.ReceAddressActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        ListView list = addresses.findViewById(R.id.receaddress_listview);
        MineFixture.until(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // A ListView creates no child rows until it is measured and laid out, so getChildAt(0)
        // would return null without this step.
        layout(list);
        list.getChildAt(0).findViewById(R.id.revaddress_item_cb_view).performClick();
        // idleFor also advances the clock by 100 ms, which runs delayed work that a plain idle
        // would leave queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(((TextView) form.findViewById(R.id.tvAddress)).getText().length() > 0);

        MineFixture.tap(form.findViewById(R.id.llChoseCar));
        Intent carIntent = shadowOf(form).getNextStartedActivity();
        // The car list is opened in choose mode, so tapping a row picks that car for the form.
        assertTrue(carIntent.getBooleanExtra("isChooseCar", false));
        Activity cars = Robolectric.buildActivity(
                cn.com.telraro.mod.mid.service.now.carabout.CarListActivity.class, carIntent).setup().get();
        RecyclerView carList = cars.findViewById(R.id.rl);
        MineFixture.until(() -> carList.getAdapter() != null && carList.getAdapter().getItemCount() > 0);
        MineFixture.tap(carList.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) form.findViewById(R.id.etCarNum)).getText().length() > 0);

        ((EditText) form.findViewById(R.id.etCode)).setText("RB0002"); // invite code, typed
        MineFixture.tap(form.findViewById(R.id.tvCommit));
        // The form finishes itself after a successful commit; waiting for that means the commit
        // request has completed.
        MineFixture.until(() -> form.isFinishing());
        assertEquals(VipComSuccessActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        JSONObject user = cn.com.ralbevo.backend.PayTestSupport.user(server, PHONE);
        assertEquals("张三", user.getString("realName"));
        assertEquals(2, user.getIntValue("sex"));
        assertTrue(user.getIntValue("deliveryAddressId") > 0);
        // The first car in the list is stored as vipCarId 1.
        assertEquals(1, user.getIntValue("vipCarId"));
        assertEquals(2, user.getIntValue("spreadUid"));
        assertTrue(user.getBooleanValue("isVipCommit"));
    }

    /** With a paid VIP order and member info, the benefits show the expiry and the modules; use → code. */
    @Test
    public void benefitsShowExpiryAndModulesAfterAPaidVipOrder() {
        login(app, PHONE);
        buyVip();
        markPaid(server, orders(server, PHONE).get(0).getString("orderId"));
        // The member info is committed through the API directly; without it the benefits page
        // redirects, as benefitsWithoutMemberInfoOpenTheMemberForm shows.
        commitMemberInfo();

        Activity vip = Robolectric.buildActivity(VipHaveActivity.class).setup().get();
        RecyclerView rl = vip.findViewById(R.id.rl);
        MineFixture.until(() -> rl.getAdapter() != null && rl.getAdapter().getItemCount() > 0);
        // LocalDate prints as yyyy-MM-dd, so the expected text is the date one year from today
        // followed by "到期".
        assertEquals(LocalDate.now().plusYears(1) + "到期", ((TextView) vip.findViewById(R.id.tvTime)).getText().toString());
        // The rows are read as children, so the list is laid out first.
        layout(rl);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rl.getChildCount(); i++) {
            collect(rl.getChildAt(i), shown);
        }
        assertTrue(shown.toString(), shown.toString().contains("洗车权益"));
        assertTrue(shown.toString(), shown.toString().contains("免费洗车"));
        assertTrue(shown.toString(), shown.toString().contains("小保养"));
        assertTrue(DKUserManager.getInstances().isVip(app));

        // findViewById returns the first toBuy in tree order, which is the free-wash row.
        MineFixture.tap(rl.findViewById(R.id.toBuy)); // "去使用" on the free wash
        Intent code = shadowOf(vip).getNextStartedActivity();
        assertEquals(cn.com.telraro.mod.mid.service.now.hx.HXActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("83920174", code.getStringExtra("code"));

        View buyRow = rowWith(rl, "小保养");
        assertTrue(collect(buyRow, new StringBuilder()).toString().contains("立即购买"));
        MineFixture.tap(buyRow.findViewById(R.id.llRoot)); // a paid benefit: cart → confirm → computed → create → pay screen
        final Intent[] pay = new Intent[1];
        // The pay screen starts only after several requests, so each poll takes any started
        // intent; the array carries it out of the lambda.
        MineFixture.until(() -> (pay[0] = shadowOf(vip).getNextStartedActivity()) != null);
        List<JSONObject> orders = orders(server, PHONE);
        // The benefit order is taken as the last one the backend returns, after the VIP order.
        JSONObject benefit = orders.get(orders.size() - 1);
        assertEquals(benefit.getString("orderId"), pay[0].getStringExtra("DKIntentFactory.EXTRANS_KEY1"));
        assertEquals(202, benefit.getJSONArray("items").getJSONObject(0).getIntValue("productId"));
        assertEquals(0, benefit.getIntValue("paid"));
    }

    /** A VIP without member info is sent to the member form; the benefits close. */
    @Test
    public void benefitsWithoutMemberInfoOpenTheMemberForm() {
        login(app, PHONE);
        buyVip();
        markPaid(server, orders(server, PHONE).get(0).getString("orderId"));
        Activity vip = Robolectric.buildActivity(VipHaveActivity.class).setup().get();
        // The page closes itself when member info is missing; waiting for isFinishing lets it do
        // so before the redirect is read.
        MineFixture.until(vip::isFinishing);
        assertEquals(ServiceVipComInfoActivity.class.getName(),
                shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the VIP page and presses "buy"; returns the intent of the pay screen it opens. */
    private Intent buyVip() {
        // The pay-screen intent is whatever pressBuy returns after it presses buy on a newly
        // set-up VIP buy screen.
        return cn.com.ralbevo.backend.PayTestSupport.pressBuy(Robolectric.buildActivity(VipBuyActivity.class).setup().get());
    }

    private void commitMemberInfo() {
        // Commits member info as sex 2, address 1 and car 1, then blocks until the request
        // succeeds; a failure throws AssertionError.
        final boolean[] done = new boolean[1];
        VipComInfoViewModel.CommitParams p = new VipComInfoViewModel.CommitParams();
        p.setName("张三");
        p.setSex(2);
        p.setAddress(1);
        p.setCarId(1);
        ServiceApi.INSTANCE.commit(p, new DKStringCallBack() {
            @Override
            public void onSuccess(int statusCode, String data) {
                done[0] = true;
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String msg) {
                throw new AssertionError(msg);
            }
        });
        MineFixture.until(() -> done[0]);
    }

    private static void layout(android.view.View v) {
        // Measures the view exactly as 1080 by 4000 and lays it out at the origin, which is tall
        // enough for the adapter views to create rows for the few items in these tests.
        v.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    private static void clickInDialog(int id) {
        android.view.View v = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id);
        // Asserting on the found view makes a wrong id fail with a clear message instead of a
        // NullPointerException inside tap.
        assertNotNull("dialog view", v);
        MineFixture.tap(v);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View rowWith(RecyclerView rl, String text) {
        // Only laid-out children are checked, so the list must be laid out first; the first child
        // whose text contains the string is returned.
        for (int i = 0; i < rl.getChildCount(); i++) {
            if (collect(rl.getChildAt(i), new StringBuilder()).toString().contains(text)) {
                return rl.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    private static StringBuilder collect(android.view.View v, StringBuilder sb) {
        // Appends the text of each TextView depth first, each followed by '|'. EditTexts and
        // Buttons are TextViews, so their text is included too. A row holding "A" and "B" gives
        // "A|B|". The same builder is returned so calls can chain.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), sb);
            }
        }
        return sb;
    }
}
