/*
 * Drives the receiving-address screens under Robolectric against a MineFixture backend. Each test
 * logs a phone number in through the fixture, builds ReceAddressActivity from
 * DKIntentFactory.obtainAddress() and waits for the list to load. It then works the rows, the
 * editor, the area picker dialog or the empty view. Robolectric does not launch screens started by
 * a tap, so each test takes the recorded intent with getNextStartedActivity and builds the next
 * activity itself. Saves are checked twice: in the fixture's stored addresses through
 * address(...), and in the list's adapter after it reloads.
 */
package cn.com.telraro.mod.mid.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import cn.com.dk.DKIntentFactory;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.MineFixture;

/** Addresses: list with the default first, add (city picker), edit, delete (default moves), choose. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    /**
     * Backend fixture for one test; it is created in setUp and stopped in tearDown, so each test
     * gets its own instance.
     */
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
    public void listShowsTheDefaultFirstAndTheEditorAddsANewDefault() {
        // This account holds two addresses, which list(a, 2) waits for, and its default one must
        // be listed at position 0.
        fx.login("13800000001");
        ReceAddressActivity a = Robolectric.buildActivity(ReceAddressActivity.class, DKIntentFactory.obtainAddress()).setup().get();
        // Blocks until the adapter exists and holds exactly two rows, so the row reads below see
        // loaded data.
        ListView list = list(a, 2);
        View first = row(list, 0);
        assertEquals("王大明", text(first, R.id.revaddress_item_name_view));
        assertTrue(text(first, R.id.revaddress_item_address_view).contains("光谷大道"));
        // Only the default row shows its marker: VISIBLE on row 0 and GONE on row 1.
        assertEquals(View.VISIBLE, first.findViewById(R.id.revaddress_item_default_view).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.revaddress_item_default_view).getVisibility());

        MineFixture.tap(a.findViewById(R.id.receaddress_btn));
        // The add button only records an intent, so the editor is built from that recorded intent
        // as the list asked for it.
        EditAddressActivity e = Robolectric.buildActivity(EditAddressActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        ((EditText) e.findViewById(R.id.editaddress_revname_edit_view)).setText("张三");
        ((EditText) e.findViewById(R.id.editaddress_revphone_edit_view)).setText("13900000000");
        MineFixture.tap(e.findViewById(R.id.editaddress_revarea_edit_view));
        // Tapping the area field opens a picker dialog; confirming at once keeps its first
        // entries, which the field then shows as province, city and district joined by spaces.
        Dialog picker = ShadowDialog.getLatestDialog();
        click(picker.getWindow().getDecorView(), "确定");
        assertEquals("北京市 北京市 东城区", text(e.getWindow().getDecorView(), R.id.editaddress_revarea_edit_view));
        ((EditText) e.findViewById(R.id.editaddress_revdiscrt_edit_view)).setText("长安街 1 号");
        ((Switch) e.findViewById(R.id.editaddress_defalut_sw_txt)).setChecked(true);
        MineFixture.tap(e.findViewById(R.id.editaddress_btn));
        // The editor finishes only once the save is done, so waiting on isFinishing keeps the
        // database check below from running before the save.
        MineFixture.until(e::isFinishing);

        // Uid 1 is the account logged in above; the record is found by its detail text because the
        // test does not know the new id.
        JSONObject added = address(1, "长安街 1 号");
        assertEquals("北京市", added.getString("province"));
        assertEquals(110101, added.getIntValue("cityId"));
        assertEquals(1, added.getIntValue("isDefault"));
        // The list reloads after the editor closes: the count grows to 3, and the new default
        // address takes row 0 ahead of the old default.
        MineFixture.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3
                && "张三".equals(text(row(list, 0), R.id.revaddress_item_name_view)));
    }

    @Test
    public void editChangesTheAddressAndDeletingTheDefaultMovesIt() {
        fx.login("13800000001");
        ReceAddressActivity a = Robolectric.buildActivity(ReceAddressActivity.class, DKIntentFactory.obtainAddress()).setup().get();
        ListView list = list(a, 2);
        // Row 1 is the non-default address, and its edit icon starts the editor for that address.
        MineFixture.tap(MineFixture.rows(list).get(1).findViewById(R.id.revaddress_item_edit_view));
        Intent edit = shadowOf(a).getNextStartedActivity();
        EditAddressActivity e = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        EditText detail = e.findViewById(R.id.editaddress_revdiscrt_edit_view);
        // The editor opens prefilled with the stored detail of the chosen address.
        assertEquals("中南路 99 号", detail.getText().toString());
        detail.setText("中南路 100 号");
        MineFixture.tap(e.findViewById(R.id.editaddress_btn));
        MineFixture.until(e::isFinishing);
        // The record keeps id 2, so the save updated the existing address rather than adding a new
        // one.
        assertEquals(2, address(1, "中南路 100 号").getIntValue("id"));

        // Waits for the reloaded list before deleting, so row 0 is built from current data.
        MineFixture.until(() -> list.getAdapter().getCount() == 2);
        // Row 0 is the default address; deleting it should leave one.
        click(row(list, 0), "删除");
        MineFixture.until(() -> list.getAdapter().getCount() == 1);
        // The remaining address becomes the default in the backend, and the list shows its marker.
        assertEquals(1, address(1, "中南路 100 号").getIntValue("isDefault"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.revaddress_item_default_view).getVisibility());
    }

    @Test
    public void choosingAnAddressClosesTheListWithIt() {
        fx.login("13800000001");
        ReceAddressActivity a = Robolectric.buildActivity(ReceAddressActivity.class, DKIntentFactory.obtainAddress()).setup().get();
        ListView list = list(a, 2);
        // A row's checkbox picks that address as the choice to return.
        MineFixture.tap(MineFixture.rows(list).get(1).findViewById(R.id.revaddress_item_cb_view));
        // Runs 100 ms of main-looper time so that posted work, including the finish, has run
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noAddressesShowsTheEmptyViewAndAShortPhoneIsRefused() {
        // This second account has no addresses.
        fx.login("13800000002");
        ReceAddressActivity a = Robolectric.buildActivity(ReceAddressActivity.class, DKIntentFactory.obtainAddress()).setup().get();
        View empty = a.findViewById(R.id.receadress_empty_view);
        // The list is hidden once the empty result arrives; only then is the empty view's state
        // meaningful.
        MineFixture.until(() -> a.findViewById(R.id.receaddress_listview).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("暂无收货地址", ((TextView) empty).getText().toString());

        // Built with no intent, the editor has no existing address to load.
        EditAddressActivity e = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        ((EditText) e.findViewById(R.id.editaddress_revname_edit_view)).setText("小李");
        ((EditText) e.findViewById(R.id.editaddress_revphone_edit_view)).setText("1380000");
        // A 7-digit phone fails the 11-digit rule: the editor shows the warning toast and stays
        // open.
        MineFixture.tap(e.findViewById(R.id.editaddress_btn));
        MineFixture.until(() -> "请填写11位手机号码！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!e.isFinishing());
    }

    /**
     * Finds one saved address of user uid by its detail text, reading under the fixture's db lock
     * so the read is serialized with other code holding that lock. Fails the test with
     * AssertionError when nothing matches; if two addresses share the detail, the first one in
     * list order wins.
     */
    private JSONObject address(int uid, String detail) {
        synchronized (fx.db()) {
            List<JSONObject> l = fx.addresses(uid);
            for (JSONObject x : l) if (detail.equals(x.getString("detail"))) return x;
        }
        throw new AssertionError("no address " + detail);
    }

    /**
     * Returns the address ListView after waiting until its adapter is set and holds exactly n
     * rows; any other count keeps it waiting.
     */
    private static ListView list(ReceAddressActivity a, int n) {
        ListView l = a.findViewById(R.id.receaddress_listview);
        MineFixture.until(() -> l.getAdapter() != null && l.getAdapter().getCount() == n);
        return l;
    }

    /**
     * Inflates a fresh row from the adapter with a null convertView instead of reading an
     * on-screen child, so it works whether or not layout has placed the rows yet.
     */
    private static View row(ListView l, int i) {
        return l.getAdapter().getView(i, null, l);
    }

    /**
     * Text of the view with that id under root; a missing id or a view that is not a TextView
     * throws instead of returning.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Taps the view under root that carries the given label, by way of MineFixture.
     */
    private static void click(View root, String label) {
        MineFixture.click(root, label);
    }
}
