/*
 * Wraps RxPermissions to request Android runtime permissions from an activity and reports the
 * outcome through DKPermissionsCallback. Below API level M no dialog is shown: the variants with a
 * callback report a grant at once, and the variant without one does nothing. The Boolean variants
 * get one combined result, which requestAndMemory also writes to preferences under a caller key,
 * while requestEach reports each permission by name.
 */
package cn.com.dk.lib.permission;

import android.app.Activity;
import android.os.Build;

import cn.com.dk.lib.utils.PreferencesUtil;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 动态权限申请
 *
 */
public class DKPermissions {

    /**
     * permission is null for combined results and below M; only requestEach fills it with a
     * permission name.
     */
    public interface DKPermissionsCallback {
        void onFinish(String permission, boolean allow);
    }

    /**
     * 请求权限
     *
     * @param activity
     * @param dkPermissionsCallback
     * @param permissions
     */
    public static void request(Activity activity, DKPermissionsCallback dkPermissionsCallback, String... permissions) {
        // Runtime permissions exist only from M; below it they are granted at install time, so the
        // request is skipped and reported as allowed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (null != dkPermissionsCallback) {
                dkPermissionsCallback.onFinish(null, true);
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits a single Boolean for the whole set, true only when every listed
        // permission is granted, so the callback cannot tell which one was refused.
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (null != dkPermissionsCallback) {
                            dkPermissionsCallback.onFinish(null, aBoolean);
                        }
                    }
                });
    }

    /**
     * 请求权限
     *
     * @param activity
     * @param dkPermissionsCallback
     * @param permissions
     */
    public static void requestAndMemory(final String key, Activity activity, final DKPermissionsCallback dkPermissionsCallback, String... permissions) {
        // This early return writes nothing to preferences, so below M the key keeps whatever value
        // it already had, or none.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (null != dkPermissionsCallback) {
                dkPermissionsCallback.onFinish(null, true);
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // The result is stored before the callback runs, so code inside onFinish
                        // can already read it back under key.
                        PreferencesUtil.putBoolean(key, aBoolean);
                        if (null != dkPermissionsCallback) {
                            dkPermissionsCallback.onFinish(null, aBoolean);
                        }
                    }
                });
    }


    /**
     * 请求权限
     *
     * @param activity
     * @param dkPermissionsCallback
     * @param permissions
     */
    public static void requestEach(Activity activity, final DKPermissionsCallback dkPermissionsCallback, String... permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (null != dkPermissionsCallback) {
                dkPermissionsCallback.onFinish(null, true);
            }
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // requestEach emits one Permission per requested name, so the callback runs once for each
        // of them, with its name and whether it was granted.
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (null != dkPermissionsCallback) {
                            dkPermissionsCallback.onFinish(permission.name, permission.granted);
                        }
                    }
                });
    }

    /**
     * 请求项目常用的权限
     *
     * @param activity
     */
    public static void request(Activity activity) {
        // Below M nothing is asked and nothing is reported, as this variant has no callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Asks for a fixed set of common permissions in one go, including a launcher permission
        // given as a raw string.
        rxPermissions.request(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,
                android.Manifest.permission.ACCESS_NETWORK_STATE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.KILL_BACKGROUND_PROCESSES,
                android.Manifest.permission.SET_WALLPAPER,
                android.Manifest.permission.REQUEST_INSTALL_PACKAGES,
                "com.android.launcher.permission.INSTALL_SHORTCUT")
                .subscribe(new Consumer<Boolean>() {
                    // The combined result is ignored, so callers learn nothing of what was
                    // granted.
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                });
    }
}
