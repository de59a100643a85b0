/*
 * Drives a first launch against a local BackendServer. The launcher shows a privacy dialog.
 * Accepting it stores agreePrimaryKey as true, finishes the launcher and queues an intent that
 * resolves to MainActivity; the test builds MainActivity from that intent and taps through its
 * four tabs. Declining leaves the flag false, finishes the launcher and starts nothing. print and
 * collect write the visible texts of each screen to standard output.
 */
package cn.com.ralbevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import cn.com.ralbevo.backend.MineFixture;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.activity.NewHJLogoActivity;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.main.MainActivity;

/**
 * The start: launcher, privacy consent, main screen with its four tabs. Run alone, it prints what
 * each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstRunAsksConsentThenOpensTheMainScreen() {
        // The dialog is shown during setup, so the latest dialog read next is the privacy prompt.
        ActivityController<NewHJLogoActivity> logo = Robolectric.buildActivity(NewHJLogoActivity.class).setup();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        print("Privacy dialog", privacy.getWindow().getDecorView());

        // rightBtn is the accept button, as the stored flag and the started intent below show.
        privacy.findViewById(R.id.rightBtn).performClick();
        assertTrue(PreferencesUtil.getBoolean("agreePrimaryKey"));
        assertTrue(logo.get().isFinishing());
        // getNextStartedActivity takes the intent queued by startActivity. The target is checked
        // by resolving it through the package manager, so the check holds whether the intent names
        // a class or relies on resolution.
        Intent next = shadowOf(logo.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(next, 0).activityInfo.name);

        // MainActivity is built with the launcher's own intent, so it receives whatever extras the
        // launcher added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager2 pager = main.findViewById(R.id.mainViewPager);
        int[] tabs = {R.id.tabHome, R.id.tabService, R.id.tabMall, R.id.tabMine};
        // Walks from the last tab to the first. Every tap then moves the pager away from its
        // previous item, for example from 3 to 2, and the check proves the tap worked. Item 0
        // starts out current, so tapping Home first would pass even if the tap did nothing.
        for (int i = tabs.length - 1; i >= 0; i--) {
            MineFixture.tap(main.findViewById(tabs[i]));
            // Lets the pager apply the page change and lay out before its current item and page
            // are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // The pager's first child is its RecyclerView. The holder for position i is null if
            // that page was not laid out, and the test would then fail with a
            // NullPointerException.
            View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView;
            assertTrue(page.isShown());
            print("Main screen, tab " + ((TextView) main.findViewById(tabs[i])).getText(), page);
        }
    }

    @Test
    public void declineClosesTheApp() {
        ActivityController<NewHJLogoActivity> logo = Robolectric.buildActivity(NewHJLogoActivity.class).setup();
        // leftBtn declines the terms.
        ShadowDialog.getLatestDialog().findViewById(R.id.leftBtn).performClick();
        assertFalse(PreferencesUtil.getBoolean("agreePrimaryKey"));
        assertTrue(logo.get().isFinishing());
        // Null means the launcher finished without starting any screen.
        assertEquals(null, shadowOf(logo.get()).getNextStartedActivity());
    }

    /** Prints the texts that the view tree shows. */
    static void print(String title, View root) {
        // Writes a title line, then the text of each visible TextView found depth-first, each on
        // its own line with a two-space indent.
        StringBuilder sb = new StringBuilder("== ").append(title).append('\n');
        collect(root, sb);
        System.out.println(sb);
    }

    private static void collect(View v, StringBuilder sb) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so text inside
        // hidden containers is not printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their labels and contents are printed. Empty
        // texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append("  ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
