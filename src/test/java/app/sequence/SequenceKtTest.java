/*
 * Checks the Java-callable SequenceKt helpers over a four-letter sequence: drop and filter,
 * iteration, and joinToString with its default-argument mask.
 */
package app.sequence;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import kotlin.sequences.Sequence;

import org.junit.Test;

public class SequenceKtTest {
    private static Sequence letters() {
        return SequenceKt.ofIterator(Arrays.asList("a", "b", "c", "d").iterator());
    }

    @Test
    public void dropFilterAndCollect() {
        // Dropping one leaves b, c, d and the filter removes c, giving b, d.
        Sequence rest = SequenceKt.filter(SequenceKt.drop(letters(), 1), s -> !s.equals("c"));
        assertEquals(Arrays.asList("b", "d"), SequenceKt.toList(rest));
        List<Object> seen = new java.util.ArrayList<>();
        SequenceKt.asIterable(letters()).forEach(seen::add);
        assertEquals(4, seen.size());
    }

    @Test
    public void joinToStringTakesDefaultsByMask() throws Exception {
        // bits 1..6: separator, prefix, postfix, limit, truncated, transform take their defaults
        assertEquals("a, b, c, d", SequenceKt.joinToString(letters(), "-", "<", ">", 1, "~", s -> "x", 0x7e, null));
        assertEquals("<A-B-~>", SequenceKt.joinToString(letters(), "-", "<", ">", 2, "~", s -> ((String) s).toUpperCase(), 0, null));
        // 0x20 sets bit 5 only, so the truncation mark becomes ... while the limit 2 and the
        // semicolon stay.
        assertEquals("a;b;...", SequenceKt.joinToString(letters(), ";", "", "", 2, "", null, 0x20, null));
    }
}
