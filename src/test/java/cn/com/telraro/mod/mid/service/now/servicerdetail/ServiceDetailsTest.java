/*
 * Robolectric test of ServiceDetailsActivity for service 202, run as a logged-in user against a
 * local BackendServer. It covers favouriting, whether the favourite persists across screens, buy
 * now, and the link to the comments. open() builds the screen and returns only once tvServiceName
 * has text, so callers can assume the details have loaded. tapAndWaitToast taps a view and waits
 * until the latest toast matches the expected text.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.com.dk.module.login.LoginTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.activity.CommentListActivity;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity;

/** A service item, its favourite and "buy now". */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsTest {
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

    private ServiceDetailsActivity open() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class).putExtra("id", 202);
        ServiceDetailsActivity a = Robolectric.buildActivity(ServiceDetailsActivity.class, in).setup().get();
        TextView name = a.findViewById(R.id.tvServiceName);
        MineFixture.until(() -> name.getText().length() > 0);
        return a;
    }

    private void tapAndWaitToast(ServiceDetailsActivity a, int view, String toast) {
        MineFixture.tap(a.findViewById(view));
        // The expected text is the receiver of equals, so a null toast text just leaves the
        // condition false.
        MineFixture.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void favouriteIsStoredAndBuyNowOpensTheCheckout() {
        ServiceDetailsActivity a = open();
        String shown = ServiceKit.texts(a.getWindow().getDecorView());
        assertTrue(shown, shown.contains("光谷车友汇养护中心"));
        // The first tap adds the favourite on the server.
        tapAndWaitToast(a, R.id.wares_bottom_sc_view, "收藏成功");
        // Toasts are reset so that the next wait cannot match the toast from the first tap.
        ShadowToast.reset();
        tapAndWaitToast(open(), R.id.wares_bottom_sc_view, "已取消收藏"); // a new screen knows it is a favourite

        // The first screen, a, is used again here; the screen from the second open() is not
        // touched after its toast.
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.until(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SureServiceOrderActivity.class.getName(), next.getComponent().getClassName());
        // A positive int under this key means an id was passed to the checkout.
        assertTrue(next.getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0) > 0);

        MineFixture.tap(a.findViewById(R.id.rlCommandTitle)); // all comments of this service
        Intent comments = shadowOf(a).getNextStartedActivity();
        assertEquals(CommentListActivity.class.getName(), comments.getComponent().getClassName());
        // The comments screen must receive the same service id, 202.
        assertEquals(202, comments.getIntExtra("DKIntentFactory.EXTRANS_KEY1", 0));
    }
}
