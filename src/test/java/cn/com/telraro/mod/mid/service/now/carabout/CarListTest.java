/*
 * Robolectric test of the car list for a logged-in user who starts with one default car. A second
 * car is added through ServiceApi before the screen opens. The test then checks setting that car
 * as default, deleting a car, and the refusal to delete the last one. row() and click() reach
 * views inside the view holder at an adapter position of the list field, which is set only after
 * the activity is built.
 */
package cn.com.telraro.mod.mid.service.now.carabout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.module.login.LoginTestSupport;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.ServiceApi;
import cn.com.telraro.mod.mid.service.now.ServiceKit;

/** My cars. */
@RunWith(RobolectricTestRunner.class)
public class CarListTest {
    private BackendServer server;
    /**
     * Assigned inside the test once the activity exists; row and click depend on it.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
        LoginTestSupport.logIn("13800000001"); // one car, 鄂A12345, the default
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Empty while the row is not bound, so waiting conditions stay false instead of failing.
     */
    private String row(int i, int id) {
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        return h == null ? "" : ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    private void click(int i, int id) {
        MineFixture.tap(list.findViewHolderForAdapterPosition(i).itemView.findViewById(id));
    }

    @Test
    public void listSetDefaultDeleteButNotTheLastCar() {
        // A one-element array lets the anonymous callback set a flag that the lambda below can
        // read.
        boolean[] added = {false};
        ServiceApi.INSTANCE.addCar("", "鄂B54321", new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object data) {
                added[0] = true;
            }

            @Override
            public void onFailure(int http, int code, String msg) {
                // Any failure reported to the callback becomes an AssertionError.
                throw new AssertionError(msg);
            }
        });
        // The car must exist on the server before the list loads; otherwise the list would show
        // only one car.
        MineFixture.until(() -> added[0]);

        CarListActivity a = Robolectric.buildActivity(CarListActivity.class).setup().get();
        list = a.findViewById(R.id.rl);
        MineFixture.until(() -> list.getAdapter().getItemCount() == 2 && row(1, R.id.catNum).equals("鄂B54321"));
        assertEquals("鄂A12345", row(0, R.id.catNum)); // the default comes first
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTopDef).getVisibility());

        // Row 1 holds 鄂B54321, and making it the default moves it to row 0.
        click(1, R.id.tvSetDef);
        MineFixture.until(() -> row(0, R.id.catNum).equals("鄂B54321"));

        // After the swap, row 1 holds 鄂A12345, which is deleted here.
        click(1, R.id.tvDelete);
        MineFixture.until(() -> list.getAdapter().getItemCount() == 1);
        // Deleting the one remaining car must be refused with a toast, leaving the count at 1.
        click(0, R.id.tvDelete);
        MineFixture.until(() -> ServiceKit.toast().equals("无法删除最后一辆车"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
