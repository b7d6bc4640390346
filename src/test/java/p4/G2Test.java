/*
 * Pins the results of static methods of g_2 for fixed inputs. Most calls end with an int mask and
 * a null last argument, and many come in pairs that differ only in that mask, so the test records
 * the expected result both for mask 0 and for a nonzero mask such as 4, 8 or 32.
 */
package p4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class G2Test {
    @Test
    public void matchingHonoursIgnoreCaseUnlessMasked() {
        // In each pair the boolean argument is true and only the mask changes; the test expects
        // true with mask 0 and false with the nonzero mask.
        assertTrue(g_2.p("File.PEM", ".pem", true, 0, null));
        assertFalse(g_2.p("File.PEM", ".pem", true, 4, null));
        assertTrue(g_2.C("Hello", "he", true, 0, null));
        assertFalse(g_2.C("Hello", "he", true, 4, null));
        assertTrue(g_2.B("xHello", "he", 1, true, 0, null));
        assertFalse(g_2.B("xHello", "he", 1, true, 8, null));
        assertTrue(g_2.t("abcDEF", 3, "def", 0, 3, true, 0, null));
        assertFalse(g_2.t("abcDEF", 3, "def", 0, 3, true, 32, null));
        assertTrue(g_2.G("ABC", 'b', true, 0, null));
        assertTrue(g_2.q("a", "A", true));
        assertTrue(g_2.r("  \t"));
    }

    @Test
    public void searchDefaultsStartFromEitherEnd() {
        assertEquals(-1, g_2.R("abcabc", 'a', 5, false, 0, null));
        assertEquals(0, g_2.R("abcabc", 'a', 5, false, 4, null));
        assertEquals(3, g_2.W("abcabc", 'a', 0, false, 4, null));
        assertEquals(0, g_2.X("abcabc", "ab", 2, false, 0, null));
        assertEquals(-1, g_2.S("abcabc", "AB", 0, false, 0, null));
    }

    @Test
    public void substringsFallBackToTheWholeStringWhenMasked() {
        // With mask 0 a missing separator gives the fallback "none", while with masks 4 and 8 the
        // test expects the whole input back instead of the fallback.
        assertEquals("b.c", g_2.x0("a.b.c", '.', "none", 0, null));
        assertEquals("none", g_2.x0("abc", '.', "none", 0, null));
        assertEquals("abc", g_2.y0("abc", ".", "none", 4, null));
        assertEquals("c", g_2.A0("a.b.c", '.', "", 0, null));
        assertEquals("a.b", g_2.D0("a.b.c", '.', "", 0, null));
        assertEquals("abc", g_2.E0("abc", "/", "x", 4, null));
        // Both list calls pass 2; with mask 0 the test expects two pieces, the second one keeping
        // the rest, and with mask 8 it expects all three pieces.
        assertEquals(Arrays.asList("a", "b,c"), g_2.o0("a,b,c", new char[] {','}, false, 2, 0, null));
        assertEquals(Arrays.asList("a", "b", "c"), g_2.p0("a,b,c", new String[] {","}, false, 2, 8, null));
    }

    @Test
    public void transformsAndConversions() throws Exception {
        assertEquals("x-y", g_2.y("x+y", "+", "-", false, 0, null));
        assertEquals("a_b", g_2.x("aXb", 'x', '_', true, 0, null));
        assertEquals("aXb", g_2.x("aXb", 'x', '_', true, 8, null));
        // The expected text drops the two leading spaces and the bar at the start of each line.
        assertEquals("ab\ncd", g_2.h("  |ab\n  |cd", "#", 2, null));
        assertEquals("ab", g_2.f("    ab"));
        assertEquals("mid", g_2.i0("*mid*", "*"));
        assertEquals("ab", g_2.H0("abc", 2));
        assertEquals("bc", g_2.n("abc".toCharArray(), 1, 3));
        assertEquals("trim", g_2.F0("  trim ").toString());
        assertNull(g_2.i("12x"));
        assertEquals(Long.valueOf(12), g_2.k("12"));
        StringBuilder out = new StringBuilder();
        // The last argument is null in the first call and a function in the second; the test
        // expects "7" and then "<v>" in the same builder.
        g_2.a(out, 7, null);
        g_2.a(out, "v", s -> "<" + s + ">");
        assertEquals("7<v>", out.toString());
    }
}
