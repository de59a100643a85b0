package cn.com.obrino.library.zxing.android;

/**
 * The source of an intent that initiated a scan.
 */
public enum IntentSource {

    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    /**
     * The trailing comma before the semicolon is legal Java and adds no constant.
     */
    NONE,;

}
