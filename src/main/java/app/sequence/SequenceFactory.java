/*
 * Wraps a Java iterator as a Kotlin sequence through the Kotlin standard library.
 */
package app.sequence;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public class SequenceFactory {
    /**
     * The sequence reads the iterator itself, so it can be iterated only once.
     */
    public static Sequence fromIterator(Iterator iterator) {
        return SequencesKt.asSequence(iterator);
    }
}
