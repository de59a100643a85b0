/*
 * Checks the favourites, coupons and points screens of the mine module against data seeded in a
 * MineFixture, which is created before each test and stopped after it. Each test logs in its own
 * user, because the no-coupons case uses a second account and clears its coupons first. The lists
 * are RecyclerViews backed by BaseQuickAdapter. The tests therefore wait on the adapter's data
 * size and then read the rendered rows through MineFixture.rows and text.
 */
package cn.com.ralbevo.mod.mine.activity;

import static cn.com.ralbevo.backend.MineFixture.rows;
import static cn.com.ralbevo.backend.MineFixture.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.MineFixture;

/** Favourites, coupons and points history. */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest {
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
    public void favouritesListTheProductAndDeleteRemovesIt() {
        fx.login("13800000001");
        CollectionActivity a = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvCollection);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // Exactly one favourite is expected for this user before the delete.
        MineFixture.until(() -> adapter.getData().size() == 1);
        View row = rows(rv).get(0);
        assertEquals("汽车玻璃水 2L×2 瓶", text(row, R.id.tvTitle));
        RecyclerView hot = a.findViewById(R.id.rvRecommend);
        MineFixture.until(() -> hot.getAdapter().getItemCount() > 0);

        // Delete asks for confirmation in a dialog; pressing 确定 must empty the adapter and leave
        // zero stored collects for key 1.
        row.findViewById(R.id.btnDelete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        MineFixture.click(ask.getWindow().getDecorView(), "确定");
        MineFixture.until(() -> adapter.getData().isEmpty());
        assertEquals(0, fx.count("collects", 1));
        // With no data, the first rendered row is the empty view, which is found by its text
        // rather than by an id.
        assertNotNull(MineFixture.find(rows(rv).get(0), "暂无收藏商品"));
    }

    @Test
    public void couponsListUsableFirstAndExpiredLast() {
        fx.login("13800000001");
        CouponsActivity a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvCoupons);
        // Three coupons are expected, with the usable 满 100 减 10 coupon first and the 新人券 last.
        MineFixture.until(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        List<View> rows = rows(rv);
        assertEquals("满 100 减 10", text(rows.get(0), R.id.tvTitle));
        assertEquals("满100元可用", text(rows.get(0), R.id.tvContent));
        assertEquals("截止：2030-12-31", text(rows.get(0), R.id.tvTime));
        assertEquals("新人券", text(rows.get(2), R.id.tvTitle));
    }

    @Test
    public void noCouponsShowsTheEmptyView() {
        fx.login("13800000002");
        // Clearing the coupons for key 2 leaves the second account with none to load.
        fx.clear("coupons", 2);
        CouponsActivity a = Robolectric.buildActivity(CouponsActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rvCoupons);
        // The rows check comes first because the && short-circuits; otherwise get(0) would throw
        // while the list is still empty.
        MineFixture.until(() -> !rows(rv).isEmpty() && MineFixture.find(rows(rv).get(0), "暂无优惠券") != null);
    }

    @Test
    public void pointsShowTheBalanceAndTheNewestLinesFirst() {
        fx.login("13800000001");
        PointsActivity a = Robolectric.buildActivity(PointsActivity.class).setup().get();
        // The balance is read straight after setup, with no wait, so it must already be shown when
        // setup returns.
        assertEquals("1200", text(a.getWindow().getDecorView(), R.id.tvPoints));
        RecyclerView rv = a.findViewById(R.id.rvPoints);
        MineFixture.until(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 3);
        List<View> rows = rows(rv);
        assertEquals("签到奖励", text(rows.get(0), R.id.tvTitle));
        assertEquals("10", text(rows.get(0), R.id.tvNum));
        assertEquals("积分抵扣", text(rows.get(2), R.id.tvTitle));
        // Only containment is checked for the deduction amount, so any sign or prefix the row adds
        // around 100 is accepted.
        assertTrue(text(rows.get(2), R.id.tvNum).contains("100"));
    }
}
