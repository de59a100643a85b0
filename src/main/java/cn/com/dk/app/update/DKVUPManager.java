/*
 * Keeps one app-wide version record and fills it from a server version check. requestVersionInfo
 * sends the installed version name to DKAppHttpImpl.requestVersionCheck. It stores the reply only
 * when the reply carries a non-empty url, then reports the result to the caller's callback and, if
 * asked, posts an EbusVersionCheck event. showUpdateDialog reads the stored record, so it needs a
 * prior accepted request or a setVersionInfo call. destory releases and clears the record.
 */
package cn.com.dk.app.update;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;

import cn.com.dk.app.protocol.DKAppHttpImpl;
import cn.com.dk.app.update.bean.EbusVersionCheck;
import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FileUtil;

import java.io.File;

/**
 * <p>
 * 类名称：DKVUPManager
 * <p>
 * 类描述：版本升级管理对象
 * <p>
 */
public class DKVUPManager {

    /**
     * Built on first use by getInstance, which checks again inside the class lock so that two
     * threads racing past the first null check still create one instance.
     */
    private static DKVUPManager mInstance;

    /**
     * Set only by a reply that has a url, or by setVersionInfo. It is null before either of those
     * and after destory.
     */
    private VersionInfo mVersionInfo;

    public static DKVUPManager getInstance() {
        if (mInstance == null) {
            synchronized (DKVUPManager.class) {
                if (mInstance == null) {
                    mInstance = new DKVUPManager();
                }
            }
        }
        return mInstance;
    }

    private DKVUPManager() {
    }

    /**
     * <p>
     * 方法名：destory();
     * <p>
     * 描述： 销毁
     */
    public void destory() {
        // After the first call the field is null, so later calls do nothing.
        if (mVersionInfo != null) {
            mVersionInfo.destory();
            mVersionInfo = null;
        }
    }

    /**********************************************
     *
     * 版本升级获取
     *
     **********************************************/

    /**
     * <p>
     * 方法名：getVersionInfo();
     * <p>
     * 描述： 获取版本信息
     */
    public VersionInfo getVersionInfo() {
        return mVersionInfo;
    }

    public void setVersionInfo(VersionInfo mVersionInfo) {
        this.mVersionInfo = mVersionInfo;
    }

    /**
     * <p>
     * 方法名：requestVersionInfo();
     * <p>
     * 描述：请求版本信息
     */
    public void requestVersionInfo(final boolean isEvent,
                                   final OnCommonCallBack<VersionInfo> cb) {
        // Is "" when the package lookup fails, and that empty name is still sent to the version
        // check.
        String curVersion = getVersionName(DKLibModuleInit.getAppContext());
        DKAppHttpImpl.requestVersionCheck(DKLibModuleInit.getAppContext(),
                curVersion, new OnCommonCallBack<VersionInfo>() {

                    @Override
                    public void onSuccess(int state, VersionInfo versionInfo) {
                        // A reply with no url counts as "no upgrade". The caller gets a fresh
                        // VersionInfo with reqRltSuc false through onSuccess, not onFailure. The
                        // stored record stays as it was and no event is posted, even when isEvent
                        // is true.
                        if (versionInfo == null
                                || TextUtils.isEmpty(versionInfo.url)) {
                            VersionInfo info = new VersionInfo();
                            info.reqRltSuc = false;
                            if (cb != null) {
                                cb.onSuccess(state, info);
                            }
                            return;
                        }
                        // This is the only place the request replaces the stored record, and it
                        // comes before the event and callback so they can read it back through
                        // getVersionInfo.
                        versionInfo.reqRltSuc = true;
                        mVersionInfo = versionInfo;
                        if (isEvent) {
                            EventBusManager.getInstance().post(
                                    new EbusVersionCheck(versionInfo));
                        }
                        if (cb != null) {
                            cb.onSuccess(state, versionInfo);
                        }
                    }

                    @Override
                    public void onFailure(int state, int failCode,
                                          String errorString) {
                        // Event listeners get a placeholder with reqRltSuc false, while the
                        // callback gets onFailure with the raw state, code and message instead of
                        // a VersionInfo.
                        VersionInfo info = new VersionInfo();
                        info.reqRltSuc = false;
                        if (isEvent) {
                            EventBusManager.getInstance().post(
                                    new EbusVersionCheck(info));
                        }
                        if (cb != null) {
                            cb.onFailure(state, failCode, errorString);
                        }
                    }
                });
    }

    /**
     * <p>
     * 方法名：showUpdateDialog();
     * <p>
     * 描述：显示更新弹窗
     */
    public DKUpgradeDialog showUpdateDialog(Activity activity, View.OnClickListener cb) {
        // The package path is fixed as the activity's external cache directory plus "/ttcb.apk".
        String externalStoragePublicDirectory = activity.getExternalCacheDir()
                + "/ttcb.apk";
        // Records the path on the stored record, which must already be non-null here.
        mVersionInfo.apkFilePath = externalStoragePublicDirectory;
        File file = new File(externalStoragePublicDirectory);
        // Any earlier file at that path is deleted before the dialog opens, so no stale package
        // remains at the target path.
        if (file.exists()) {
            FileUtil.delFile(file);
        }
        DKUpgradeDialog dialog = new DKUpgradeDialog(activity, mVersionInfo, cb);
        dialog.show();
        return dialog;
    }

    /**
     * 获得当前应用的版本名称
     */
    public String getVersionName(Context ctx) {
        // Falls back to "" when the package cannot be found, and the error is only printed.
        PackageManager packageManager = ctx.getPackageManager();
        String curVersionName = "";
        try {
            curVersionName = packageManager.getPackageInfo(ctx.getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return curVersionName;
    }

    /**
     * 获得当前应用的版本号
     */
    public int getVersionCode(Context ctx) {
        PackageManager packageManager = ctx.getPackageManager();
        // Falls back to 0 when the package cannot be found.
        int curVersionCode = 0;
        try {
            curVersionCode = packageManager.getPackageInfo(ctx.getPackageName(),
                    0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return curVersionCode;
    }

}
