/*
 * Robolectric test of the service tab in MainActivity against a local BackendServer, first logged
 * out and then logged in. openServiceTab builds the main screen, switches to the service tab and
 * waits for its 3 stores. stores, firstStore and bannerPages read the tab's views through the main
 * field, so they need openServiceTab to have run first. The test checks the type chips, store tags
 * and order, the star and distance sorts, the login gate on a store tap, and the tab's reload
 * after login.
 */
package cn.com.telraro.mod.mid.service.now.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.app.APPSetting;
import cn.com.dk.module.login.LoginTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.main.MainActivity;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.now.servicelsit.pzfw.ServiceListActivity;
import cn.com.telraro.mod.mid.service.now.storedetail.StoreDetailActivity;

/** The service tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMainTest {
    private BackendServer server;
    /**
     * Set by openServiceTab; the helpers below read views through it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openServiceTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab id comes from the app module's R, while the lists use this module's R.
        main.findViewById(cn.com.ralbevo.R.id.tabService).performClick();
        MineFixture.until(() -> stores().getAdapter() != null && stores().getAdapter().getItemCount() == 3);
    }

    private RecyclerView stores() {
        return main.findViewById(R.id.rvService);
    }

    private String firstStore() {
        RecyclerView.ViewHolder h = stores().findViewHolderForAdapterPosition(0);
        return h == null ? "" : ((TextView) h.itemView.findViewById(R.id.tvBusinessName)).getText().toString();
    }

    /**
     * Counts the items in the rlIndicator adapter, which the test takes as the number of banner
     * pages.
     */
    private int bannerPages() {
        RecyclerView dots = main.findViewById(R.id.rlIndicator);
        return dots.getAdapter().getItemCount();
    }

    @Test
    public void bannersByLoginStoresSortedChipsAndTheLoginGate() {
        APPSetting.setLatitude("30.5275"); // beside 街道口精洗工坊
        APPSetting.setLongitude("114.354");
        openServiceTab();
        RecyclerView types = main.findViewById(R.id.rvType);
        MineFixture.until(() -> types.getAdapter().getItemCount() == 4 && bannerPages() == 2); // no car + no VIP
        assertTrue(ServiceKit.texts(types).contains("保养"));
        // The default order puts 光谷车友汇养护中心 first, while both sorts below put 街道口精洗工坊 first.
        assertEquals("光谷车友汇养护中心", firstStore());
        // Tags are compared in texts() format, with one visible text per line.
        MineFixture.until(() -> ServiceKit.texts(stores().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvTag)).equals("洗车\n保养\n"));

        MineFixture.tap(main.findViewById(R.id.llStar)); // best rated first
        MineFixture.until(() -> firstStore().equals("街道口精洗工坊"));
        // A second tap on the star sort turns it off and restores the default order.
        MineFixture.tap(main.findViewById(R.id.llStar)); // off again
        MineFixture.until(() -> firstStore().equals("光谷车友汇养护中心"));
        MineFixture.tap(main.findViewById(R.id.llDistance)); // nearest first
        MineFixture.until(() -> firstStore().equals("街道口精洗工坊"));

        // Chip 1 must open ServiceListActivity with type 2.
        types.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent chip = shadowOf(main).getNextStartedActivity();
        assertEquals(ServiceListActivity.class.getName(), chip.getComponent().getClassName());
        assertEquals(2, chip.getIntExtra("type", 0));

        MineFixture.tap(stores().findViewHolderForAdapterPosition(0).itemView); // needs login
        // While logged out, a store tap starts the code-login screen, which is matched by intent
        // action.
        assertEquals(DKIntentFactory.loginAccountByCode().getAction(), shadowOf(main).getNextStartedActivity().getAction());

        LoginTestSupport.logIn("13800000001"); // not VIP, one car: the tab reloads on the login event
        MineFixture.until(() -> bannerPages() == 3); // no VIP, have car, the car
        MineFixture.tap(stores().findViewHolderForAdapterPosition(0).itemView);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        // 3 is the id of the first store in the current distance order.
        assertEquals(3, store.getIntExtra("id", 0));
    }
}
