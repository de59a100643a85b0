package cn.com.dk.lib.module;

import android.app.Activity;
import android.content.Context;

/**
 * 模块化功能初始化回调接口
 */
public interface IModuleInit {

    /**
     * 模块在该方法中进行初始化操作
     *
     * @param context 全局context
     */
    void onApplicationInit(Context context);

    /**
     * Deprecated, but ModuleManager still looks this up by name with an Activity parameter.
     */
    @Deprecated
    void onAppStartInit(Activity mainActivity);

    @Deprecated
    void onAppExit(Activity mainActivity);
}
