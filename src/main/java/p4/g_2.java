/*
 * Static forwarders let Java call kotlin.text.StringsKt helpers, including those with default
 * parameters. Each masked method resolves its defaults before making exactly one StringsKt call. A
 * defaulted ignoreCase becomes false, a defaulted startIndex becomes 0 for forward search or the
 * last index for backward search, and a defaulted missing value becomes the receiver. A defaulted
 * split limit becomes 0 and a defaulted margin prefix becomes "|".
 */
package p4;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.List;

/**
 * Kotlin string functions of kotlin.text.StringsKt. A trailing (int, Object) pair is a defaults
 * mask and its marker: bit k set means argument k (the receiver is argument 0) takes its default.
 * Handling of null or out-of-range arguments is whatever the Kotlin function does.
 */
public final class g_2 {
    public static boolean A(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static String A0(String s, char delimiter, String missing, int mask, Object marker) {
        // Bit 4 marks missing as defaulted, and the default is the receiver itself. "a/b/c" with
        // '/' returns "c", while "abc" with mask 4 returns "abc" because no slash is found.
        return StringsKt.substringAfterLast(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static boolean B(String s, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // ignoreCase is argument 3 here, so bit 8 forces it false; startIndex has no mask check
        // and is always passed through.
        return StringsKt.startsWith(s, prefix, startIndex, (mask & 8) == 0 && ignoreCase);
    }

    public static boolean C(String s, String prefix, boolean ignoreCase, int mask, Object marker) {
        // Because of the &&, a defaulted ignoreCase is false whatever value the caller passed.
        return StringsKt.startsWith(s, prefix, (mask & 4) == 0 && ignoreCase);
    }

    public static String D0(String s, char delimiter, String missing, int mask, Object marker) {
        // Keeps the text before the last delimiter: "a/b/c" gives "a/b", and a missing delimiter
        // with mask 4 gives the whole string.
        return StringsKt.substringBeforeLast(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static String E0(String s, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringBeforeLast(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static CharSequence F0(CharSequence sequence) {
        return StringsKt.trim(sequence);
    }

    public static boolean G(CharSequence sequence, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(sequence, c, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean H(CharSequence sequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(sequence, other, (mask & 4) == 0 && ignoreCase);
    }

    public static String H0(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static int R(CharSequence sequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // startIndex is argument 2 (bit 4, default 0) and ignoreCase is argument 3 (bit 8, default
        // false). Mask 12 therefore searches the whole sequence case-sensitively.
        return StringsKt.indexOf(sequence, c, (mask & 4) == 0 ? startIndex : 0, (mask & 8) == 0 && ignoreCase);
    }

    public static int S(CharSequence sequence, String s, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(sequence, s, (mask & 4) == 0 ? startIndex : 0, (mask & 8) == 0 && ignoreCase);
    }

    public static int W(CharSequence sequence, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // For backward search the defaulted start is the last index. "a.b.c" with '.' and mask 4
        // starts at 4 and returns 3, and an empty sequence gives a start of -1, which StringsKt
        // receives as is.
        return StringsKt.lastIndexOf(sequence, c, (mask & 4) == 0 ? startIndex : sequence.length() - 1, (mask & 8) == 0 && ignoreCase);
    }

    public static int X(CharSequence sequence, String s, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(sequence, s, (mask & 4) == 0 ? startIndex : sequence.length() - 1, (mask & 8) == 0 && ignoreCase);
    }

    /**
     * IOException propagates unchanged, because writes to an Appendable may throw it.
     */
    public static void a(Appendable appendable, Object element, Function1 transform) throws IOException {
        StringsKt.appendElement(appendable, element, transform);
    }

    public static String f(String s) {
        return StringsKt.trimIndent(s);
    }

    public static String g0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static String h(String s, String marginPrefix, int mask, Object marker) {
        // marginPrefix is argument 1, so bit 2 replaces it with "|".
        return StringsKt.trimMargin(s, (mask & 2) == 0 ? marginPrefix : "|");
    }

    public static String h0(String s, CharSequence suffix) {
        return StringsKt.removeSuffix(s, suffix);
    }

    /**
     * The boxed return type comes straight from StringsKt.toIntOrNull; this method does not check or
     * convert it.
     */
    public static Integer i(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static String i0(String s, CharSequence delimiter) {
        return StringsKt.removeSurrounding(s, delimiter);
    }

    public static Long k(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static String m(char[] cs) {
        return StringsKt.concatToString(cs);
    }

    public static String n(char[] cs, int startIndex, int endIndex) {
        return StringsKt.concatToString(cs, startIndex, endIndex);
    }

    public static List o0(CharSequence sequence, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // limit is argument 3, and bit 8 resets it to 0, which Kotlin's split treats as no limit.
        return StringsKt.split(sequence, delimiters, (mask & 4) == 0 && ignoreCase, (mask & 8) == 0 ? limit : 0);
    }

    public static boolean p(String s, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.endsWith(s, suffix, (mask & 4) == 0 && ignoreCase);
    }

    public static List p0(CharSequence sequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(sequence, delimiters, (mask & 4) == 0 && ignoreCase, (mask & 8) == 0 ? limit : 0);
    }

    public static boolean q(String s, String other, boolean ignoreCase) {
        return StringsKt.equals(s, other, ignoreCase);
    }

    public static boolean r(CharSequence sequence) {
        return StringsKt.isBlank(sequence);
    }

    public static boolean t(String s, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        // With five arguments before it, ignoreCase is argument 5 and uses bit 32; the offsets and
        // length are never defaulted.
        return StringsKt.regionMatches(s, thisOffset, other, otherOffset, length, (mask & 32) == 0 && ignoreCase);
    }

    public static String u(CharSequence sequence, int n) {
        return StringsKt.repeat(sequence, n);
    }

    public static String x(String s, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        // ignoreCase is argument 3 (bit 8); oldChar and newChar are always passed unchanged.
        return StringsKt.replace(s, oldChar, newChar, (mask & 8) == 0 && ignoreCase);
    }

    public static String x0(String s, char delimiter, String missing, int mask, Object marker) {
        // Bit 4 defaults missing to the receiver, so a string without the delimiter comes back
        // whole. "key=value" with '=' gives "value", and "key" with mask 4 gives "key".
        return StringsKt.substringAfter(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static String y(String s, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(s, oldValue, newValue, (mask & 8) == 0 && ignoreCase);
    }

    public static String y0(String s, String delimiter, String missing, int mask, Object marker) {
        return StringsKt.substringAfter(s, delimiter, (mask & 4) == 0 ? missing : s);
    }

    public static boolean z(String s, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, startIndex, ignoreCase);
    }
}
