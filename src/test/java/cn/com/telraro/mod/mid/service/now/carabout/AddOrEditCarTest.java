/*
 * Robolectric tests of the car screens, run as a logged-in user with one car. They cover adding a
 * car through the chained brand, series, displacement, year and model pickers, setting the plate
 * and mileage through dialogs and then editing the car; searching for a series; and the checks
 * made before saving. Each picker screen is built from the intent its predecessor started (next).
 * Rows are tapped only after their name text has appeared (tap), and dialogs are looked up by
 * fragment tag once present (dialog). Picking the model must close every picker and write the
 * chosen name back into the add screen.
 */
package cn.com.telraro.mod.mid.service.now.carabout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.module.login.LoginTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.now.carabout.addcar.AddOrEditCarActivity;
import cn.com.telraro.mod.mid.service.now.carabout.addcar.choosecarbrand.CarBrandListActivity;

/** Add a car through the brand → series → displacement → year → model chain, plate and mileage; edit loads it. */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditCarTest {
    /**
     * Started through ServiceKit.startServer, which also clears the token and resets the main
     * tabs, and stopped after each test.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
        LoginTestSupport.logIn("13800000001"); // one car, 鄂A12345
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the screen that a asked for last. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity a) throws ClassNotFoundException {
        // Consumes an intent recorded by Robolectric, so the caller must have just triggered a
        // navigation; without one, i is null and the next line throws.
        Intent i = shadowOf(a).getNextStartedActivity();
        // The activity class is resolved by name from the intent's component, so this one helper
        // works for every picker screen.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /**
     * Returns an empty string while row i has no view holder or no name view, so conditions built
     * on it stay false instead of throwing.
     */
    private static String text(RecyclerView rl, int i) {
        RecyclerView.ViewHolder h = rl.findViewHolderForAdapterPosition(i);
        TextView t = h == null ? null : h.itemView.findViewById(R.id.name);
        return t == null ? "" : t.getText().toString();
    }

    /** Waits for the list to show the row, then taps it. */
    private static void tap(Activity a, int listId, int i, String expected) {
        RecyclerView rl = a.findViewById(listId);
        // Waiting for the expected text ensures the row is both loaded and bound before
        // performClick, which would otherwise hit a null holder.
        MineFixture.until(() -> text(rl, i).equals(expected));
        rl.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    private static DialogFragment dialog(Activity a, String tag) {
        // Dialogs appear through the fragment manager after the tap, so the lookup is retried. The
        // cast requires the activity to be an AppCompatActivity.
        MineFixture.until(() -> ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) ((AppCompatActivity) a).getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void addThroughThePickersThenEdit() throws Exception {
        CarListActivity list = Robolectric.buildActivity(CarListActivity.class).setup().get();
        RecyclerView cars = list.findViewById(R.id.rl);
        MineFixture.until(() -> cars.getAdapter().getItemCount() == 1);
        MineFixture.tap(list.findViewById(R.id.addCar));
        Activity add = next(list);
        assertEquals("新增车辆", ((TextView) add.findViewById(R.id.tvTitle)).getText().toString());

        MineFixture.tap(add.findViewById(R.id.llChooseName));
        Activity brands = next(add);
        tap(brands, R.id.rl, 1, "大众"); // [D header, 大众, F header, 丰田, B header, 比亚迪]
        tap(brands, R.id.rlSer, 0, "朗逸"); // series of the first maker, 上汽大众
        // Picking a series on the brand screen starts the displacement screen.
        Activity engine = next(brands);
        tap(engine, R.id.rl, 0, "1.5L");
        Activity year = next(engine);
        tap(year, R.id.rl, 1, "2024款");
        Activity type = next(year);
        tap(type, R.id.rl, 0, "1.5L 自动满逸版");
        // Choosing the model must close all four picker screens at once, leaving the add screen on
        // top.
        assertTrue(type.isFinishing() && brands.isFinishing() && engine.isFinishing() && year.isFinishing());
        assertEquals("1.5L 自动满逸版", ((TextView) add.findViewById(R.id.tvName)).getText().toString());

        MineFixture.tap(add.findViewById(R.id.llCarNum));
        DialogFragment plate = dialog(add, "InputCarNumDialog");
        ((TextView) plate.getDialog().findViewById(R.id.etOil)).setText("鄂A88888");
        MineFixture.tap(plate.getDialog().findViewById(R.id.tvConfirm));
        MineFixture.until(() -> ((TextView) add.findViewById(R.id.tvCarNum)).getText().toString().equals("鄂A88888"));

        MineFixture.tap(add.findViewById(R.id.llChooseDistance));
        DialogFragment mileage = dialog(add, "chooseCarDistanceDialog");
        // tv2 is the mileage option whose label is checked below.
        MineFixture.tap(mileage.getDialog().findViewById(R.id.tv2));
        MineFixture.tap(mileage.getDialog().findViewById(R.id.tvConfirm));
        assertEquals("5 ~ 10万公里", ((TextView) add.findViewById(R.id.tvCarDistance)).getText().toString());

        MineFixture.tap(add.findViewById(R.id.tvCommit));
        // The add screen is expected to finish once the save succeeds.
        MineFixture.until(add::isFinishing);
        // The list reloads on AddCarSuccessEvent: the stand-in now has the car.
        MineFixture.until(() -> cars.getAdapter().getItemCount() == 2);
        // Scrolling makes row 1 laid out, so that its view holder can be found.
        cars.scrollToPosition(1);
        MineFixture.until(() -> cars.findViewHolderForAdapterPosition(1) != null && ((TextView) cars.findViewHolderForAdapterPosition(1)
                .itemView.findViewById(R.id.catNum)).getText().toString().equals("鄂A88888"));

        // tvEdit on row 1 opens the edit screen for the car just added.
        MineFixture.tap(cars.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvEdit));
        Activity edit = next(list);
        assertEquals("编辑车辆", ((TextView) edit.findViewById(R.id.tvTitle)).getText().toString());
        MineFixture.until(() -> ((TextView) edit.findViewById(R.id.tvCarNum)).getText().toString().equals("鄂A88888"));
        // On the edit screen, brand, series and model are joined with spaces, whereas the add
        // screen showed only the model name.
        assertEquals("大众 朗逸 1.5L 自动满逸版", ((TextView) edit.findViewById(R.id.tvName)).getText().toString());
        assertEquals("5 ~ 10万公里", ((TextView) edit.findViewById(R.id.tvCarDistance)).getText().toString());
    }

    @Test
    public void searchSeriesLeadsToItsDisplacements() throws Exception {
        Activity brands = Robolectric.buildActivity(CarBrandListActivity.class).setup().get();
        MineFixture.tap(brands.findViewById(R.id.llSearch));
        // Consumes the intent started by the tap on the search box.
        Activity search = next(brands);
        ((TextView) search.findViewById(R.id.etKey)).setText("卡罗");
        // Only text is set and no editor action is sent, so the search must run on text change for
        // this row to appear.
        tap(search, R.id.rl, 0, "卡罗拉");
        // Exactly one series matches the keyword.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rl)).getAdapter().getItemCount());
        Activity engine = next(search);
        // The displacement screen's header joins maker and series with a space.
        assertEquals("一汽丰田 卡罗拉", ((TextView) engine.findViewById(R.id.name)).getText().toString());
        // For this series, row 1 must be 1.8L.
        tap(engine, R.id.rl, 1, "1.8L");
    }

    @Test
    public void savingNeedsModelAndFullPlate() {
        Activity add = Robolectric.buildActivity(AddOrEditCarActivity.class).setup().get();
        // Committing with nothing filled in must show a toast and keep the screen open.
        MineFixture.tap(add.findViewById(R.id.tvCommit));
        MineFixture.until(() -> ServiceKit.toast().equals("请完善信息"));
        assertFalse(add.isFinishing());

        MineFixture.tap(add.findViewById(R.id.llCarNum));
        DialogFragment plate = dialog(add, "InputCarNumDialog");
        ((TextView) plate.getDialog().findViewById(R.id.etOil)).setText("鄂A888");
        // A plate this short is rejected with a toast, and tvCarNum stays empty.
        MineFixture.tap(plate.getDialog().findViewById(R.id.tvConfirm));
        MineFixture.until(() -> ServiceKit.toast().equals("请输入完整车牌号"));
        assertEquals("", ((TextView) add.findViewById(R.id.tvCarNum)).getText().toString());
    }
}
