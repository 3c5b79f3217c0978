// Thin class: Kotlin's kotlin.sequences.SequencesKt.iterator (the sequence builder's iterator { }) under the release's
// name o.IteratorFactory, for o.IterableAdapter.
package o;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

public final class IteratorFactory {
    private IteratorFactory() {
    }

    public static <T> Iterator<T> iterator(Function2<? super SequenceScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return SequencesKt.iterator(block);
    }
}
