// Stands in for Kotlin's kotlin.collections.IntIterator under the release's name o.IntIterator, which
// o.IntProgression's intIterator gives.
package o;

public abstract class IntIterator extends kotlin.collections.IntIterator {
}
