// Stands in for Kotlin's function marker type (kotlin.Function) under the release's name o.BaseFunction:
// kotlin.Function under another name.
package o;

public interface BaseFunction<R> extends kotlin.Function<R> {
}
