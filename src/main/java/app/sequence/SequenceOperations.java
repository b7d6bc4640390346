/*
 * Thin Java entry points to Kotlin's sequence functions, each forwarding straight to SequencesKt.
 * drop, filter and asIterable stay lazy, while toList and joinToString consume the sequence.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.List;

public class SequenceOperations {
    public static Iterable asIterable(Sequence sequence) {
        return SequencesKt.asIterable(sequence);
    }

    public static Sequence drop(Sequence sequence, int count) {
        return SequencesKt.drop(sequence, count);
    }

    /**
     * Bit k of flags set means argument k (the sequence is argument 0) takes its default:
     * separator ", ", prefix "", postfix "", limit -1, truncated "...", transform null.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int flags, Object marker) throws java.io.IOException {
        // Each set flag bit swaps the passed value for Kotlin's default. E.g. flags 18 (2 + 16)
        // join with ", " and no limit, whatever separator and limit were passed, while prefix,
        // postfix, truncated and transform are used as given. Bit value 1 stands for the sequence
        // and is not checked.
        return SequencesKt.joinToString(sequence,
                (flags & 2) != 0 ? ", " : separator,
                (flags & 4) != 0 ? "" : prefix,
                (flags & 8) != 0 ? "" : postfix,
                (flags & 16) != 0 ? -1 : limit,
                (flags & 32) != 0 ? "..." : truncated,
                (flags & 64) != 0 ? null : transform);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
