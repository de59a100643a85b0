/*
 * Checks that the first-run start, once the privacy dialog is agreed, installs a CrashHandler that
 * writes an uncaught exception, together with its cause, to a file under the app's external cache.
 * The handler is a static singleton: it is read and cleared by reflection on its instance field.
 * The default uncaught-exception handler is saved before each test and put back after it, so
 * neither leaks into other tests.
 */
package cn.com.dk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.activity.NewHJLogoActivity;
import cn.com.ralbevo.backend.BackendServer;

/** Once the user agreed, the start installs CrashHandler, which writes a crash file. */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest {

    private BackendServer server;
    /**
     * Saved because the app start changes the process-wide default handler.
     */
    private Thread.UncaughtExceptionHandler before;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        PreferencesUtil.putBoolean("agreePrimaryKey", false); // first run: the privacy dialog shows
        before = Thread.getDefaultUncaughtExceptionHandler();
        forgetHandler(); // a start in an earlier test of this JVM installed it with that test's application
    }

    @After
    public void tearDown() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(before);
        forgetHandler();
        server.stop();
    }

    private static void forgetHandler() throws Exception {
        // The field is static, so the target object passed is null.
        instanceField().set(null, null);
    }

    private static CrashHandler installed() throws Exception {
        return (CrashHandler) instanceField().get(null);
    }

    private static Field instanceField() throws Exception {
        Field f = CrashHandler.class.getDeclaredField("instance");
        f.setAccessible(true);
        return f;
    }

    @Test
    public void crashAfterStartIsWrittenToTheCrashFolder() throws Exception {
        // setup drives the launcher through to resume, which shows the privacy dialog.
        Robolectric.buildActivity(NewHJLogoActivity.class).setup();
        // rightBtn is the button that agrees, and agreeing is what runs the start that installs
        // the handler.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        // Bugly, started after it, wraps the default handler; CrashHandler is the one the start installed.
        CrashHandler handler = installed();
        assertTrue(handler != null);

        // The handler is called directly rather than by crashing a thread. The thread's name ends
        // up in the file name.
        handler.uncaughtException(new Thread("a9-worker"), new IllegalStateException("broken on purpose",
                new ArithmeticException("the cause")));

        Application app = RuntimeEnvironment.getApplication();
        File[] logs = new File(app.getExternalCacheDir(), "TTCBCrash").listFiles();
        // One crash writes one file.
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().endsWith("_a9-worker"));
        String text = new String(Files.readAllBytes(logs[0].toPath()), StandardCharsets.UTF_8);
        // The exception and its cause both appear, so the trace is written with its cause chain.
        assertTrue(text.contains("java.lang.IllegalStateException: broken on purpose"));
        assertTrue(text.contains("java.lang.ArithmeticException: the cause"));
    }
}
