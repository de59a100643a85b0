/*
 * Stores the application Context in a static field when the module's application-init callback
 * runs, then initializes PreferencesUtil; the exit and start callbacks do nothing.
 */
package cn.com.dk.lib;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.lib.module.IModuleInit;
import cn.com.dk.lib.utils.PreferencesUtil;

public class DKLibModuleInit implements IModuleInit {
    public static Context mContext;

    public DKLibModuleInit() {
    }

    /**
     * Returns null until onApplicationInit has stored the context.
     */
    public final static Context getAppContext() {
        return mContext;
    }

    @Override
    public void onApplicationInit(Context mApplication) {
        mContext = mApplication;
        PreferencesUtil.init();
    }

    @Override
    public void onAppExit(Activity act) {

    }

    @Override
    public void onAppStartInit(Activity act) {

    }
}
