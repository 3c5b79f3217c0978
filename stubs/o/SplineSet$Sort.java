// Stands in for Kotlin's kotlin.sequences.Sequence under the release's protected name o.SplineSet$Sort.
package o;

public interface SplineSet$Sort<T> extends kotlin.sequences.Sequence<T> {
}
