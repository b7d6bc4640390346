package p4;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public class h_2 {
    /**
     * Appends the element through the transform, or as text when there is none.
     */
    public static void a(Appendable appendable, Object element, Function1 transform) {
        StringsKt.appendElement(appendable, element, transform);
    }
}
