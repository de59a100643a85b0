package cn.com.ralbevo.mod.home;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import androidx.fragment.app.Fragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.dk.utils.AzdgUtil;
import cn.com.ralbevo.activity.NewHJLogoActivity;
import cn.com.ralbevo.backend.MineFixture;
import cn.com.ralbevo.main.MainActivity;
import cn.com.ralbevo.main.MainFragmentManager;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.network.DKLoginHttpImpl;
import cn.com.dk.network.OnCommonCallBack;

/** Waiting for replies, logging in as the app does, pulling a refresh layout. */
public final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /**
     * Starts the program from its launcher with the privacy terms already agreed and follows it to
     * the main screen. The tab fragments are kept process-wide by MainFragmentManager; each start
     * gets new ones, as a new process would.
     */
    public static ActivityController<MainActivity> startApp() {
        freshMainTabs();
        // agreed in an earlier run: the version marker is stored, so the launcher's init keeps the key
        PreferencesUtil.init();
        PreferencesUtil.putBoolean("agreePrimaryKey", true);
        NewHJLogoActivity logo = Robolectric.buildActivity(NewHJLogoActivity.class).setup().get();
        android.content.Intent[] next = new android.content.Intent[1];
        MineFixture.until(() -> (next[0] = shadowOf(logo).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(MainActivity.class, next[0]).setup();
    }

    /** Replaces the process-wide tab fragments with new instances. */
    public static void freshMainTabs() {
        List<Fragment> tabs = MainFragmentManager.INSTANCE.mainFragment();
        try {
            for (int i = 0; i < tabs.size(); i++) {
                tabs.set(i, tabs.get(i).getClass().getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's password login against the stand-in; token and user stored as LoginModelImpl does. */
    public static void login(Context context, String phone) {
        RspUserInfo[] got = new RspUserInfo[1];
        DKLoginHttpImpl.requestLoginByPassword(context, "＋86", phone, AzdgUtil.strMD5("12345678"), new OnCommonCallBack<RspUserInfo>() {
            @Override
            public void onSuccess(int code, RspUserInfo data) {
                got[0] = data;
            }

            @Override
            public void onFailure(int code, int errCode, String msg) {
                throw new AssertionError("login failed: " + msg);
            }
        });
        MineFixture.until(() -> got[0] != null);
        APPSetting.setToken(got[0].token);
        APPSetting.setLastAccount(got[0].userInfo.phone);
        DKUserManager.getInstances().setUserInfo(context, got[0].userInfo);
    }

    /** Drags the view's content down by 300 px and lets go, as a pull-to-refresh gesture. */
    public static void pullDown(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 40; y <= 610; y += 30) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 50, 610, 0));
    }
}
