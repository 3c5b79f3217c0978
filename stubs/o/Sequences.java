// Thin class: Kotlin's kotlin.sequences.SequencesKt (asSequence of an iterator, toList) under the release's name
// o.Sequences, for o.MainDispatcherLoader.
package o;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {
    }

    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return SequencesKt.asSequence(iterator);
    }

    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
