package cn.com.dk.lib.quickindex.bean;

import android.icu.text.Transliterator;
import android.os.Build;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * An entry of an A-Z quick-index list: a display name and its pinyin, by which the list is sorted
 * and grouped. The pinyin is upper case A-Z and 0-9 only; its first character is the index letter,
 * or '#' when the name does not start with a letter or a Chinese character.
 */
public class QuickIndexBaseBean implements Comparable<QuickIndexBaseBean> {
    private static final String OTHER = "#";

    /**
     * Bounds of the first-level GB2312 characters, which are ordered by pinyin: the code of a
     * character, (row * 100 + column), at or above BOUNDS[i] and below BOUNDS[i + 1] has the
     * initial LETTERS[i].
     */
    private static final int[] BOUNDS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();

    private final String name;
    private final String pinyin;

    public QuickIndexBaseBean(String name) {
        this.name = name == null ? "" : name;
        this.pinyin = toPinyin(this.name);
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * By pinyin, with the '#' group after Z.
     */
    @Override
    public int compareTo(QuickIndexBaseBean other) {
        boolean thisOther = pinyin.startsWith(OTHER);
        boolean thatOther = other.pinyin.startsWith(OTHER);
        if (thisOther != thatOther) {
            return thisOther ? 1 : -1;
        }
        return pinyin.compareTo(other.pinyin);
    }

    /**
     * Full pinyin through ICU's Han-Latin transliterator (Android 10+); before that, Chinese
     * characters give their initial letter only, from the GB2312 order. Letters are kept, upper
     * cased; everything that is not A-Z or 0-9 is dropped. Never empty: at least "#".
     */
    static String toPinyin(String text) {
        String latin = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                latin = Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
            } catch (Throwable ignored) {
                latin = null;
            }
        }
        StringBuilder sb = new StringBuilder();
        if (latin != null) {
            appendLetters(sb, latin);
        } else {
            for (int i = 0; i < text.length(); i++) {
                char c = text.charAt(i);
                if (c < 0x80) {
                    appendLetters(sb, String.valueOf(c));
                } else {
                    char initial = initialOf(c);
                    if (initial != 0) {
                        sb.append(initial);
                    }
                }
            }
        }
        if (sb.length() == 0 || sb.charAt(0) < 'A' || sb.charAt(0) > 'Z') {
            sb.insert(0, OTHER);
        }
        return sb.toString();
    }

    private static void appendLetters(StringBuilder sb, String s) {
        String upper = s.toUpperCase(Locale.US);
        for (int i = 0; i < upper.length(); i++) {
            char c = upper.charAt(i);
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            }
        }
    }

    /** Pinyin initial of a first-level GB2312 character, 0 for anything else. */
    private static char initialOf(char c) {
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length != 2) {
                return 0;
            }
            int code = ((bytes[0] & 0xFF) - 160) * 100 + ((bytes[1] & 0xFF) - 160);
            for (int i = 0; i < LETTERS.length; i++) {
                if (code >= BOUNDS[i] && code < BOUNDS[i + 1]) {
                    return LETTERS[i];
                }
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}
