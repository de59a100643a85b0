package cn.com.dk.lib.utils;

import java.nio.charset.StandardCharsets;

/**
 * Text format helpers.
 */
public class FormatUtils {

    /**
     * str passed through UTF-8: encoded and decoded again, so characters that UTF-8 cannot carry
     * (unpaired surrogates) become U+FFFD. Null for null.
     */
    public static String string2utf8(String str) {
        if (str == null) {
            return null;
        }
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }
}
