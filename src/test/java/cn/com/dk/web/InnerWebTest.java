/*
 * Tests InnerWebActivity in two ways: opened from the first-run privacy dialog's link, it loads
 * the agreement page and shows its title; and its WebViewClient keeps web links inside the view
 * while handing a tel: link to another app as an ACTION_VIEW intent. Each test runs against a
 * local BackendServer set as the HTTP domain, with the agreement preference cleared so the privacy
 * dialog appears.
 */
package cn.com.dk.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.activity.NewHJLogoActivity;
import cn.com.ralbevo.backend.BackendServer;

/** The in-app web page, opened from the privacy dialog's agreement links. */
@RunWith(RobolectricTestRunner.class)
public class InnerWebTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        PreferencesUtil.putBoolean("agreePrimaryKey", false); // first run: the privacy dialog shows
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void privacyLinkOpensTheAgreementPage() {
        NewHJLogoActivity logo = Robolectric.buildActivity(NewHJLogoActivity.class).setup().get();
        // tv4 holds the dialog text, with the two agreement links attached as ClickableSpans.
        TextView tv4 = ShadowDialog.getLatestDialog().findViewById(R.id.tv4);
        Spanned text = (Spanned) tv4.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        // Calls the first span's onClick directly, as a tap on that link would.
        links[0].onClick(tv4);

        Intent web = shadowOf(logo).getNextStartedActivity();
        assertEquals(InnerWebActivity.class.getName(), web.getComponent().getClassName());
        // create runs onCreate, which already loads the agreement URL into the web view. The page
        // is started and made visible afterwards for the title check.
        ActivityController<InnerWebActivity> ctl = Robolectric.buildActivity(InnerWebActivity.class, web).create();
        InnerWebActivity page = ctl.get();
        DKWebView view = page.findViewById(R.id.webView);
        assertEquals("https://shop-h5.example/pages_o/proto/privacy", shadowOf(view).getLastLoadedUrl());
        ctl.start().resume().visible();
        // The title must sit in a visible TextView somewhere in the page's view tree.
        assertTrue(shows(page.getWindow().getDecorView(), "隐私协议"));
    }

    @Test
    public void linkThatLeavesTheAppGoesToAnotherAppAndWebLinksStay() {
        // Opens the page the way app code does. The intent is taken from the application's started
        // queue and used to build the screen.
        DKIntentFactory.startWebView(RuntimeEnvironment.getApplication(), "客服", "https://shop-h5.example/kf", false, -1, true);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InnerWebActivity page = Robolectric.buildActivity(InnerWebActivity.class, web).setup().get();
        DKWebView view = page.findViewById(R.id.webView);
        // Gets the client the activity set on its view from the shadow and calls it directly, as
        // the view would for each navigation.
        WebViewClient client = shadowOf(view).getWebViewClient();

        // false means the web view loads the page itself, so no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://shop-h5.example/next"));
        assertNull(shadowOf(page).getNextStartedActivity());

        // true means the view does not load the link; instead an ACTION_VIEW intent with the same
        // URI is started.
        assertTrue(client.shouldOverrideUrlLoading(view, "tel:4000000000"));
        Intent out = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("tel:4000000000"), out.getData());
    }

    /**
     * Depth-first search over the view tree. An invisible view ends the search of its whole
     * branch, so text under a hidden parent does not count. contentEquals matches exactly against
     * any CharSequence, not only a String.
     */
    private static boolean shows(View v, String s) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), s)) return true;
            }
        }
        return false;
    }
}
