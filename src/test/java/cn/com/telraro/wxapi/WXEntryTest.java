/*
 * Checks that WeChat's answers reach the app and only when they carry a valid checksum. fromWeChat
 * wraps a response in the extras WeChat's SDK reads, and the test drives WXEntryActivity with it
 * twice through Robolectric. The screen must finish after a valid answer and stay open when the
 * checksum does not match.
 */
package cn.com.telraro.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.dk.module.thirauth.DKThirAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The name WeChat's SDK calls leads to WXEntryActivity, which takes WeChat's answer through the SDK, hands it on and closes; other intents are not WeChat's. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryTest {

    /** An answer as WeChat sends it to the app: the SDK's message fields and checksum around the response. */
    private static Intent fromWeChat(BaseResp resp, int command) {
        Bundle b = new Bundle();
        // The response writes its own fields into the bundle, so the SDK can rebuild the same
        // response type from the extras.
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=wx";
        int sdk = 0x27000D00;
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        i.putExtras(b);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_content", content);
        i.putExtra("_mmessage_sdkVersion", sdk);
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        // The checksum is computed by the SDK from the content, version and package set just
        // above, so it matches this message; changing any of those three without recomputing it
        // breaks the match.
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdk, "com.tencent.mm"));
        i.putExtra("_wxapi_command_type", command);
        return i;
    }

    @Test
    public void weChatAnswerIsHandledAndTheScreenCloses() throws Exception {
        String sdkTarget = RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXEntryActivity";
        // A targetActivity on the name the SDK calls means it is an alias, and the alias must
        // point at this package's activity.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(
                new ComponentName(RuntimeEnvironment.getApplication(), sdkTarget), 0);
        assertEquals(WXEntryActivity.class.getName(), info.targetActivity);
        DKThirAuthManager.getInstances().init(RuntimeEnvironment.getApplication()); // as the start does
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.extMsg = "{\"page\":\"index\"}";
        // setup runs the full create and resume cycle, which is where the answer is read and the
        // screen closes.
        WXEntryActivity answered = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(resp, ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM)).setup().get();
        assertTrue(answered.isFinishing());

        Intent forged = fromWeChat(resp, ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM);
        // Only the checksum is replaced; the other extras stay valid, so this check isolates the
        // checksum test.
        forged.putExtra("_mmessage_checksum", new byte[16]);
        WXEntryActivity ignored = Robolectric.buildActivity(WXEntryActivity.class, forged).setup().get();
        assertFalse(ignored.isFinishing());
    }
}
