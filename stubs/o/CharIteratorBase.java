// Stands in for Kotlin's kotlin.collections.CharIterator (next() boxes nextChar()) under the release's name o.CharIteratorBase.
package o;

public abstract class CharIteratorBase extends kotlin.collections.CharIterator {
}
