/*
 * Registers a member id as the JPush alias, once per member, retrying when asked to. setAlias
 * skips ids already marked in APPSetting, stores the id in mMemberid and posts it as a Handler
 * message's what field; the handler sends it to JPushInterface, whose callback reads mMemberid to
 * record success or post a retry.
 */
package cn.com.ralbevo.jpush;

import android.os.Handler;
import android.os.Message;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.DKLibModuleInit;
import cn.com.obmevio.LogSys;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

public class JPushMgr {
    private static JPushMgr mInstance;

    private int mMemberid;
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int i, String alias, Set<String> set) {
            LogSys.w("JPushMgr -> mAliasCallback code:" + i + ",alias:" + alias);

            // Code 0 marks this member's alias as set so later setAlias calls return early; 6002
            // reposts after ten seconds; any other code ends the attempt with no retry.
            switch (i) {
                case 0:
                    APPSetting.setJPushAlias(mMemberid, true);
                    break;
                case 6002:
                    // Retry later with the same member id
                    mHandler.sendEmptyMessageDelayed(mMemberid, 10 * 1000);
                    break;
            }
        }
    };
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            LogSys.w("JPushMgr -> handleMessage what:" + msg.what);
            // The message's what is the member id, so member 1234 becomes alias "1234", with no
            // tags.
            JPushInterface.setAliasAndTags(DKLibModuleInit.getAppContext(), String.valueOf(msg.what), null, mAliasCallback);
        }
    };

    public static JPushMgr getInstance() {
        if (null == mInstance) {
            synchronized (JPushMgr.class) {
                if (null == mInstance) {
                    mInstance = new JPushMgr();
                }
            }
        }
        return mInstance;
    }

    private void JPushMgr() {

    }

    public void setAlias(int memberid) {
        LogSys.w("JPushMgr -> setAlias memberid:" + memberid);
        if (APPSetting.getJPushAlias(memberid)) {
            return;
        }

        mMemberid = memberid;
        mHandler.sendEmptyMessage(memberid);
    }
}
