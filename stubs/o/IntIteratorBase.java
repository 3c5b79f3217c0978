// Stands in for Kotlin's kotlin.collections.IntIterator (next() boxes nextInt()) under the release's name o.IntIteratorBase.
package o;

public abstract class IntIteratorBase extends kotlin.collections.IntIterator {
}
