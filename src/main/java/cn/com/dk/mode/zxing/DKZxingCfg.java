/*
 * Holds constants for the QR module: a log tag and a scan velocity.
 */
package cn.com.dk.mode.zxing;

public class DKZxingCfg {

    public static final String TAG_LOG    = "dk_qr";
    public static final int SCAN_VELOCITY = 10;
}
