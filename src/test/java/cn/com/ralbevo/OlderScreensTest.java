/*
 * Builds each listed activity under Robolectric against a local BackendServer and checks that it
 * reaches a window with a decor view. The server is started before each test, and its base URL
 * replaces the app's HTTP domain. The product the SKU screen reads is cached before the loop. Each
 * screen that throws is recorded rather than stopping the loop, so one run reports every screen
 * that fails to open.
 */
package cn.com.ralbevo;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.lib.utils.ACache;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.telraro.mod.mid.activity.WareDetailsActivity;
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo;
import com.alibaba.fastjson.JSON;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screens of the older versions that are in the build open from their manifest entries.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderScreensTest {

    /**
     * Each test gets a new server; it is stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = BackendServer.start();
        // HTTP_DOMAIN is static, so this sends all of the app's requests to this test's server. It
        // has to be set after start() because the URL comes from the running server.
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void olderScreensOpen() throws Exception {
        // The names are plain strings loaded with Class.forName, so a class missing from the build
        // shows up as a ClassNotFoundException in the failure list instead of stopping
        // compilation.
        String[] screens = {
                "cn.com.ralbevo.activity.SAStartActivity", "cn.com.ralbevo.activity.SAProtolActivity",
                "cn.com.ralbevo.activity.SAMainActivity", "cn.com.ralbevo.activity.VersionActivity",
                "cn.com.ralbevo.mod.home.activity.CSCoreActivity", "cn.com.ralbevo.mod.home.activity.NtfActivity",
                "cn.com.ralbevo.mod.mine.activity.ApplyActivity", "cn.com.ralbevo.mod.mine.activity.TryActivity",
                "cn.com.telraro.mod.mid.activity.SearchActivity", "cn.com.telraro.mod.mid.activity.WaresSkuSelActivity",
                "cn.com.telraro.mod.mid.mall.takefrom.activity.ClsSortActivity",
                "cn.com.telraro.mod.mid.service.shopdetail.ShopDetailActivity",
                "cn.com.dk.lib.quickindex.demo.QuickIndexDemoActivity", "cn.com.dk.module.login.view.DKBindingActivity",
                "cn.com.ralbevo.mod.home.activity.CusServiceActivity", "cn.com.dk.activity.DKCommonTipActivity",
                "cn.com.ralbevo.mod.home.activity.LocationActivity"};
        // The SKU screen reads the product that the goods screen cached for it.
        RspDetailInfo product = JSON.parseObject("{\"productAttr\":[{\"attrName\":\"规格\",\"attrValues\":\"默认\"}],"
                + "\"productValue\":[{\"sku\":\"默认\",\"price\":\"9.90\",\"stock\":5}]}", RspDetailInfo.class);
        // This must be stored before the loop, because WaresSkuSelActivity reads it while it is
        // set up.
        ACache.get(RuntimeEnvironment.getApplication()).put(WareDetailsActivity.MODEL_SEL_BEAN_KEY, product);
        List<String> failed = new ArrayList<>();
        for (String name : screens) {
            try {
                // Only the common tip screen gets an intent, built by obtainActionCommonTip. With
                // a null intent, Robolectric uses a default one. setup() takes the activity
                // through create, start and resume.
                @SuppressWarnings("unchecked")
                Activity a = Robolectric.buildActivity((Class<Activity>) Class.forName(name), name.endsWith("CommonTipActivity")
                        ? cn.com.dk.DKIntentFactory.obtainActionCommonTip("提示", "内容") : null).setup().get();
                // Runs work that setup posted to the main looper, so a crash in it is caught and
                // charged to this screen.
                shadowOf(Looper.getMainLooper()).idle();
                assertNotNull(a.getWindow().getDecorView());
            } catch (Throwable t) {
                // Throwable also catches errors such as a failed static initializer or a bad cast,
                // so they end up in the list too.
                failed.add(name + ": " + t);
            }
        }
        // The message lists every failed screen with its exception; the test passes only when none
        // failed.
        assertTrue(failed.toString(), failed.isEmpty());
    }
}
