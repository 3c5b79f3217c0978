// Thin class: Kotlin's sequence helpers (kotlin.sequences.SequencesKt: asSequence, toList) under the protected
// name o.SequenceUtils, for o.UncaughtExceptionRouter (kotlinx.coroutines' handleCoroutineExceptionImpl).
package o;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T> Sequence<T> fromIterator(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
