package p4;

import kotlin.text.StringsKt;

public class o_2 {
    public static Integer i(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long k(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
