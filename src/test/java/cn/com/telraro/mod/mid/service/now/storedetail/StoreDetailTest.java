/*
 * Checks that the store detail screen, opened with store id 1 after logging in against a backend
 * started for each test, loads the store name and lists its service types. The test waits for the
 * name to arrive, then reads all text in the window and asserts that both type labels appear.
 */
package cn.com.telraro.mod.mid.service.now.storedetail;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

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

/** A store with its services grouped by type. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {
    private BackendServer server;

    @Before
    public void setUp() {
        // A new server is started for each test and stopped in tearDown, so no orders or logins
        // carry over between tests.
        server = ServiceKit.startServer();
        LoginTestSupport.logIn("13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheStoreAndItsServiceTypes() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), StoreDetailActivity.class).putExtra("id", 1);
        StoreDetailActivity a = Robolectric.buildActivity(StoreDetailActivity.class, in).setup().get();
        TextView name = a.findViewById(R.id.tvShopName);
        // The page loads asynchronously, so until polls for the expected name; capturing the text
        // before this would read an unfilled layout.
        MineFixture.until(() -> name.getText().toString().equals("光谷车友汇养护中心"));
        String shown = ServiceKit.texts(a.getWindow().getDecorView());
        System.out.println(shown);
        // Passing the whole captured text as the message shows everything on screen when one of
        // the two labels is missing.
        assertTrue(shown, shown.contains("洗车") && shown.contains("保养"));
    }
}
