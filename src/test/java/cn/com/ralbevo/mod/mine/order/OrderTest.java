/*
 * Checks what goods orders show and allow in each state, through OrderActivity's tabs and
 * OrderDetailsActivity, with a MineFixture created before and stopped after each test. fx.order(n)
 * adds an order whose state the assertions tie to n: 0 is unpaid, 1 awaits shipment, 2 awaits
 * receipt, 3 awaits review and 4 is done. Static helpers find a tab's fragment by its title, wait
 * for its ListView to be visible with an adapter, build a row view for an order id and read a
 * TextView's text. Actions are verified through the fixture's stored record for the order.
 */
package cn.com.ralbevo.mod.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.DKIntentFactory;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.mod.mine.activity.SubmitEvaluateActivity;
import cn.com.telraro.mod.mid.api.bean.OrderInfo;

/** Goods orders and order detail: what each order state shows and allows. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    private MineFixture fx;

    @Before
    public void setUp() {
        fx = new MineFixture();
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void unpaidOrderIsListedWithCancelAndPayAndCancelRemovesIt() {
        fx.login("13800000001");
        String id = fx.order(0);
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, DKIntentFactory.obtainOrder(-1)).setup().get();
        ListView all = list(a, "全部");
        View row = row(all, id);
        // The unpaid row shows 待支付, with 取消订单 on the first button and 付款 on the second.
        assertEquals("待支付", text(row, R.id.item_order_status_view));
        assertEquals("车载无线充电支架", text(row, R.id.item_order_title_view));
        assertEquals("取消订单", text(row, R.id.item_order_btn1_view));
        assertEquals("付款", text(row, R.id.item_order_btn2_view));

        row.findViewById(R.id.item_order_btn2_view).performClick();
        Intent pay = shadowOf(a).getNextStartedActivity();
        // Only the action of the pay intent is compared, against the action of the intent
        // obtainPayOrder builds.
        assertEquals(DKIntentFactory.obtainPayOrder(id, "0").getAction(), pay.getAction());

        row.findViewById(R.id.item_order_btn1_view).performClick();
        // The row view was built once by row() and is reused here; after the cancel press, the
        // test waits for the stored status to reach 8.
        MineFixture.until(() -> fx.stored(id).getIntValue("status") == 8);
        // With its only order cancelled, the all tab must fall back to its empty view.
        View empty = fragmentView(a, "全部").findViewById(R.id.order_empty_view);
        MineFixture.until(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void eachStateOffersItsActions() {
        fx.login("13800000001");
        // All four orders exist before the activity is built, so every one of them is in the
        // list's first load.
        String toShip = fx.order(1), toReceive = fx.order(2), toReview = fx.order(3), done = fx.order(4);
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, DKIntentFactory.obtainOrder(-1)).setup().get();
        ListView all = list(a, "全部");

        View shipRow = row(all, toShip);
        assertEquals("待发货", text(shipRow, R.id.item_order_status_view));
        // For an order awaiting shipment, the first button is hidden.
        assertEquals(View.GONE, shipRow.findViewById(R.id.item_order_btn1_view).getVisibility());

        View receiveRow = row(all, toReceive);
        assertEquals("查看物流", text(receiveRow, R.id.item_order_btn1_view));
        receiveRow.findViewById(R.id.item_order_btn1_view).performClick();
        Intent logistics = shadowOf(a).getNextStartedActivity();
        // The logistics intent carries the tracking number in EXTRANS_KEY1 and the order id in
        // EXTRANS_KEY2.
        assertEquals("SF100200300", logistics.getStringExtra("DKIntentFactory.EXTRANS_KEY1"));
        assertEquals(toReceive, logistics.getStringExtra("DKIntentFactory.EXTRANS_KEY2"));
        assertEquals("确认收货", text(receiveRow, R.id.item_order_btn2_view));
        receiveRow.findViewById(R.id.item_order_btn2_view).performClick();
        // Confirming receipt must move the stored status from 2 to 3.
        MineFixture.until(() -> fx.stored(toReceive).getIntValue("status") == 3);

        View reviewRow = row(all, toReview);
        assertEquals("待评价", text(reviewRow, R.id.item_order_status_view));
        reviewRow.findViewById(R.id.item_order_btn2_view).performClick();
        assertEquals(SubmitEvaluateActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        View doneRow = row(all, done);
        assertEquals("删除订单", text(doneRow, R.id.item_order_btn2_view));
        doneRow.findViewById(R.id.item_order_btn2_view).performClick();
        // Deleting a done order removes its record, so stored returns null.
        MineFixture.until(() -> fx.stored(done) == null);
    }

    @Test
    public void tabsFilterByStateAndAnEmptyTabSaysSo() {
        fx.login("13800000001");
        // With no orders yet, the 待支付 tab must show its empty view with the text 暂无订单.
        OrderActivity a = Robolectric.buildActivity(OrderActivity.class, DKIntentFactory.obtainOrder(0)).setup().get();
        View empty = fragmentView(a, "待支付").findViewById(R.id.order_empty_view);
        MineFixture.until(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("暂无订单", ((TextView) empty).getText().toString());

        String unpaid = fx.order(0);
        fx.order(2);
        // A second activity is built because the first one loaded before these orders existed. Its
        // unpaid tab must list only the state-0 order and not the state-2 one.
        OrderActivity b = Robolectric.buildActivity(OrderActivity.class, DKIntentFactory.obtainOrder(0)).setup().get();
        ListView toPay = list(b, "待支付");
        assertEquals(1, toPay.getAdapter().getCount());
        assertEquals(unpaid, ((OrderInfo) toPay.getAdapter().getItem(0)).orderId);
    }

    @Test
    public void detailShowsTheOrderAndConfirmsReceipt() {
        fx.login("13800000001");
        String id = fx.order(2);
        // The details intent takes the order id and the same state number 2 the order was created
        // with.
        OrderDetailsActivity a = Robolectric.buildActivity(OrderDetailsActivity.class, DKIntentFactory.obtainOrderDetails(id, 2)).setup().get();
        MineFixture.until(() -> "车载无线充电支架".equals(text(a.getWindow().getDecorView(), R.id.order_detalis_title_view)));
        View root = a.getWindow().getDecorView();
        assertEquals(id, text(root, R.id.order_details_ddbh_view));
        assertTrue(text(root, R.id.order_details_address_view).contains("光谷大道"));
        assertEquals("已支付", text(root, R.id.order_details_zfzt_view));
        assertEquals("确认收货", text(root, R.id.order_details_btn2_view));
        // In this state the detail screen's second button confirms receipt, and pressing it must
        // move the stored status to 3, as it does from the list.
        MineFixture.tap(root.findViewById(R.id.order_details_btn2_view));
        MineFixture.until(() -> fx.stored(id).getIntValue("status") == 3);
    }

    /**
     * Searches every fragment, not only the one shown, and throws AssertionError when no
     * OrderFragment has the title. The returned view can be null for a fragment whose view was
     * never created.
     */
    static View fragmentView(OrderActivity a, String title) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment && title.equals(((OrderFragment) f).getTitle())) return f.getView();
        }
        throw new AssertionError("no tab " + title);
    }

    static ListView list(OrderActivity a, String title) {
        ListView l = fragmentView(a, title).findViewById(R.id.order_list_view);
        // A list counts as ready only once it is visible and has an adapter, so callers can read
        // items from it straight away.
        MineFixture.until(() -> l.getVisibility() == View.VISIBLE && l.getAdapter() != null);
        return l;
    }

    /**
     * getView(i, null, l) builds a fresh row view for the first item whose orderId matches; this
     * is a detached view that the caller reads and clicks.
     */
    static View row(ListView l, String orderId) {
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            if (orderId.equals(((OrderInfo) l.getAdapter().getItem(i)).orderId)) return l.getAdapter().getView(i, null, l);
        }
        // An order that is absent from the adapter fails the test with its id in the message.
        throw new AssertionError("order not listed: " + orderId);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
