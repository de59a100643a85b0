/*
 * Checks that JPushMgr.setAlias(2) records, through APPSetting, alias 2 as bound once the main
 * looper has run, while id 1 stays unrecorded. The first assertion confirms the record starts out
 * false.
 */
package cn.com.ralbevo.jpush;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.com.dk.app.APPSetting;

/** Binding the member id as the push alias is done once and remembered. */
@RunWith(RobolectricTestRunner.class)
public class PushAliasTest {

    @Test
    public void aliasIsBoundAndRemembered() {
        assertFalse(APPSetting.getJPushAlias(2));
        JPushMgr.getInstance().setAlias(2);
        // Runs whatever setAlias posted to the main looper before the record is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(APPSetting.getJPushAlias(2));
        assertFalse(APPSetting.getJPushAlias(1));
    }
}
