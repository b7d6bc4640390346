package p4;

import java.io.IOException;
import java.util.List;

/**
 * Static facade with no logic of its own. Each method passes its arguments in the same order to
 * the same-named static method of p_2, q_2, s_2, i_2, o_2 or h_2 and returns that result
 * unchanged. Handling of null or out-of-range arguments is whatever the target method does.
 */
public final class g_2 extends s_2 {
    public static boolean A(String s, String s1, boolean z) {
        return p_2.A(s, s1, z);
    }

    public static String A0(String s, char c, String s1, int i, Object o) {
        return q_2.A0(s, c, s1, i, o);
    }

    public static boolean B(String s, String s1, int i, boolean z, int i1, Object o) {
        return p_2.B(s, s1, i, z, i1, o);
    }

    public static boolean C(String s, String s1, boolean z, int i, Object o) {
        return p_2.C(s, s1, z, i, o);
    }

    public static String D0(String s, char c, String s1, int i, Object o) {
        return q_2.D0(s, c, s1, i, o);
    }

    public static String E0(String s, String s1, String s2, int i, Object o) {
        return q_2.E0(s, s1, s2, i, o);
    }

    public static CharSequence F0(CharSequence sequence) {
        return q_2.F0(sequence);
    }

    public static boolean G(CharSequence sequence, char c, boolean z, int i, Object o) {
        return q_2.G(sequence, c, z, i, o);
    }

    public static boolean H(CharSequence sequence, CharSequence sequence1, boolean z, int i, Object o) {
        return q_2.H(sequence, sequence1, z, i, o);
    }

    /**
     * The qualified call is required. g_2 extends s_2 and declares its own H0 with the same
     * signature, which hides s_2.H0. An unqualified call would resolve to this method and recurse
     * forever.
     */
    public static String H0(String s, int i) {
        return s_2.H0(s, i);
    }

    public static int R(CharSequence sequence, char c, int i, boolean z, int i1, Object o) {
        return q_2.R(sequence, c, i, z, i1, o);
    }

    public static int S(CharSequence sequence, String s, int i, boolean z, int i1, Object o) {
        return q_2.S(sequence, s, i, z, i1, o);
    }

    public static int W(CharSequence sequence, char c, int i, boolean z, int i1, Object o) {
        return q_2.W(sequence, c, i, z, i1, o);
    }

    public static int X(CharSequence sequence, String s, int i, boolean z, int i1, Object o) {
        return q_2.X(sequence, s, i, z, i1, o);
    }

    /**
     * IOException propagates unchanged from h_2.a, because writes to an Appendable may throw it.
     */
    public static void a(Appendable appendable, Object o, kotlin.jvm.functions.Function1 l_) throws IOException {
        h_2.a(appendable, o, l_);
    }

    public static String f(String s) {
        return i_2.f(s);
    }

    public static String g0(String s, CharSequence sequence) {
        return q_2.g0(s, sequence);
    }

    public static String h(String s, String s1, int i, Object o) {
        return i_2.h(s, s1, i, o);
    }

    public static String h0(String s, CharSequence sequence) {
        return q_2.h0(s, sequence);
    }

    /**
     * The boxed return type comes straight from o_2.i; this method does not check or convert it.
     */
    public static Integer i(String s) {
        return o_2.i(s);
    }

    public static String i0(String s, CharSequence sequence) {
        return q_2.i0(s, sequence);
    }

    public static Long k(String s) {
        return o_2.k(s);
    }

    public static String m(char[] cs) {
        return p_2.m(cs);
    }

    public static String n(char[] cs, int i, int i1) {
        return p_2.n(cs, i, i1);
    }

    public static List o0(CharSequence sequence, char[] cs, boolean z, int i, int i1, Object o) {
        return q_2.o0(sequence, cs, z, i, i1, o);
    }

    public static boolean p(String s, String s1, boolean z, int i, Object o) {
        return p_2.p(s, s1, z, i, o);
    }

    public static List p0(CharSequence sequence, String[] ss, boolean z, int i, int i1, Object o) {
        return q_2.p0(sequence, ss, z, i, i1, o);
    }

    public static boolean q(String s, String s1, boolean z) {
        return p_2.q(s, s1, z);
    }

    public static boolean r(CharSequence sequence) {
        return p_2.r(sequence);
    }

    public static boolean t(String s, int i, String s1, int i1, int i2, boolean z, int i3, Object o) {
        return p_2.t(s, i, s1, i1, i2, z, i3, o);
    }

    public static String u(CharSequence sequence, int i) {
        return p_2.u(sequence, i);
    }

    public static String x(String s, char c, char c1, boolean z, int i, Object o) {
        return p_2.x(s, c, c1, z, i, o);
    }

    public static String x0(String s, char c, String s1, int i, Object o) {
        return q_2.x0(s, c, s1, i, o);
    }

    public static String y(String s, String s1, String s2, boolean z, int i, Object o) {
        return p_2.y(s, s1, s2, z, i, o);
    }

    public static String y0(String s, String s1, String s2, int i, Object o) {
        return q_2.y0(s, s1, s2, i, o);
    }

    public static boolean z(String s, String s1, int i, boolean z) {
        return p_2.z(s, s1, i, z);
    }
}
