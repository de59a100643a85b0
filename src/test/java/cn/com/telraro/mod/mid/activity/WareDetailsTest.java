/*
 * Tests the product details screen and the buy-now checkout against BackendServer. It covers
 * favourites, spec choice, the login redirect, the order screen's price, address and pay choice,
 * and the unpaid order left behind. setUp logs in one account and points DKHttpCfg.HTTP_DOMAIN at
 * the server; tearDown clears the token and stops the server. open waits until the title shows the
 * product name, so each test starts from loaded details. Created orders are checked through the
 * app's own TTCBApi.requestOrders call.
 */
package cn.com.telraro.mod.mid.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.module.new_.service.LoginServiceImp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.ralbevo.R;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.mod.home.HomeTestSupport;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.OrderInfo;
import cn.com.telraro.mod.mid.mall.MallKit;
import cn.com.dk.network.OnCommonCallBack;

/** Product details (favourite on and off, add to cart) and checkout to an unpaid order. */
@RunWith(RobolectricTestRunner.class)
public class WareDetailsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start();
        DKHttpCfg.HTTP_DOMAIN = server.baseUrl();
        // Logs in the account whose default address the checkout tests expect to see.
        HomeTestSupport.login(RuntimeEnvironment.getApplication(), "13800000001");
    }

    @After
    public void tearDown() {
        // Clears the token that login stored, so no test after this one inherits the logged-in
        // account.
        APPSetting.setToken("");
        server.stop();
    }

    /**
     * Waits on the name of product 101, so this shortcut only suits ids whose title contains that
     * name.
     */
    private WareDetailsActivity open(int id) {
        return open(id, "车载无线充电支架");
    }

    /**
     * Builds the details screen for product id and waits until its title contains name, which
     * shows the details response has been applied.
     */
    private WareDetailsActivity open(int id, String name) {
        WareDetailsActivity a = Robolectric.buildActivity(WareDetailsActivity.class,
                DKIntentFactory.obtainWareDetails(id, false)).setup().get();
        TextView title = a.findViewById(R.id.waredetails_title_view);
        MineFixture.until("details", () -> title.getText().toString().contains(name));
        return a;
    }

    /** Buys the product now, with the Alipay app there (WeChat is not), and opens the order screen. */
    private static SureOrderActivity buyNowWithAlipayInstalled(WareDetailsActivity a) {
        // Buy-now is tapped twice, then the intent is only peeked so it stays queued for the order
        // screen to be built from.
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.until("order screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        // Alipay is installed before the order screen is built, so that screen finds it when it
        // starts.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        return Robolectric.buildActivity(SureOrderActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
    }

    /**
     * Waits until the order screen has started an intent with the alipays scheme; peek leaves it
     * queued for later checks.
     */
    private static void untilAlipayOpened(SureOrderActivity order) {
        MineFixture.until("Alipay opened", () -> {
            Intent pay = shadowOf(order).peekNextStartedActivity();
            return pay != null && pay.getData() != null && "alipays".equals(pay.getData().getScheme());
        });
    }

    /**
     * Returns the resource id the favourite icon's drawable was made from, which tells the plain
     * icon from the focused one.
     */
    private static int favouriteIcon(WareDetailsActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.wares_bottom_sc_icon_view)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void favouriteTurnsOnAndOffAndTheBackendKeepsIt() {
        WareDetailsActivity a = open(101);
        // The product starts out not favourited.
        assertEquals(R.mipmap.details_sc_icon, favouriteIcon(a));
        MineFixture.tap(a.findViewById(R.id.wares_bottom_sc_view));
        MineFixture.until("favourite on", () -> favouriteIcon(a) == R.mipmap.details_sc_foucs_icon);

        // A fresh screen reads the favourite back from the backend, so the focused icon proves the
        // change was stored.
        WareDetailsActivity again = open(101);
        assertEquals(R.mipmap.details_sc_foucs_icon, favouriteIcon(again));
        MineFixture.tap(again.findViewById(R.id.wares_bottom_sc_view));
        MineFixture.until("favourite off", () -> favouriteIcon(again) == R.mipmap.details_sc_icon);
        // The off state also persists across a new screen.
        assertEquals(R.mipmap.details_sc_icon, favouriteIcon(open(101)));
    }

    /** The spec row opens the panel; tapping a spec's label (inside its cell) selects that spec. */
    @Test
    public void tappingASpecLabelSelectsIt() {
        WareDetailsActivity a = open(101);
        // The spec row opens the panel, and its options load before the wait below passes.
        MineFixture.tap(a.findViewById(R.id.waredetails_hassel_view));
        android.view.View list = a.findViewById(R.id.wares_modesel_listview);
        MineFixture.until("specs", () -> MineFixture.find(list, "银色") != null);
        // The tap goes to the label's parent cell, not to the label itself.
        MineFixture.tap((android.view.View) MineFixture.find(list, "银色").getParent());
        TextView selected = a.findViewById(R.id.waredetails_hassel_text_view);
        MineFixture.until("spec selected", () -> selected.getText().toString().contains("银色"));
    }

    /** The user's unpaid goods orders, through the app's own order list call. */
    @SuppressWarnings("unchecked")
    private static List<OrderInfo>[] unpaidOrders(android.content.Context context) {
        List<OrderInfo>[] unpaid = new List[1];
        TTCBApi.requestOrders(context, 0, new OnCommonCallBack<List<OrderInfo>>() {
            @Override
            public void onSuccess(int code, List<OrderInfo> data) {
                unpaid[0] = data;
            }

            @Override
            public void onFailure(int httpStatusCode, int statusCode, String message) {
                throw new AssertionError(message);
            }
        });
        MineFixture.until("unpaid orders", () -> unpaid[0] != null);
        return unpaid;
    }

    @Test
    public void withoutLoginFavouriteAsksToLogInFirst() {
        // This test runs logged out.
        APPSetting.setToken("");
        // Registered by the launcher once the privacy terms are accepted.
        ServiceRegisterCenter.INSTANCE.registerDiscoverService(new LoginServiceImp());
        WareDetailsActivity a = open(101);
        MineFixture.tap(a.findViewById(R.id.wares_bottom_sc_view));
        Intent login = shadowOf(a).getNextStartedActivity();
        // Tapping favourite while logged out starts the login-by-code screen and leaves the icon
        // plain.
        assertEquals(DKIntentFactory.loginAccountByCode().getAction(), login.getAction());
        assertEquals(R.mipmap.details_sc_icon, favouriteIcon(a));
    }

    @Test
    public void withoutADefaultAddressTheOrderIsNotSent() throws Exception {
        // This account has no default address.
        HomeTestSupport.login(RuntimeEnvironment.getApplication(), "13800000002");
        WareDetailsActivity a = open(101);
        SureOrderActivity order = buyNowWithAlipayInstalled(a);
        TextView total = order.findViewById(R.id.sorder_price_total_view);
        // The order total for product 101 contains 129.
        MineFixture.until("price", () -> total.getText().toString().contains("129"));
        // The empty-address view shows in place of an address.
        assertEquals(android.view.View.VISIBLE, order.findViewById(R.id.sorder_address_empty_view).getVisibility());
        MineFixture.tap(order.findViewById(R.id.sorder_alipay_cb_view));
        MineFixture.tap(order.findViewById(R.id.sorder_submit_btn_view));
        // Submitting without an address sends no order, so the unpaid list is empty.
        assertEquals(0, unpaidOrders(order)[0].size());
    }

    /** A single-spec product buys its one sku; the good-review rate shows one "%". */
    @Test
    public void singleSpecProductGoesToTheOrderScreen() {
        // Product 102 has a single spec, and its good-review rate must carry exactly one percent
        // sign.
        WareDetailsActivity a = open(102, "行车记录仪");
        assertEquals("100%", ((TextView) a.findViewById(R.id.waredetails_user_pj_bl_view)).getText().toString());
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.until("order screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        SureOrderActivity order = Robolectric.buildActivity(SureOrderActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TextView total = order.findViewById(R.id.sorder_price_total_view);
        MineFixture.until("price", () -> total.getText().toString().contains("299"));
        // The single sku is named "默认", and the count line reads a quantity of 1.
        assertEquals("默认", ((TextView) order.findViewById(R.id.sorder_hassel_mode_view)).getText().toString());
        assertEquals(order.getString(R.string.sorder_xcnt_tip, 1), ((TextView) order.findViewById(R.id.sorder_cnt_view)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void addToCartThenCheckoutCreatesAnUnpaidOrder() {
        WareDetailsActivity a = open(101);
        // The crossed-out price is the original price, not the member price.
        assertEquals("原价¥169.00", ((TextView) a.findViewById(R.id.waredetails_price_old_view)).getText().toString());
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.tap(a.findViewById(R.id.wares_bottom_ljbuy_view));
        MineFixture.until("order screen", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        // Buy-now leads to SureOrderActivity.
        assertEquals(SureOrderActivity.class.getName(), next.getComponent().getClassName());

        // The Alipay app is there (the code's own path); WeChat is not.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        ActivityController<SureOrderActivity> c = Robolectric.buildActivity(SureOrderActivity.class, next).setup();
        SureOrderActivity order = c.get();
        TextView name = order.findViewById(R.id.sorder_address_name_view);
        TextView total = order.findViewById(R.id.sorder_price_total_view);
        // The default address of this account and the 129 total must both be shown before paying.
        MineFixture.until("default address and price", () -> name.getText().toString().contains("王大明")
                && total.getText().toString().contains("129"));

        MineFixture.tap(order.findViewById(R.id.sorder_alipay_cb_view));
        MineFixture.tap(order.findViewById(R.id.sorder_submit_btn_view));
        // The order is created and handed to the Alipay app; the stand-in takes no payment, so the
        // order stays unpaid (status 0 = 待付款).
        untilAlipayOpened(order);
        List<OrderInfo>[] unpaid = unpaidOrders(order);
        // Exactly one unpaid order exists, with status 0 and a pay price of 129.
        assertEquals(1, unpaid[0].size());
        assertEquals(0, unpaid[0].get(0).status);
        assertEquals(129f, unpaid[0].get(0).payPrice, 0.001f);
    }

    /** Tapping the ticked WeChat box ticks Alipay, and the order then goes to the Alipay app. */
    @Test
    public void untickingWeChatPaysWithAlipay() {
        WareDetailsActivity a = open(101);
        SureOrderActivity order = buyNowWithAlipayInstalled(a);
        TextView name = order.findViewById(R.id.sorder_address_name_view);
        MineFixture.until("default address", () -> name.getText().toString().contains("王大明"));

        // WeChat is ticked first, and tapping it switches the choice to Alipay.
        MineFixture.tap(order.findViewById(R.id.sorder_wxpay_cb_view));
        MineFixture.tap(order.findViewById(R.id.sorder_submit_btn_view));
        untilAlipayOpened(order);
    }
}
