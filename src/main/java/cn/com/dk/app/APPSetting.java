/*
 * Static access point for app settings. Most values are saved through PreferencesUtil under fixed
 * string keys, with each getter and setter pair sharing one key, and most reads and writes are
 * logged through LogSys. A few values are held only in static fields, such as the app name, the
 * icon id and the last fetched system time, so they last only for the process. It also opens an
 * app-store details page and switches file logging on or off.
 */
package cn.com.dk.app;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.PreferencesUtil;
import cn.com.obmevio.LogSys;

public class APPSetting {
	/**
	 * Written only by the getSystemTimeByNetwork callback; it stays 0 until that callback has run.
	 */
	private static long mSysTimeMils;
	private static boolean mLogIsPutFile; // 是否记录LOG到文件

	/**
	 * Shares its key with setLastHandlerLocation below.
	 */
	public static String getLastHandleLocation() {
		return PreferencesUtil.getString("APP_location_handle");
	}

	public static void setLastHandlerLocation(String path) {
		PreferencesUtil.putString("APP_location_handle", path);
	}

	public static boolean getPassWordHideState() {
		boolean isHide = PreferencesUtil.getBoolean("APP_PASSWORD_HIDE_STATE");
		LogSys.w("APPSetting -> getPassWordHideState key:APP_PASSWORD_HIDE_STATE /ret:" + isHide);
		return isHide;
	}

	public static void setPassWordHideState(boolean hideState) {
		PreferencesUtil.putBoolean("APP_PASSWORD_HIDE_STATE", hideState);
		LogSys.w("APPSetting -> getPassWordHideState key:APP_PASSWORD_HIDE_STATE /hidestate:" + hideState);
	}

	public static String getLastCityName() {
		String ret = PreferencesUtil.getString("APP_LAST_CITY_NAME");
		LogSys.w("APPSetting -> getLastCityName key:APP_LAST_CITY_NAME /ret:" + ret);
		return ret;
	}

	public static void setLastCityName(String cityName) {
		PreferencesUtil.putString("APP_LAST_CITY_NAME", cityName);
		LogSys.w("APPSetting -> SetLastCityName key:APP_LAST_CITY_NAME /cityname:" + cityName);
	}

	public static String getLastProvinceName() {
		String ret = PreferencesUtil.getString("APP_LAST_province_NAME");
		LogSys.w("APPSetting -> getLastCityName key:APP_LAST_province_NAME /ret:" + ret);
		return ret;
	}

	public static void setLastProvinceName(String provinceName) {
		PreferencesUtil.putString("APP_LAST_province_NAME", provinceName);
		LogSys.w("APPSetting -> SetLastCityName key:APP_LAST_province_NAME /cityname:" + provinceName);
	}

	public static String getLastDirName() {
		String ret = PreferencesUtil.getString("APP_LAST_dir_NAME");
		LogSys.w("APPSetting -> getLastCityName key:APP_LAST_dir_NAME /ret:" + ret);
		return ret;
	}

	public static void setLastDirName(String dirName) {
		PreferencesUtil.putString("APP_LAST_dir_NAME", dirName);
		LogSys.w("APPSetting -> SetLastCityName key:APP_LAST_dir_NAME /cityname:" + dirName);
	}

	public static String getLastDCode() {
		String dcode = PreferencesUtil.getString("APP_LAST_DCODE");
		LogSys.w("APPSetting -> getLastDCode key:APP_LAST_DCODE /ret:" + dcode);
		return dcode;
	}

	/**
	 * Coordinates are saved as strings, so callers parse them themselves.
	 */
	public static void setLatitude(String latitude) {
		PreferencesUtil.putString("APP_LAST_latitude", latitude);
		LogSys.w("APPSetting -> setLastDCode key:APP_LAST_latitude /latitude:" + latitude);
	}

	public static String getLatitude() {
		String dcode = PreferencesUtil.getString("APP_LAST_latitude");
		LogSys.w("APPSetting -> latitude key:APP_LAST_latitude /ret:" + dcode);
		return dcode;
	}

	public static void setLongitude(String longitude) {
		PreferencesUtil.putString("APP_LAST_longitude", longitude);
		LogSys.w("APPSetting -> setLastDCode key:APP_LAST_longitude /longitude:" + longitude);
	}

	public static String getLongitude() {
		String dcode = PreferencesUtil.getString("APP_LAST_longitude");
		LogSys.w("APPSetting -> latitude key:APP_LAST_longitude /ret:" + dcode);
		return dcode;
	}

	public static void setLastDCode(String dcode) {
		PreferencesUtil.putString("APP_LAST_DCODE", dcode);
		LogSys.w("APPSetting -> setLastDCode key:APP_LAST_DCODE /dcode:" + dcode);
	}

	public static int get699Id() {
		int id = PreferencesUtil.getInt("APP_699_id");
		return id;
	}

	public static void set699Id(int id) {
		PreferencesUtil.putInt("APP_699_id", id);
	}

	public static int getLastDCodeType() {
		int dcodeType = PreferencesUtil.getInt("APP_LAST_DCODE_TYPE");
		LogSys.w("APPSetting -> getLastDCodeType key:APP_LAST_DCODE_TYPE /ret:" + dcodeType);
		return dcodeType;
	}

