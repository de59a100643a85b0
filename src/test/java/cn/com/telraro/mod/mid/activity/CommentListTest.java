/*
 * Opens the review list of product 101 against a fresh BackendServer, then checks that both
 * reviews load and that the "all" tab shows their count. setUp points DKHttpCfg.HTTP_DOMAIN at the
 * server so the activity's requests reach it, and tearDown stops the server again.
 */
package cn.com.telraro.mod.mid.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;

/** A product's reviews with their counts. */
@RunWith(RobolectricTestRunner.class)
public class CommentListTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // HTTP_DOMAIN is a static field, so it must hold this server's URL before the activity is
        // built and sends its first request.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void reviewsOfAProductShowWithTheirCount() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentListActivity.class);
        // The product, 101, is passed in this extra key as a plain int.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", 101);
        CommentListActivity a = Robolectric.buildActivity(CommentListActivity.class, intent).setup().get();
        TextView all = a.findViewById(R.id.commentlist_tab_all_view);
        ListView list = a.findViewById(R.id.commentlist_listview);
        // Loading is asynchronous, so the test waits until the adapter holds both reviews before
        // reading the tab label, which should read 2 as well.
        MineFixture.until("reviews", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        assertEquals("全部(2)", all.getText().toString());
    }
}
