/*
 * Tests the CompleteInfoDialog that MainActivity adds under the tag "CompleteInfoDialog". Each
 * test points the app at a new BackendServer, gives MainFragmentManager new tab fragments, and
 * logs in a seeded phone through BackendTestSupport. It then builds MainActivity with start(),
 * which records each controller so tearDown can destroy every activity. tearDown also clears the
 * cached profile and the token, because they are process-wide and would otherwise carry the login
 * into the next test.
 */
package cn.com.ralbevo.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.activity.DKUploadActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.R;
import cn.com.dk.module.login.compliteinfo.CompleteInfoDialog;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.mod.home.HomeTestSupport;
import cn.com.ralbevo.backend.MineFixture;

/** The complete-profile prompt that MainActivity.onResume shows to a user whose sex is 0. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoTest {

    private BackendServer server;
    /**
     * The application context used for login, the user cache and intent resolution.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // The tab fragments are kept process-wide, so each test gets new instances rather than
        // fragments attached to an earlier test's activity.
        HomeTestSupport.freshMainTabs();
    }

    @After
    public void tearDown() {
        // Destroys every MainActivity started, including the second one of the second test.
        for (ActivityController<MainActivity> c : started) {
            c.pause().stop().destroy();
        }
        DKUserManager.getInstances().clearUserInfo(ctx);
        APPSetting.setToken("");
        server.stop();
    }

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    private ActivityController<MainActivity> start() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(c);
        return c;
    }

    /**
     * Returns null when no fragment with that tag is added; the assertNull checks rely on this.
     */
    private static CompleteInfoDialog prompt(MainActivity main) {
        return (CompleteInfoDialog) main.getSupportFragmentManager().findFragmentByTag("CompleteInfoDialog");
    }

    @Test
    public void userWithoutSexCompletesProfileAndIsNotAskedAgain() throws Exception {
        // The seeded user 13800000002 is stored with sex 0, as the check in the second test
        // confirms, so onResume shows the prompt.
        BackendTestSupport.login(ctx, server, "13800000002");
        ActivityController<MainActivity> ctl = start();
        MainActivity main = ctl.get();
        CompleteInfoDialog dialog = prompt(main);
        assertTrue(dialog.getDialog().isShowing());
        // Submit stays disabled until the form is complete.
        assertFalse(dialog.commitView.isEnabled());

        // Avatar: the picker opens with key "main".
        MineFixture.tap(dialog.headerView);
        // The header tap starts DKUploadActivity, and the "main" extra identifies which crop
        // result belongs to this dialog.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(DKUploadActivity.class.getName(), ctx.getPackageManager().resolveActivity(pick, 0).activityInfo.name);
        assertEquals("main", pick.getStringExtra("DKIntentFactory.EXTRANS_KEY2"));

        // Its result goes to qiNiu/oss/getToken and the Qiniu SDK; Qiniu can't be reached from here (the
        // test's hosts and proxy keep it on 127.0.0.1), so the upload ends in the SDK's failure path: no avatar.
        dialog.refreshHeader("https://images.example/OLD");
        // An empty temporary file serves as the cropped image. It is posted with key "main", so
        // the dialog takes it as its own result and starts the upload.
        java.io.File cut = java.io.File.createTempFile("head", ".jpg");
        EventBusManager.getInstance().post(new DKEbCutSuccessBean(cut.getPath(), "main"));
        // Waits up to 5 s. The header was set to a non-null URL just before, so a null avatar
        // shows that the failed upload cleared it.
        MineFixture.until(() -> dialog.getAvar() == null);

        // What a successful upload hands the dialog, then name and sex, then submit.
        dialog.refreshHeader("https://images.example/HEADER_1");
        ((EditText) dialog.getDialog().findViewById(R.id.etName)).setText("小李子");
        // llMan selects sex 1, as the stored value checked below shows.
        MineFixture.tap(dialog.llMan);
        assertTrue(dialog.commitView.isEnabled());
        MineFixture.tap(dialog.commitView);
        // The dialog removes itself only after the submit request succeeds, so waiting for it
        // covers the network round trip.
        MineFixture.until(() -> !dialog.isAdded());

        // Reads the profile back from the server with the same token, to prove the values were
        // saved there and not only shown.
        JSONObject stored = BackendTestSupport.userInfo(server, APPSetting.getToken());
        assertEquals(1, stored.getIntValue("sex"));
        assertEquals("小李子", stored.getString("nickname"));
        assertEquals("https://images.example/HEADER_1", stored.getString("avatar"));
        // The local user cache is updated as well, which is what onResume checks.
        assertEquals(1, DKUserManager.getInstances().getUserInfo(ctx).sex);

        // pause and resume run onResume again, which would add the prompt again if the cached sex
        // were still 0.
        ctl.pause().resume();
        assertNull(prompt(main));
    }

    @Test
    public void emptyNicknameIsRefusedAndNoPromptOnceSexIsSet() {
        BackendTestSupport.login(ctx, server, "13800000002");
        MainActivity main = start().get();
        CompleteInfoDialog dialog = prompt(main);
        dialog.refreshHeader("https://images.example/HEADER_1");
        ((EditText) dialog.getDialog().findViewById(R.id.etName)).setText("   ");
        MineFixture.tap(dialog.llMen);
        // The form still counts as incomplete after a sex is chosen, because the name is blank.
        assertFalse(dialog.commitView.isEnabled());
        // performClick skips the enabled check that MineFixture.tap makes, so the click reaches
        // the listener, which refuses with a toast.
        dialog.commitView.performClick();
        assertEquals("您输入的信息不完整", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());
        // The refused submit sent nothing: the stored sex is still 0.
        assertEquals(0, BackendTestSupport.userInfo(server, APPSetting.getToken()).getIntValue("sex"));

        // Clears the first user's cached profile so it does not mix with the second login.
        DKUserManager.getInstances().clearUserInfo(ctx);
        // The seeded user 13800000001 has a sex set, so no prompt should be added.
        BackendTestSupport.login(ctx, server, "13800000001");
        // The second MainActivity also needs unused tab fragments, since the first activity still
        // holds the current ones.
        HomeTestSupport.freshMainTabs();
        MainActivity other = start().get();
        assertNull(prompt(other));
    }
}
