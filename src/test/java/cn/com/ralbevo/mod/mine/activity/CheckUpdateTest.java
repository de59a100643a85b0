/*
 * Drives the update check from the Settings version row against a local BackendServer, whose base
 * URL is written into the static DKHttpCfg.HTTP_DOMAIN before each test; the server is stopped
 * after each test. One test has the server offer version 9.9.9 and confirms the DKUpgradeDialog.
 * It then waits for an ACTION_VIEW intent with the APK MIME type and compares the file saved in
 * the external cache with the bytes the offered URL serves. The other test first expects the
 * up-to-date toast. It then offers a package and replaces it before confirming, so the download
 * fails and the confirm button must turn into the retry button.
 */
package cn.com.ralbevo.mod.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import cn.com.dk.app.update.DKUpgradeDialog;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendTestSupport;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;

/** Settings' version row checks for an update; a newer version downloads and goes to the installer. */
@RunWith(RobolectricTestRunner.class)
public class CheckUpdateTest {

    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = BackendServer.start();
        // HTTP_DOMAIN is static, so it is set after the server is running and before
        // checkFromSettings builds any activity that makes requests.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void checkFromSettings() {
        // Each call builds a fresh SettingActivity, so the two checks in the second test run in
        // two separate activity instances.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_version_view).performClick();
    }

    @Test
    public void newerVersionDownloadsAndGoesToTheInstaller() throws Exception {
        String url = BackendTestSupport.offerUpgrade(server, "9.9.9");
        checkFromSettings();
        MineFixture.until(() -> ShadowDialog.getLatestDialog() instanceof DKUpgradeDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        MineFixture.tap(dialog.findViewById(R.id.upgrade_dialog_btn_confirm));

        // A one-slot array lets the lambda record the intent, since a lambda may only capture
        // effectively final locals.
        Intent[] install = new Intent[1];
        MineFixture.until(() -> {
            // getNextStartedActivity hands out started intents one at a time, so each pass drops
            // any intent that is not ACTION_VIEW and keeps the first one that is.
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded package is expected as ttcb.apk in the external cache directory, and its
        // bytes must equal a fresh fetch of the offered URL.
        File apk = new File(app.getExternalCacheDir(), "ttcb.apk");
        byte[] served;
        try (InputStream in = new URL(url).openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void upToDateShowsToastAndFailedDownloadOffersRetry() {
        checkFromSettings();
        MineFixture.until(() -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog() instanceof DKUpgradeDialog);

        BackendTestSupport.offerUpgrade(server, "9.9.9");
        checkFromSettings();
        MineFixture.until(() -> ShadowDialog.getLatestDialog() instanceof DKUpgradeDialog);
        BackendTestSupport.offerUpgrade(server, "9.9.10"); // the first package is no longer served
        Dialog dialog = ShadowDialog.getLatestDialog();
        MineFixture.tap(dialog.findViewById(R.id.upgrade_dialog_btn_confirm));
        // This is the same confirm button looked up again; after the failed download its text must
        // become the download-failure string while it stays shown.
        Button retry = dialog.findViewById(R.id.upgrade_dialog_btn_confirm);
        String again = app.getString(R.string.upgrade_dialog_btn_download_failure);
        MineFixture.until(() -> again.contentEquals(retry.getText()) && retry.isShown());
    }
}
