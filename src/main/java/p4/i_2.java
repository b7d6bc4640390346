package p4;

import kotlin.text.StringsKt;

public class i_2 {
    public static String f(String s) {
        return StringsKt.trimIndent(s);
    }

    /**
     * Bit 1 of mask set means the margin prefix takes its default "|".
     */
    public static String h(String s, String marginPrefix, int mask, Object marker) {
        return StringsKt.trimMargin(s, (mask & 2) == 0 ? marginPrefix : "|");
    }
}
