/*
 * Robolectric tests of the special-venue screens against a local BackendServer.
 * SpecialPerformanceActivity lists the venues. A venue tap starts MallSpecialCommodityListActivity
 * with the venue id, and a goods row tap starts the product details with the product id under
 * DKIntentFactory.EXTRANS_KEY1. Each started intent is captured from the shadow activity and used
 * to build the next screen. Both list screens hold their list in a RecyclerView with id rl, which
 * list() reads.
 */
package cn.com.telraro.mod.mid.mall.specialmain;

import static cn.com.telraro.mod.mid.mall.MallKit.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.mall.speciallist.MallSpecialCommodityListActivity;

/** The special venues, a venue's goods, a product; the VIP "free take" list without an id. */
@RunWith(RobolectricTestRunner.class)
public class SpecialPerformanceTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static RecyclerView list(android.app.Activity a) {
        // Both screens use the id rl for their list, so one helper serves both; the result is null
        // if the list is not inflated.
        return find(a.getWindow().getDecorView(), RecyclerView.class, r -> r.getId() == R.id.rl);
    }

    @Test
    public void venueOpensItsGoodsAndAProductOpensDetails() {
        SpecialPerformanceActivity venues = Robolectric.buildActivity(SpecialPerformanceActivity.class).setup().get();
        RecyclerView rows = list(venues);
        // A title row, then one row with the two venues.
        MineFixture.until("venues", () -> rows.getAdapter().getItemCount() == 2 && rows.getChildCount() == 2);
        // Row 1 holds the venues, and vg1 is the first of its two venue views, which must open
        // venue id 1.
        View first = find(rows.getChildAt(1), View.class, v -> v.getId() == R.id.vg1);
        MineFixture.tap(first);
        Intent open = shadowOf(venues).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("id", 0));

        MallSpecialCommodityListActivity goods = Robolectric.buildActivity(MallSpecialCommodityListActivity.class, open).setup().get();
        RecyclerView items = list(goods);
        // Waits for 3 goods and for at least one laid-out child, because getChildAt(0) is tapped
        // next.
        MineFixture.until("venue goods", () -> items.getAdapter().getItemCount() == 3 && items.getChildCount() > 0);
        MineFixture.tap(items.getChildAt(0));
        Intent details = shadowOf(goods).getNextStartedActivity();
        // 101 is the product id expected for the first goods row.
        assertEquals(101, details.getIntExtra(DKIntentFactory.EXTRANS_KEY1, 0));
    }

    @Test
    public void withoutAnIdTheFreeTakeVenueShows() {
        // No id extra is given, so the screen is expected to show the free-take list, which has 2
        // goods.
        MallSpecialCommodityListActivity goods = Robolectric.buildActivity(MallSpecialCommodityListActivity.class).setup().get();
        RecyclerView items = list(goods);
        MineFixture.until("free-take goods", () -> items.getAdapter().getItemCount() == 2);
    }
}
