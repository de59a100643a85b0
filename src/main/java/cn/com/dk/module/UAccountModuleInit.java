/*
 * Account module hook. At application init it initializes the third-party auth manager; the app
 * start and exit hooks do nothing.
 */
package cn.com.dk.module;

import android.app.Activity;
import android.content.Context;

import cn.com.dk.lib.module.IModuleInit;

import com.dk.module.thirauth.DKThirAuthManager;

public class UAccountModuleInit implements IModuleInit {

    public UAccountModuleInit() {
    }

    @Override
    public void onApplicationInit(Context context) {
        DKThirAuthManager.getInstances().init(context);

    }

    @Override
    public void onAppStartInit(Activity startAcy) {

    }

    @Override
    public void onAppExit(Activity startActivity) {

    }
}
