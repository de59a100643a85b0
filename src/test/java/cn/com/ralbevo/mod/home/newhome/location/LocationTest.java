/*
 * Tests the location picker against a local BackendServer with cleared preferences. It walks from
 * the home tab through the province, city and district lists and then checks the labels shown
 * afterwards. pick builds the chooser activity named by a started intent, lays out its list, taps
 * the row with the wanted name and checks that the chooser finishes. shallowest searches
 * breadth-first so it returns the tab's own label rather than a same-id view deeper in a list. The
 * main test also refuses the location permission to check that the loading dialog closes, then
 * checks the stored location and the labels on both the home and service tabs; the second test
 * checks the city and district choosers stay shut until the level above is chosen.
 */
package cn.com.ralbevo.mod.home.newhome.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.com.ralbevo.mod.home.HomeTestSupport.freshMainTabs;
import static cn.com.ralbevo.mod.home.HomeTestSupport.startApp;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.main.MainActivity;
import cn.com.ralbevo.mod.home.newhome.location.chooselist.ChooseCityListActivity;
import cn.com.ralbevo.mod.home.newhome.location.chooselist.ChooseDirListActivity;
import cn.com.ralbevo.mod.home.newhome.location.chooselist.ChooseProvinceListActivity;

/** Choose location: province → city → district from city.json, stored and shown on home. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private BackendServer server;

    @Before
    public void setUp() {
        // Preferences are cleared before the server starts so no location stored by an earlier
        // test is shown.
        PreferencesUtil.clear();
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        freshMainTabs();
        server.stop();
    }

    /** Starts the picker the intent names and taps the row showing the given name. */
    private static Activity pick(Intent intent, String name) {
        // The chooser class is taken from the intent's component, so pick works for all three
        // lists.
        Activity list = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        RecyclerView rl = list.findViewById(R.id.rl);
        // The list is laid out at a fixed 480 by 4000 pixels so its rows become child views that
        // can be searched and clicked.
        rl.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rl.layout(0, 0, 480, 4000);
        for (int i = 0; i < rl.getChildCount(); i++) {
            View row = rl.getChildAt(i);
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) {
                row.findViewById(R.id.llRoot).performClick();
                // Idling runs the work the click posted, so the chooser has finished before
                // isFinishing is checked.
                shadowOf(Looper.getMainLooper()).idle();
                assertTrue(list.isFinishing());
                return list;
            }
        }
        // This is reached when no laid-out row shows the name, including a row that falls beyond
        // the 4000-pixel layout.
        throw new AssertionError(name + " not listed");
    }

    /** The view with this id nearest the root (the tab's own label, not a list row's). */
    private static View shallowest(View root, int id) {
        // A breadth-first walk visits views level by level, so the first match has the fewest
        // ancestors; a depth-first walk could return a list row's label instead.
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>(java.util.List.of(root));
        while (!queue.isEmpty()) {
            View v = queue.poll();
            if (v.getId() == id) return v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) queue.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no view " + id);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pickProvinceCityDistrictIsStoredAndShownOnHome() {
        MainActivity main = startApp().get();
        // Opening the service tab first creates its fragment, so the final check can read that
        // tab's label.
        main.findViewById(R.id.tabService).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.tabHome).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MineFixture.tap(main.findViewById(R.id.llLocation));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationMainActivity.class.getName(), open.getComponent().getClassName());
        LocationMainActivity location = Robolectric.buildActivity(LocationMainActivity.class, open).setup().get();

        // locating again, with the permission refused, closes the loading view
        MineFixture.tap(location.findViewById(R.id.tvResetLocation));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The permission request goes through a fragment tagged RxPermissions; calling its result
        // handler with both location permissions denied simulates the user refusing.
        location.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(0,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        MineFixture.tap(location.findViewById(R.id.llChooseProvince));
        Intent provinces = shadowOf(location).getNextStartedActivity();
        assertEquals(ChooseProvinceListActivity.class.getName(), provinces.getComponent().getClassName());
        // Once the chooser has finished, the province label on the location screen shows the
        // picked name.
        pick(provinces, "湖北省");
        assertEquals("湖北省", ((TextView) location.findViewById(R.id.tvProvince)).getText().toString());

        MineFixture.tap(location.findViewById(R.id.llChooseCity));
        Intent cities = shadowOf(location).getNextStartedActivity();
        assertEquals(ChooseCityListActivity.class.getName(), cities.getComponent().getClassName());
        pick(cities, "武汉市");
        assertEquals("武汉市", ((TextView) location.findViewById(R.id.tvCity)).getText().toString());

        MineFixture.tap(location.findViewById(R.id.llChooseDirect));
        Intent districts = shadowOf(location).getNextStartedActivity();
        assertEquals(ChooseDirListActivity.class.getName(), districts.getComponent().getClassName());
        // Picking the district completes the choice, so the location screen finishes as well.
        pick(districts, "洪山区");

        assertTrue(location.isFinishing());
        assertEquals(1, APPSetting.getLastDCodeType());
        assertTrue(APPSetting.getLastHandleLocation().contains("洪山区"));
        TextView label = main.findViewById(R.id.tvLocation);
        assertEquals("洪山区", label.getText().toString());
        // the service tab, opened before, shows it as well
        String onService = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof cn.com.telraro.mod.mid.service.now.main.NewServiceMainFragment) {
                onService = ((TextView) shallowest(f.requireView(), R.id.tvLocation)).getText().toString();
            }
        }
        assertEquals("洪山区", onService);
    }

    @Test
    public void cityAndDistrictNeedTheLevelAbove() {
        // The screen is built without an intent, with nothing chosen yet.
        LocationMainActivity location = Robolectric.buildActivity(LocationMainActivity.class).setup().get();
        MineFixture.tap(location.findViewById(R.id.llChooseCity));
        // No intent is started for the city or district list while no province has been chosen.
        assertNull(shadowOf(location).getNextStartedActivity());
        MineFixture.tap(location.findViewById(R.id.llChooseDirect));
        assertNull(shadowOf(location).getNextStartedActivity());
        // nothing located here: the located line offers nothing to take
        assertEquals("定位中", ((TextView) location.findViewById(R.id.tvSelectedLocation)).getText().toString());
        location.findViewById(R.id.tvSelectedLocation).performClick();
        // Tapping the located line while it shows the placeholder leaves the stored type at 0.
        assertEquals(0, APPSetting.getLastDCodeType());
    }
}
