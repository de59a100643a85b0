/*
 * Exercises the logistics and evaluation screens with a MineFixture that logs in a user before
 * each test and is stopped after it. Orders created through fx.order are reached the way a user
 * reaches them. pressInList opens the all-orders tab, presses a button on the order's row and
 * returns the intent that press started. That intent then builds LogisticsInfoActivity or
 * SubmitEvaluateActivity. Assertions read both the rendered views and the fixture's stored
 * records, so the evaluation test checks the screen and the data it sends.
 */
package cn.com.ralbevo.mod.mine.activity;

import static cn.com.ralbevo.backend.MineFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.com.dk.DKIntentFactory;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.mod.mine.order.OrderActivity;
import cn.com.telraro.mod.mid.api.bean.OrderInfo;

/** Logistics tracking and evaluating an order, both started from the goods order list. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsAndEvaluateTest {
    private MineFixture fx;

    @Before
    public void setUp() {
        fx = new MineFixture();
        fx.login("13800000001");
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void logisticsShowTheTraceNewestFirstAndHotProducts() {
        // An order made with order(2) has a first row button that opens logistics, and the
        // tracking number and trace lines below come from the fixture's data for it.
        String id = fx.order(2);
        Intent intent = pressInList(id, R.id.item_order_btn1_view);
        LogisticsInfoActivity a = Robolectric.buildActivity(LogisticsInfoActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("SF100200300", text(root, R.id.logistics_num_view));
        ListView trace = a.findViewById(R.id.logistics_list_view);
        MineFixture.until(() -> trace.getAdapter() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.logistics_info_view).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.logistics_empty_view).getVisibility());
        ListAdapter ad = trace.getAdapter();
        // Three trace entries are expected, and the first row must hold the out-for-delivery
        // message; this is how newest-first ordering is checked.
        assertEquals(3, ad.getCount());
        assertTrue(text(ad.getView(0, null, trace), R.id.logistics_msg_view).contains("快件正在派送中"));
        RecyclerView hot = a.findViewById(R.id.logistics_recommend_view);
        // The hot-products list gets its own wait because the trace adapter being set says nothing
        // about it.
        MineFixture.until(() -> hot.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anOrderNotShippedHasNoTrace() {
        String id = fx.order(1);
        // The intent is built directly, with empty strings for the other two arguments, because an
        // order in state 1 has its first row button hidden (see OrderTest).
        LogisticsInfoActivity a = Robolectric.buildActivity(LogisticsInfoActivity.class,
                DKIntentFactory.obtainLogistics("", id, "")).setup().get();
        // The test waits for the info panel to turn GONE and then requires the empty panel to be
        // VISIBLE, which checks that the two panels swap.
        MineFixture.until(() -> a.findViewById(R.id.logistics_info_view).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.logistics_empty_view).getVisibility());
    }

    @Test
    public void evaluatingStoresTheReviewAndCompletesTheOrder() {
        String id = fx.order(3);
        Intent intent = pressInList(id, R.id.item_order_btn2_view);
        SubmitEvaluateActivity e = Robolectric.buildActivity(SubmitEvaluateActivity.class, intent).setup().get();
        View root = e.getWindow().getDecorView();
        assertEquals("车载无线充电支架", text(root, R.id.submitev_title_view));

        // Publishing with no comment must raise the empty-comment toast and leave the activity
        // open.
        MineFixture.click(root, "发布");
        MineFixture.until(() -> "评论不能空！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(e.isFinishing());

        View stars = e.findViewById(R.id.submitev_des_ratingbar_view);
        // The rating view has no size in a test, so it is measured and laid out by hand at 500 by
        // 100 pixels; without this the touch below would not land inside it.
        stars.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        stars.layout(0, 0, 500, 100);
        long t = SystemClock.uptimeMillis();
        // The touch at x=375 on a 500-pixel-wide view lands at three quarters of its width, and
        // the test expects this touch to produce the productScore of 4 asserted below.
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 375, 50, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 375, 50, 0));
        ((EditText) e.findViewById(R.id.submitev_edit_view)).setText("充电很快，支架很稳");
        MineFixture.click(root, "发布");
        MineFixture.until(e::isFinishing);

        // After publishing, the stored order must have status 4, and the last reply returned for
        // key 1 must carry the comment, the score and product id 101.
        assertEquals(4, fx.stored(id).getIntValue("status"));
        List<JSONObject> reviews = fx.mine("replies", 1);
        JSONObject r = reviews.get(reviews.size() - 1);
        assertEquals("充电很快，支架很稳", r.getString("comment"));
        assertEquals(4, r.getIntValue("productScore"));
        assertEquals(101, r.getIntValue("productId"));
    }

    /** Opens the all-orders list, finds the order's row and presses the button; returns the started intent. */
    private Intent pressInList(String orderId, int button) {
        // obtainOrder(-1) builds the intent the tests use for the all-orders list, and the loop
        // keeps the fragment whose view exists and whose title is 全部.
        OrderActivity o = Robolectric.buildActivity(OrderActivity.class, DKIntentFactory.obtainOrder(-1)).setup().get();
        ListView list = null;
        for (androidx.fragment.app.Fragment f : o.getSupportFragmentManager().getFragments()) {
            // The cast assumes every fragment that has a view is an OrderFragment.
            if (f.getView() != null && "全部".equals(((cn.com.ralbevo.mod.mine.order.OrderFragment) f).getTitle())) {
                list = f.getView().findViewById(R.id.order_list_view);
            }
        }
        // This copy into a final local lets the lambda capture the list.
        ListView l = list;
        MineFixture.until(() -> l.getAdapter() != null);
        for (int i = 0; i < l.getAdapter().getCount(); i++) {
            if (orderId.equals(((OrderInfo) l.getAdapter().getItem(i)).orderId)) {
                l.getAdapter().getView(i, null, l).findViewById(button).performClick();
                // Only the first row whose item has a matching orderId is pressed, and its started
                // intent is returned.
                return shadowOf(o).getNextStartedActivity();
            }
        }
        // An order that is absent from the list fails the test here.
        throw new AssertionError("order not listed");
    }
}
