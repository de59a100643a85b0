/*
 * Checks the service order detail screen against a backend started for each test: its title, the
 * service and car it shows, the amount due, and the bottom actions for each order status. Orders
 * are created or marked paid on the backend, and the screen is opened from the order-detail
 * intent. The tests drive cancel, delete and refund, then check both the stored order record and
 * the reloaded screen. The helper stored reads the record back, and actions reduces the bottom bar
 * to one comparable string.
 */
package cn.com.telraro.mod.mid.service.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.now.serviceordedetail.ServiceOrderDetailActivity;
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceDetailsActivity;

/** A service order's status, service and the bottom actions its state allows. */
@RunWith(RobolectricTestRunner.class)
public class ServiceOrderDetailTest {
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
        // Picks the logged-in phone's stored order with this orderId; get throws
        // NoSuchElementException if no such order exists.
        return PayTestSupport.orders(server, PHONE).stream().filter(o -> id.equals(o.getString("orderId"))).findFirst().get();
    }

    private static ServiceOrderDetailActivity open(String id, String title) {
        // Waiting for the tvTop title to equal the expected one both waits for the load and checks
        // the title that the status maps to.
        ServiceOrderDetailActivity a = Robolectric.buildActivity(ServiceOrderDetailActivity.class, DKIntentFactory.toOrderDetail(id)).setup().get();
        MineFixture.until(() -> title.equals(MineFixture.text(a.getWindow().getDecorView(), R.id.tvTop)));
        return a;
    }

    /** The bottom actions as "left|right", or "" when the bar is hidden. */
    private static String actions(ServiceOrderDetailActivity a) {
        View root = a.getWindow().getDecorView();
        // Example: the bar is visible with "取消订单" and "立即支付", so the result is "取消订单|立即支付". A
        // hidden or gone bar gives "".
        return root.findViewById(R.id.bottomView).getVisibility() != View.VISIBLE ? ""
                : MineFixture.text(root, R.id.tvBottomLeft) + "|" + MineFixture.text(root, R.id.tvBottomRight);
    }

    @Test
    public void unpaidOrderShowsWhatIsDueAndCancelLeavesDeleteAndBuyAgain() {
        String id = ServiceKit.serviceOrder(server, 201, "s201", 0);
        ServiceOrderDetailActivity a = open(id, "待付款");
        View root = a.getWindow().getDecorView();
        assertEquals("精致洗车（5 座）", MineFixture.text(root, R.id.serviceName));
        assertEquals("鄂A12345", MineFixture.text(root, R.id.carNum));
        assertEquals("需付款 39.0 未支付", MineFixture.text(root, R.id.needOrRealPayText) + " "
                + MineFixture.text(root, R.id.payPrice) + " " + MineFixture.text(root, R.id.payState));
        // startsWith matches only the minutes part, so the seconds that follow, which keep
        // changing, do not affect the check.
        MineFixture.until(() -> MineFixture.text(root, R.id.tvSecond).startsWith("剩余支付时间 29分钟")); // 30 minutes to pay
        assertEquals("取消订单|立即支付", actions(a));

        // Tapping the service block opens the service detail page with the order's product id, 201
        // here.
        MineFixture.tap(root.findViewById(R.id.llService));
        Intent service = shadowOf(a).getNextStartedActivity();
        assertEquals(ServiceDetailsActivity.class.getName(), service.getComponent().getClassName());
        assertEquals(201, service.getIntExtra("id", 0));

        MineFixture.tap(root.findViewById(R.id.tvBottomLeft));
        MineFixture.until(() -> "已取消".equals(MineFixture.text(root, R.id.tvTop)));
        // Status 8 is the cancelled state, as the table in eachStateHasItsTitleAndActions also
        // shows.
        assertEquals(8, stored(id).getIntValue("status"));
        assertEquals("删除订单|再次购买", actions(a));
        MineFixture.tap(root.findViewById(R.id.tvBottomLeft));
        // After the delete, the test first waits for the backend flag, then for the message the
        // screen shows when it reloads.
        MineFixture.until(() -> stored(id).getBooleanValue("deleted"));
        MineFixture.until(() -> "订单不存在".equals(ServiceKit.toast())); // the reload says so
    }

    @Test
    public void paidOrderRefundsAfterConfirmation() {
        String id = ServiceKit.serviceOrder(server, 202, "s202", 0);
        // Marking the order paid before opening the screen is what makes it show the "待使用" title
        // and the refund action.
        PayTestSupport.markPaid(server, id);
        ServiceOrderDetailActivity a = open(id, "待使用");
        assertEquals("实付款", MineFixture.text(a.getWindow().getDecorView(), R.id.needOrRealPayText));
        assertEquals("退款|去使用", actions(a));

        MineFixture.tap(a.findViewById(R.id.tvBottomLeft));
        // The refund goes through a confirmation dialog; the test clicks its "确定" button.
        MineFixture.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        MineFixture.until(() -> "退款中￥399.0".equals(MineFixture.text(a.getWindow().getDecorView(), R.id.tvTop)));
        // Status -1 is the refunding state; the assertion after this shows that its bottom bar is
        // hidden.
        assertEquals(-1, stored(id).getIntValue("status"));
        assertEquals("", actions(a));
    }

    @Test
    public void eachStateHasItsTitleAndActions() {
        String id = ServiceKit.serviceOrder(server, 201, "s201", 0);
        // Each row holds a status, the title the screen should show for it, and the expected
        // actions string. Statuses 1 and 2 give the same title and actions, and statuses -1 and 3
        // hide the bar.
        Object[][] states = {{1, "待使用", "退款|去使用"}, {2, "待使用", "退款|去使用"}, {-1, "退款中￥39.0", ""},
                {-2, "退款成功￥39.0", "删除订单|再次购买"}, {3, "待评价", ""}, {4, "已完成", "删除订单|再次购买"}, {8, "已取消", "删除订单|再次购买"}};
        for (Object[] s : states) {
            // Only the stored status is changed. Each pass opens a new screen, which loads the
            // order again and shows its title and actions for that status.
            stored(id).put("status", s[0]);
            assertEquals("status " + s[0], s[2], actions(open(id, (String) s[1])));
        }
    }
}
