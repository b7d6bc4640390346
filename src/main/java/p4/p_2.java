package p4;

import kotlin.text.StringsKt;

/**
 * Kotlin string functions. A trailing (int, Object) pair is a defaults mask and its marker: bit k
 * set means argument k (the receiver is argument 0) takes its default.
 */
public class p_2 {
    public static String m(char[] cs) {
        return StringsKt.concatToString(cs);
    }

    public static String n(char[] cs, int startIndex, int endIndex) {
        return StringsKt.concatToString(cs, startIndex, endIndex);
    }

    public static boolean p(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(s, suffix, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean q(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    public static boolean r(CharSequence sequence) {
        return StringsKt.isBlank(sequence);
    }

    public static boolean t(String s, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, (mask & 32) == 0 && ignoreCase);
    }

    public static String u(CharSequence sequence, int n) {
        return StringsKt.repeat(sequence, n);
    }

    public static String x(String s, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(s, oldChar, newChar, (mask & 8) == 0 && ignoreCase);
    }

    public static String y(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(s, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }

    public static boolean z(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }

    public static boolean A(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean B(String s, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(s, prefix, startIndex, (mask & 8) == 0 && ignoreCase);
    }

    public static boolean C(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.startsWith(s, prefix, (mask & 4) == 0 && ignoreCase);
    }
}
