/*
 * Checks the service order list screen against a backend started for each test. The screen is
 * opened the way the goods order screen opens it, and it holds one fragment per tab type, each
 * with its own list. The helpers find a tab's list by fragment type, flatten its rows into text,
 * and find a row by name. The tests then drive cancel, buy again, pay, refund and use from the
 * rows, check the stored orders and started intents, and check paging as the list scrolls.
 */
package cn.com.telraro.mod.mid.service.order;

import static cn.com.telraro.mod.mid.service.now.ServiceKit.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.module.login.LoginTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.backend.PayTestSupport;
import cn.com.ralbevo.mod.mine.order.OrderActivity;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.now.hx.HXActivity;
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListActivity;
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListFragment;

/** Service orders by tab (全部/待付款/待使用/退款售后) and the actions of their rows. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderListTest {
    private static final String PHONE = "13800000001";
    private BackendServer server;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
        LoginTestSupport.logIn(PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JSONObject stored(String id) {
        return PayTestSupport.orders(server, PHONE).stream().filter(o -> id.equals(o.getString("orderId"))).findFirst().get();
    }

    /** Opened as the goods orders screen's "service orders" button opens it. */
    private ServiceOrderListActivity open() {
        // Clicking the real button and building the list screen from the intent it records means
        // the list screen gets the same extras it gets in the app.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class, DKIntentFactory.obtainOrder(-1)).setup().get();
        orders.findViewById(cn.com.ralbevo.R.id.toServiceOrder).performClick();
        return Robolectric.buildActivity(ServiceOrderListActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
    }

    /** The texts of the rows of the tab with this type, one string per row. */
    private static String tab(ServiceOrderListActivity a, int type) {
        // Each row's text, with newlines turned into spaces, is followed by '|'. Two rows give
        // "a|b|", which split into 2 parts because trailing empty parts are dropped. An empty tab
        // gives "", which splits into 1 part, so the tests check emptiness with isEmpty.
        StringBuilder sb = new StringBuilder();
        for (View row : MineFixture.rows(list(a, type))) sb.append(texts(row).replace('\n', ' ')).append('|');
        return sb.toString();
    }

    private static RecyclerView list(ServiceOrderListActivity a, int type) {
        // The tab is found by each fragment's getType, not by its position. If no attached
        // fragment has that type, an AssertionError is thrown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceOrderListFragment && ((ServiceOrderListFragment) f).getType() == type) return f.getView().findViewById(R.id.rl);
        }
        throw new AssertionError("no tab " + type);
    }

    private static View row(ServiceOrderListActivity a, int type, String name) {
        // Returns the first row of the tab whose text contains the name; if none does, an
        // AssertionError is thrown.
        for (View row : MineFixture.rows(list(a, type))) if (texts(row).contains(name)) return row;
        throw new AssertionError("no row " + name);
    }

    @Test
    public void tabsSortByStateCancelMovesAnOrderToCancelledAndPayAsksWhatIsDue() {
        String wash = ServiceKit.serviceOrder(server, 201, "s201", 0);
        String standard = ServiceKit.serviceOrder(server, 203, "s203", 10); // 30 less 10 of balance
        // This makes three orders in all: the two above stay unpaid and this one is paid.
        PayTestSupport.markPaid(server, ServiceKit.serviceOrder(server, 202, "s202", 0));
        ServiceOrderListActivity a = open();
        // With three orders, the all tab (-1) has 3 rows and the unpaid tab (0) has 2. Tab 5 is
        // empty and tab 1 holds the paid order. The condition waits until every tab has loaded.
        MineFixture.until(() -> tab(a, -1).split("\\|").length == 3 && tab(a, 5).isEmpty() && tab(a, 0).split("\\|").length == 2 && !tab(a, 1).isEmpty());
        assertTrue(tab(a, 1), tab(a, 1).contains("小保养（含机油机滤）") && tab(a, 1).contains("399.0") && tab(a, 1).contains("去使用") && tab(a, 1).contains("退款"));
        assertTrue(tab(a, 0), tab(a, 0).contains("精致洗车（5 座）") && tab(a, 0).contains("39.0") && tab(a, 0).contains("立即支付") && tab(a, 0).contains("取消订单"));

        MineFixture.click(row(a, 0, "精致洗车"), "取消订单");
        // Cancelling sets status 8, removes the row from the unpaid tab and shows it in the all
        // tab with the buy-again action.
        MineFixture.until(() -> stored(wash).getIntValue("status") == 8 && !tab(a, 0).contains("精致洗车") && tab(a, -1).contains("再次购买"));
        View cancelled = row(a, -1, "精致洗车");
        assertTrue(texts(cancelled), texts(cancelled).contains("再次购买") && texts(cancelled).contains("删除订单"));
        MineFixture.click(cancelled, "再次购买");
        // The buy-again screen starts only after a request, so peek waits without removing the
        // intent and get reads it afterwards.
        MineFixture.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals(SureServiceOrderActivity.class.getName(), again.getComponent().getClassName());
        // Confirming the cart id from the intent against the backend checks that buying again put
        // product 201 back into a cart.
        JSONObject checkout = ServiceKit.post(server, "order/confirmForApp",
                "{\"cartId\":\"" + again.getIntExtra(DKIntentFactory.EXTRANS_KEY1, 0) + "\",\"shippingType\":\"2\"}");
        assertEquals(201, checkout.getJSONArray("productList").getJSONObject(0).getIntValue("productId"));

        MineFixture.click(row(a, 0, "标准洗车"), "立即支付");
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(standard, pay.getStringExtra(DKIntentFactory.EXTRANS_KEY1));
        // The standard wash is 30 with 10 paid from balance, so 20.0 is passed as the amount due.
        assertEquals("20.0", pay.getStringExtra(DKIntentFactory.EXTRANS_KEY2));
    }

    @Test
    public void paidOrderRefundLeavesTheListAndUseShowsItsCode() {
        String upkeep = ServiceKit.serviceOrder(server, 202, "s202", 0);
        String alignment = ServiceKit.serviceOrder(server, 204, "s204", 0);
        PayTestSupport.markPaid(server, upkeep);
        PayTestSupport.markPaid(server, alignment);
        ServiceOrderListActivity a = open();
        // Both orders were marked paid, so the to-use tab (1) must show 2 rows.
        MineFixture.until(() -> tab(a, 1).split("\\|").length == 2);

        MineFixture.click(row(a, 1, "小保养"), "退款");
        MineFixture.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MineFixture.until(() -> stored(upkeep).getIntValue("status") == -1 && !tab(a, 1).contains("小保养"));
        // The confirmed refund is stored with this reason, although the test never typed one.
        assertEquals("不想要了", stored(upkeep).getString("refundReason"));

        MineFixture.click(row(a, 1, "四轮定位"), "去使用");
        Intent hx = shadowOf(a).getNextStartedActivity();
        assertEquals(HXActivity.class.getName(), hx.getComponent().getClassName());
        // The use action passes the verifyCode stored for that order, which is 8 characters long.
        assertEquals(stored(alignment).getString("verifyCode"), hx.getStringExtra("code"));
        assertEquals(8, hx.getStringExtra("code").length());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPages() {
        // With 25 orders and pages of 10, the all tab should show 10 rows, then 20, then 25.
        for (int i = 0; i < 25; i++) ServiceKit.serviceOrder(server, 201, "s201", 0);
        ServiceOrderListActivity a = open();
        RecyclerView all = list(a, -1);
        MineFixture.until(() -> all.getAdapter().getItemCount() == 10);
        // A list of zero height lays out no rows, so scrolling could never reach the end and load
        // more.
        assertTrue(all.getHeight() > 0); // the tab bar leaves the pager room
        for (int n : new int[]{20, 25}) {
            // The large scroll reaches the end of the list, which loads the next page. The loop
            // expects 20 rows after the first scroll and 25 after the second.
            all.scrollBy(0, 100000);
            MineFixture.until(() -> all.getAdapter().getItemCount() == n);
        }
    }
}