	public static void setLastDCodeType(int dcodeType) {
		PreferencesUtil.putInt("APP_LAST_DCODE_TYPE", dcodeType);
		LogSys.w("APPSetting -> setLastDCodeType key:APP_LAST_DCODE_TYPE /type:" + dcodeType);
	}

	public static String getLastAccount() {
		String account = PreferencesUtil.getString("APP_LAST_ACCOUNT");
		LogSys.w("APPSetting -> getLastAccount key:APP_LAST_ACCOUNT /ret:" + account);
		return account;
	}

	public static void setLastAccount(String account) {
		PreferencesUtil.putString("APP_LAST_ACCOUNT", account);
		LogSys.w("APPSetting -> getLastAccount key:APP_LAST_ACCOUNT /account:" + account);
	}

	public static String getToken() {
		String token = PreferencesUtil.getString("APP_ACCOUNT_TOKEN");
		// Only whether the token is empty gets logged, so the token value itself stays out of the
		// log.
		LogSys.w("APPSetting -> getToken key:APP_ACCOUNT_TOKEN /isEmpty:" + TextUtils.isEmpty(token));
		return token;
	}

	public static void setToken(String token) {
		PreferencesUtil.putString("APP_ACCOUNT_TOKEN", token);
		LogSys.w("APPSetting -> setToken key:APP_ACCOUNT_TOKEN /isEmpty:" + TextUtils.isEmpty(token));
	}

	/**
	 * 启动对应appid的应用商城下载页面
	 *
	 * @param targetPackage 指定打开的应用包名,为空时不指定
	 */
	public static void launchAppDetail(Context context, String appId, String targetPackage) {
		try {
			if (TextUtils.isEmpty(appId))
				return;
			Uri uri = Uri.parse("market://details?id=" + appId);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// A non-empty targetPackage limits the intent to that one store app; without it, the
			// system picks any handler.
			if (!TextUtils.isEmpty(targetPackage))
				intent.setPackage(targetPackage);
			// NEW_TASK is needed when context is not an Activity, such as the application context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Held only in memory; null until setAppName is called in this process.
	 */
	static String mAppName;

	public static void setAppName(String mAppName) {
		APPSetting.mAppName = mAppName;
	}

	public static String getAppName() {
		return mAppName;
	}

	/**
	 * Zero until setAppIconId is called.
	 */
	static int mAppIconId;

	public static void setAppIconId(int mAppIconId) {
		APPSetting.mAppIconId = mAppIconId;
	}

	public static int getAppIconId() {
		return mAppIconId;
	}

	public static String getContactQQ() {
		String qq = PreferencesUtil.getString("CPUZ_CONTACT_QQ");
		LogSys.w("CpuzSetting -> getContactQQ key:CPUZ_CONTACT_QQ /ret:" + qq);
		return qq;
	}

	/**
	 * 从网络获取当前系统时间,失败时使用本地时间
	 */
	public static void getSystemTimeByNetwork(final DateUtil.GetNetworkDateListener listener) {
		DateUtil.getNetworkTime(new DateUtil.GetNetworkDateListener() {
			@Override
			public void onFinsh(long time) {
				// A value of -1 marks a failed network fetch, so the device clock is used instead;
				// any other value, such as 1700000000000, is stored as it is.
				if (-1 == time) {
					mSysTimeMils = DateUtil.currentTimeMillis();
				} else {
					mSysTimeMils = time;
				}
				// The listener is optional; the cached time is updated either way.
				if (null != listener) {
					listener.onFinsh(mSysTimeMils);
				}
			}
		});
	}

	/**
	 * Returns the last cached value without fetching; 0 before the first fetch finishes.
	 */
	public static long getSystemTimeMils() {
		return mSysTimeMils;
	}

	public static boolean getJPushAlias(int aliasCode) {
		// Each alias code gets its own flag, so aliasCode 3 reads the key APP_JPushAlias_3.
		String key = "APP_JPushAlias_" + aliasCode;
		boolean ret = PreferencesUtil.getBoolean(key);
		LogSys.w("APPSetting -> getJPushAlias key:" + key + " /ret:" + ret);
		return ret;
	}

	public static void setJPushAlias(int aliasCode, boolean isSet) {
		String key = "APP_JPushAlias_" + aliasCode;
		PreferencesUtil.putBoolean(key, isSet);
		LogSys.w("APPSetting -> setJPushAlias key:" + key + " /isSet:" + isSet);
	}

	public static void setLogPutFile(boolean isput) {
		// Applied to LogSys right away, then saved so that getLogPutFile can restore it later.
		LogSys.setIsPutFlieLog(isput);
		PreferencesUtil.putBoolean("APP_LOGPUTFILE_SWITCH", isput);
		LogSys.w("APPSetting -> setLogPutFile key:APP_LOGPUTFILE_SWITCH /isput:" + isput);
	}

	public static boolean getLogPutFile() {
		boolean isput = PreferencesUtil.getBoolean("APP_LOGPUTFILE_SWITCH");
		// Reading also pushes the stored switch into LogSys, so a single call at startup restores
		// the saved logging mode.
		LogSys.setIsPutFlieLog(isput);
		LogSys.w("APPSetting -> getLogPutFile key:APP_LOGPUTFILE_SWITCH /isput:" + isput);
		return isput;
	}
}
