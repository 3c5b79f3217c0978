// Stands in for Kotlin's Sequence (kotlin.sequences.Sequence) under the release's name o.SequenceSource.
package o;

import kotlin.sequences.Sequence;

public interface SequenceSource<T> extends Sequence<T> {
}
