/*
 * Static facade over Kotlin Sequence helpers: ofIterator delegates to
 * SequenceFactory.fromIterator, and the other five methods forward their arguments unchanged to
 * the same-named static methods of SequenceOperations, which this class also extends. Results are
 * returned as given, with no checks or conversion here.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class SequenceKt extends SequenceOperations {
    public static Sequence ofIterator(Iterator iterator) {
      return SequenceFactory.fromIterator(iterator);
    }

    public static Iterable asIterable(Sequence sequence) {
      return SequenceOperations.asIterable(sequence);
    }

    public static Sequence drop(Sequence sequence, int count) {
      return SequenceOperations.drop(sequence, count);
    }

    /**
     * All nine arguments pass through in order, so the callee alone decides how limit, truncated,
     * flags and marker are used.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, Function1 transform, int flags, Object marker) throws java.io.IOException {
      return SequenceOperations.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, flags, marker);
    }

    public static Sequence filter(Sequence sequence, Function1 predicate) {
      return SequenceOperations.filter(sequence, predicate);
    }

    public static java.util.List toList(Sequence sequence) {
            return SequenceOperations.toList(sequence);
    }
}
