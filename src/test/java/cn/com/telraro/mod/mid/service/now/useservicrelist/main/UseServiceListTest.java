/*
 * Checks the list of services the logged-in user can still use, against a backend started for each
 * test. A recursive search over the window finds the list row that shows a given service name. The
 * test then taps that row's use button and checks that the redemption-code screen is started with
 * the fixture's code as its extra.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
import cn.com.telraro.mod.mid.service.now.hx.HXActivity;

/** My services to use; "use" opens the redemption code. */
@RunWith(RobolectricTestRunner.class)
public class UseServiceListTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
        LoginTestSupport.logIn("13800000001"); // 会员免费洗车 ×2 (code 83920174), 保养 9 折券
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The row of a list (R.id.rl) that shows the text. */
    private static View find(View v, String text) {
        // Searches depth first and returns the first match in tree order, or null. Only a
        // RecyclerView with id rl is searched row by row. Any other ViewGroup, including a
        // RecyclerView with another id, falls to the second branch and has its children searched.
        // Rows that are not laid out are not children, so they cannot be found.
        if (v instanceof RecyclerView && v.getId() == R.id.rl) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (ServiceKit.texts(rv.getChildAt(i)).contains(text)) {
                    return rv.getChildAt(i);
                }
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void listsTheServicesLeftAndUseShowsTheCode() {
        UseServiceListActivity a = Robolectric.buildActivity(UseServiceListActivity.class).setup().get();
        // The lambda can only capture effectively final locals, so a one-element array carries the
        // found row out of it.
        View[] row = {null}; // each service type is a tab with its own list
        // The whole window is searched again on each poll because the lists fill after their
        // requests return.
        MineFixture.until(() -> (row[0] = find(a.getWindow().getDecorView(), "会员免费洗车")) != null);

        MineFixture.tap(row[0].findViewById(R.id.touse));
        // getNextStartedActivity removes the recorded intent, so it can be read only once.
        Intent hx = shadowOf(a).getNextStartedActivity();
        assertEquals(HXActivity.class.getName(), hx.getComponent().getClassName());
        assertEquals("83920174", hx.getStringExtra("code"));
    }
}
