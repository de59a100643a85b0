/*
 * Robolectric tests of ServiceListActivity, which lists the stores offering one service type, run
 * as a logged-in user against a local BackendServer. The type extra selects the stores. Type 2
 * yields a single store, whose buy button must start SureServiceOrderActivity with a positive id.
 * Type 1 yields 3 stores, used to check that the star and distance sorts replace each other. Row
 * texts are read with ServiceKit.texts, and first() returns an empty string while row 0 is
 * unbound.
 */
package cn.com.telraro.mod.mid.service.now.servicelsit.pzfw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.dk.module.login.LoginTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity;

/** The stores that offer one service type, and "buy" from the list. */
@RunWith(RobolectricTestRunner.class)
public class ServiceListTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
        LoginTestSupport.logIn("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void onlyStoresOfTheTypeAndBuyOpensTheCheckout() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ServiceListActivity.class).putExtra("type", 2);
        ServiceListActivity a = Robolectric.buildActivity(ServiceListActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(R.id.rl);
        // Also waits for row 0 to be bound, because its view holder is read right after.
        MineFixture.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                && list.findViewHolderForAdapterPosition(0) != null);
        String row = ServiceKit.texts(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(row, row.contains("光谷车友汇养护中心") && row.contains("小保养（含机油机滤）"));

        MineFixture.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvBuy));
        // The checkout may start only after an asynchronous step, so the intent is peeked at until
        // it is present and then consumed.
        MineFixture.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SureServiceOrderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0) > 0);
    }

    /** Distance and rating sorts exclude each other: the last one tapped orders the stores. */
    @Test
    public void ratingSortAfterDistanceSort() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ServiceListActivity.class).putExtra("type", 1);
        ServiceListActivity a = Robolectric.buildActivity(ServiceListActivity.class, in).setup().get();
        RecyclerView list = a.findViewById(R.id.rl);
        // The default order starts with 光谷车友汇养护中心.
        MineFixture.until(() -> list.getAdapter().getItemCount() == 3 && first(list).contains("光谷车友汇养护中心"));
        MineFixture.tap(a.findViewById(R.id.llStar)); // best rated first
        MineFixture.until(() -> first(list).contains("街道口精洗工坊"));
        // Tapping distance after star replaces the rating order instead of combining with it.
        MineFixture.tap(a.findViewById(R.id.llDistance)); // nearest first
        MineFixture.until(() -> first(list).contains("光谷车友汇养护中心"));
        // Tapping star again switches back to the rating order.
        MineFixture.tap(a.findViewById(R.id.llStar));
        MineFixture.until(() -> first(list).contains("街道口精洗工坊"));
    }

    /**
     * Returns an empty string while row 0 is unbound, so the contains checks keep failing until
     * the row appears.
     */
    private static String first(RecyclerView list) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        return row == null ? "" : ServiceKit.texts(row.itemView);
    }
}
