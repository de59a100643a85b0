/*
 * Drives a checkout from the service detail page of product 202, through buy-now, to the confirm
 * screen with the default car, then submits. Setup logs in, initialises the third-party auth
 * manager and registers an installed package with the shadowed package manager. The order count is
 * read through the app's own service order list API before and after the submit; it goes from 0 to
 * exactly 1, with status 0 and shipping type 2.
 */
package cn.com.telraro.mod.mid.service.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.com.dk.module.login.LoginTestSupport;
import cn.com.dk.network.OnCommonCallBack;
import com.dk.module.thirauth.DKThirAuthManager;
import cn.com.ralbevo.backend.BackendServer;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.ServiceApi;
import cn.com.telraro.mod.mid.service.now.ServiceKit;
import cn.com.telraro.mod.mid.service.now.order.GetOrderListParams;
import cn.com.telraro.mod.mid.service.now.order.ServiceOrderListNetData;
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceDetailsActivity;

/** Checkout of a service with the default car; the stand-in leaves the order unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SureServiceOrderTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = ServiceKit.startServer();
        LoginTestSupport.logIn("13800000001"); // default car 鄂A12345
        DKThirAuthManager.getInstances().init(RuntimeEnvironment.getApplication()); // as the app does after consent
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<ServiceOrderListNetData> unpaidOrders() {
        // Requests the service order list with default params and blocks until the callback runs.
        // Every order returned is counted, and a null list leaves the result empty.
        List<ServiceOrderListNetData> out = new ArrayList<>();
        // A one-element array lets the anonymous callback set the flag that until polls.
        boolean[] done = {false};
        ServiceApi.INSTANCE.getServiceOrderList(new GetOrderListParams(), new OnCommonCallBack<List<ServiceOrderListNetData>>() {
            @Override
            public void onSuccess(int code, List<ServiceOrderListNetData> data) {
                if (data != null) out.addAll(data);
                done[0] = true;
            }

            @Override
            public void onFailure(int http, int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        MineFixture.until(() -> done[0]);
        return out;
    }

    @Test
    public void buyNowThenPayCreatesAnUnpaidOrderForTheDefaultCar() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailsActivity.class).putExtra("id", 202);
        ServiceDetailsActivity detail = Robolectric.buildActivity(ServiceDetailsActivity.class, in).setup().get();
        // Waiting for the service name makes sure the buy button acts on a loaded detail page.
        MineFixture.until(() -> ((TextView) detail.findViewById(R.id.tvServiceName)).getText().length() > 0);
        MineFixture.tap(detail.findViewById(R.id.wares_bottom_ljbuy_view));
        // peek leaves the intent in place, so getNextStartedActivity can take it when the confirm
        // screen is built.
        MineFixture.until(() -> shadowOf(detail).peekNextStartedActivity() != null);

        SureServiceOrderActivity a = Robolectric.buildActivity(SureServiceOrderActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        TextView car = a.findViewById(R.id.carNum);
        // Both the default car plate and the price must have loaded before the submit is tapped.
        MineFixture.until(() -> car.getText().toString().equals("鄂A12345") && ((TextView) a.findViewById(R.id.tvPrice)).getText().length() > 0);
        System.out.println(ServiceKit.texts(a.getWindow().getDecorView()));
        // No order exists before the submit, so the single order counted later can only come from
        // it.
        assertEquals(0, unpaidOrders().size());

        MineFixture.tap(a.findViewById(R.id.sorder_submit_btn_view));
        // Each poll sends a new list request until the order shows up.
        MineFixture.until(() -> unpaidOrders().size() == 1);
        ServiceOrderListNetData order = unpaidOrders().get(0);
        assertEquals(Integer.valueOf(0), order.getStatus());
        assertEquals(2, order.getShippingType());
    }
}
