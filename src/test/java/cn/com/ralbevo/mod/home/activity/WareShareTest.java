/*
 * Drives the share flow from product details to the poster against a local BackendServer, started
 * before and stopped after each test. The test opens WareDetailsActivity for product 101, waits
 * for its title to load, taps share and takes the intent the details screen started. It builds
 * WareShareActivity from that intent and checks the poster's title and price text. It also checks
 * that the QR image holds a bitmap, and that the view to be saved contains that same QR view and
 * renders to a non-empty bitmap.
 */
package cn.com.ralbevo.mod.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.activity.WareDetailsActivity;

/** Sharing a product builds a poster with its title, price and QR code. */
@RunWith(RobolectricTestRunner.class)
public class WareShareTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // This is set before the details activity is built, so its product request reaches the
        // test server.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shareShowsThePosterWithItsQrCode() {
        WareDetailsActivity details = Robolectric.buildActivity(WareDetailsActivity.class,
                DKIntentFactory.obtainWareDetails(101, false)).setup().get();
        TextView title = details.findViewById(R.id.waredetails_title_view);
        // If share were tapped before the title arrived, the poster would be built from a product
        // that had not loaded yet.
        MineFixture.until("details", () -> title.getText().toString().contains("车载无线充电支架"));
        MineFixture.tap(details.findViewById(R.id.ware_details_share_view));
        // Robolectric does not start the next activity itself, so the started intent is taken from
        // the shadow and used to build the poster by hand.
        Intent share = shadowOf(details).getNextStartedActivity();

        WareShareActivity poster = Robolectric.buildActivity(WareShareActivity.class, share).setup().get();
        assertEquals("车载无线充电支架", ((TextView) poster.findViewById(R.id.ware_share_title_view)).getText().toString());
        // The price is checked with contains, so any currency sign or formatting around 129 is
        // accepted.
        assertTrue(((TextView) poster.findViewById(R.id.ware_share_price_view)).getText().toString().contains("129"));
        ImageView qr = poster.findViewById(R.id.ware_share_ewmimg);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
        android.view.View saved = poster.findViewById(R.id.ware_share_ctx_view); // what "保存到相册" saves
        // assertSame proves the QR image lies inside the view that gets saved, so the saved
        // picture carries the code.
        assertSame(qr, saved.findViewById(R.id.ware_share_ewmimg));
        // A positive height shows the saved view has been laid out and can be drawn to a bitmap.
        assertTrue(ImageUtils.view2Bitmap(saved).getHeight() > 0);
    }
}
