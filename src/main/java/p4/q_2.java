package p4;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * Kotlin char sequence functions, with the same defaults mask rule as p_2.
 */
public class q_2 extends p_2 {
    public static boolean G(CharSequence sequence, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(sequence, c, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean H(CharSequence sequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(sequence, other, (mask & 4) == 0 && ignoreCase);
    }

    public static int R(CharSequence sequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(sequence, c, (mask & 4) == 0 ? startIndex : 0, (mask & 8) == 0 && ignoreCase);
    }

    public static int S(CharSequence sequence, String s, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(sequence, s, (mask & 4) == 0 ? startIndex : 0, (mask & 8) == 0 && ignoreCase);
    }

    public static int W(CharSequence sequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(sequence, c, (mask & 4) == 0 ? startIndex : sequence.length() - 1, (mask & 8) == 0 && ignoreCase);
    }

    public static int X(CharSequence sequence, String s, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(sequence, s, (mask & 4) == 0 ? startIndex : sequence.length() - 1, (mask & 8) == 0 && ignoreCase);
    }

    public static String g0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String h0(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    public static String i0(String s, CharSequence delimiter) {
        return StringsKt.removeSurrounding(s, delimiter);
    }

    public static List o0(CharSequence sequence, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(sequence, delimiters, (mask & 4) == 0 && ignoreCase, (mask & 8) == 0 ? limit : 0);
    }

    public static List p0(CharSequence sequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(sequence, delimiters, (mask & 4) == 0 && ignoreCase, (mask & 8) == 0 ? limit : 0);
    }

    public static String x0(String s, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static String y0(String s, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static String A0(String s, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfterLast(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static String D0(String s, char delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBeforeLast(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static String E0(String s, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBeforeLast(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static CharSequence F0(CharSequence sequence) {
        return StringsKt.trim(sequence);
    }
}
