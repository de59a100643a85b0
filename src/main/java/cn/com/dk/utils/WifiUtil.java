/*
 * Looks up the device's Wi-Fi MAC address through a chain of fallbacks and reports Wi-Fi
 * connection state, through one lazily created shared instance. getTerminalMacMAddress first takes
 * the last line of /system/mac.prop. On API 23 and above it then tries the hardware address of an
 * interface whose name contains wlan0, and finally the address from WifiManager's connection info.
 * It moves to the next source only while the result is empty or the sentinel "unknow". The
 * WifiManager comes from DKLibModuleInit's application context, whereas isWifiConnect uses the
 * context passed in.
 */
package cn.com.dk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.obmevio.LogSys;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class WifiUtil {

    private static WifiUtil mInstance;

    /**
     * The unsynchronized test skips locking once the instance exists, and the second test inside
     * the lock stops two threads from each creating one.
     */
    public static WifiUtil getInstance() {
        if (mInstance == null) {
            synchronized (WifiUtil.class) {
                if (mInstance == null) {
                    mInstance = new WifiUtil();
                }
            }
        }
        return mInstance;
    }

    private WifiUtil() {
    }

    /**
     * 获取终端WiFi MAC地址
     *
     * @return String
     */
    public String getTerminalMacMAddress() {
        String mac = "unknow";
        try {
            // 优先从系统文件中读取MAC地址，取最后一行
            File file = new File("/system/mac.prop");
            if (file.exists()) {
                try (FileInputStream fis = new FileInputStream(file);
                     InputStreamReader isr = new InputStreamReader(fis);
                     BufferedReader br = new BufferedReader(isr)) {
                    String temp;
                    while ((temp = br.readLine()) != null) {
                        mac = temp;
                    }
                    LogSys.w("getTerminalMacMAddress shareCmd mac:" + mac);
                    // When the file exists, whatever was read is returned here, so an empty file
                    // gives "unknow" without trying the other sources.
                    return mac;
                }
            }
        } catch (Exception e) {
            // An unreadable file falls through to the fallbacks below with the sentinel restored.
            mac = "unknow";
        }
        if (Build.VERSION.SDK_INT >= 23) {
            if (TextUtils.isEmpty(mac) || mac.equals("unknow")) {
                mac = getMachineHardwareAddress();
                LogSys.w("getTerminalMacMAddress -> getMachineHardwareAddress:" + mac);
            }
        }
        if (TextUtils.isEmpty(mac) || mac.equals("unknow")) {
            try {
                // A null WifiInfo makes this call throw; the catch then leaves mac at its previous
                // value.
                mac = getConnectionInfo().getMacAddress();
                LogSys.w("getTerminalMacMAddress -> getConnectionInfo:" + mac);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return mac;
    }

    private String getMachineHardwareAddress() {
        Enumeration<NetworkInterface> interfaces = null;
        String hardWareAddress = "unknow";
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            return hardWareAddress;
        }
        NetworkInterface iF = null;
        while (interfaces.hasMoreElements()) {
            try {
                iF = interfaces.nextElement();
                if (iF == null) {
                    continue;
                }
                // Every interface is scanned and a later match overwrites an earlier one. A match
                // with no hardware address sets the value to null, which the empty check below
                // turns back into "unknow".
                if (iF.getName().contains("wlan0")) {
                    byte[] addr = iF.getHardwareAddress();
                    hardWareAddress = bytesToString(addr);
                }
            } catch (SocketException e) {
                e.printStackTrace();
                // A SocketException mid-scan ends the scan and returns whatever was found so far.
                return hardWareAddress;
            }
        }
        if (TextUtils.isEmpty(hardWareAddress)) {
            hardWareAddress = "unknow";
        }
        return hardWareAddress;
    }

    //字节转字符串
    private String bytesToString(byte[] bytes) {
        // Null or empty input returns null rather than an empty string.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        for (byte b : bytes) {
            // Each byte becomes two lowercase hex digits plus a colon, and the trailing colon is
            // dropped below: bytes 0x0a and -1 give "0a:ff".
            buf.append(String.format("%02x:", b));
        }
        if (buf.length() > 0) {
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }

    /**
     * 获取wifi对象
     *
     * @return
     */
    public WifiInfo getConnectionInfo() {
        WifiInfo wi = null;
        try {
            WifiManager wifi = (WifiManager) DKLibModuleInit.getAppContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            // A missing service or any exception yields null, so callers must check the result.
            if (wifi == null) {
                return null;
            }
            wi = wifi.getConnectionInfo();
        } catch (Exception e) {
        }
        return wi;
    }

    /**
     * 获取wifi连接状态
     *
     * @param context
     * @return
     */
    public boolean isWifiConnect(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the Wi-Fi network type is queried, so a device online through mobile data alone
        // reports false.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null && networkInfo.isConnected();
    }
}
