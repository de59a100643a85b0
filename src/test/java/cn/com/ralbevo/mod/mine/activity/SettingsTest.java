/*
 * Tests the settings hub and the pages it opens, using a MineFixture that logs in a user before
 * each test and is stopped after it. Navigation is checked by clicking a row and reading the next
 * intent Robolectric recorded. The test compares either the target class name or, for pages built
 * through DKIntentFactory, the intent action. The nickname test runs SettingActivity and
 * MdyNameActivity side by side so that the hub can be seen picking up the saved name. The card
 * test renders the view that saving would capture into a bitmap. Two private helpers read TextView
 * text and search a view tree for the first EditText.
 */
package cn.com.ralbevo.mod.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.web.InnerWebActivity;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.mod.home.activity.AboutUsActivity;

/** The settings hub, nickname, invite card, about us and contact us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MineFixture fx;

    @Before
    public void setUp() {
        fx = new MineFixture();
        fx.login("13800000001");
    }

    @After
    public void tearDown() {
        fx.stop();
    }

    @Test
    public void settingsShowTheAccountAndOpenEachPage() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The nickname, the login account and a non-empty version string all come from the
        // logged-in fixture user and the app.
        assertEquals("老王", text(s.findViewById(R.id.setting_name_view)));
        assertTrue(text(s.findViewById(R.id.setting_login_account_value_view)).contains("13800000001"));
        assertTrue(text(s.findViewById(R.id.setting_version_value_view)).length() > 0);

        // Each click is followed at once by getNextStartedActivity, which takes the intent that
        // click started, so every click must stay paired with its check.
        s.findViewById(R.id.setting_header_view).performClick();
        assertEquals(MdyNameActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.setting_rece_address_view).performClick();
        // Address and about-us are matched by action, because their intents come from
        // DKIntentFactory rather than from an explicit class.
        assertEquals(DKIntentFactory.obtainAddress().getAction(), shadowOf(s).getNextStartedActivity().getAction());
        s.findViewById(R.id.setting_mine_card_view).performClick();
        assertEquals(MineCardActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        s.findViewById(R.id.setting_mine_about_view).performClick();
        assertEquals(DKIntentFactory.obtainAboutUs().getAction(), shadowOf(s).getNextStartedActivity().getAction());
        s.findViewById(R.id.connectUs).performClick();
        assertEquals(ConnectUsActiivty.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newNicknameIsSavedAndShownInSettings() {
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The hub is built before the edit so that a later refresh of it, not its first load, must
        // show the new name.
        MdyNameActivity m = Robolectric.buildActivity(MdyNameActivity.class).setup().get();
        assertEquals("老王", text(m.findViewById(R.id.mdyname_nickname_value_view)));
        m.findViewById(R.id.mdyname_nickname_view).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        // The dialog's input field is found by a depth-first search of its window, because no id
        // is used for it here.
        editText(input.getWindow().getDecorView()).setText("王师傅");
        MineFixture.click(input.getWindow().getDecorView(), "确定");
        // Confirming the dialog only changes the displayed value. The save must then finish the
        // activity, after which the stored user, DKUserManager's profile and the hub's name all
        // read 王师傅.
        assertEquals("王师傅", text(m.findViewById(R.id.mdyname_nickname_value_view)));
        MineFixture.click(m.getWindow().getDecorView(), "保存修改");
        MineFixture.until(m::isFinishing);

        assertEquals("王师傅", fx.userField(1, "nickname"));
        assertEquals("王师傅", DKUserManager.getInstances().getUserInfo(RuntimeEnvironment.getApplication()).nickname);
        MineFixture.until(() -> "王师傅".equals(text(s.findViewById(R.id.setting_name_view))));
    }

    @Test
    public void inviteCardShowsTheQrCodeAndTheName() {
        MineCardActivity c = Robolectric.buildActivity(MineCardActivity.class).setup().get();
        assertEquals("王大明邀请你", text(c.findViewById(R.id.tvName)));
        // The QR code is awaited until its ImageView has a drawable, and only then is the card
        // rendered.
        MineFixture.until(() -> ((android.widget.ImageView) c.findViewById(R.id.ivQRCode)).getDrawable() != null);
        android.view.View saved = c.findViewById(R.id.constraintLayout); // what the save button saves
        // assertSame proves the QR view sits inside the saved container, so the bitmap made from
        // that container includes the code.
        assertSame(c.findViewById(R.id.ivQRCode), saved.findViewById(R.id.ivQRCode));
        assertTrue(ImageUtils.view2Bitmap(saved).getHeight() > 0);
    }

    @Test
    public void aboutUsOpensItsThreePages() {
        AboutUsActivity a = Robolectric.buildActivity(AboutUsActivity.class, DKIntentFactory.obtainAboutUs()).setup().get();
        String[] titles = {"用户服务协议", "隐私政策", "会员协议"};
        for (String t : titles) {
            MineFixture.click(a.getWindow().getDecorView(), t);
            Intent web = shadowOf(a).getNextStartedActivity();
            assertEquals(InnerWebActivity.class.getName(), web.getComponent().getClassName());
            InnerWebActivity.WebData data = (InnerWebActivity.WebData) web.getSerializableExtra("webData");
            assertEquals(t, data.oriTitle);
            assertTrue(data.oriUrl.startsWith("https://"));
        }
    }

    @Test
    public void contactUsShowsItsPageAndGoesBack() {
        ConnectUsActiivty c = Robolectric.buildActivity(ConnectUsActiivty.class).setup().get();
        assertNotNull(MineFixture.find(c.getWindow().getDecorView(), "联系我们"));
        // The back arrow must finish the activity with no wait in between.
        c.findViewById(R.id.ivBack).performClick();
        assertTrue(c.isFinishing());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /**
     * Depth-first search: returns the view itself if it is an EditText, otherwise the first
     * EditText found among its children in order, or null when there is none.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }
}
