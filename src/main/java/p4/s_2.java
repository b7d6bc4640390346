package p4;

import kotlin.text.StringsKt;

public class s_2 extends q_2 {
    public static String H0(String s, int n) {
        return StringsKt.take(s, n);
    }
}
