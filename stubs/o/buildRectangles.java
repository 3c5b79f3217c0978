// Stands in for Kotlin's function marker type (kotlin.Function) under the release's protected name o.buildRectangles.
package o;

public interface buildRectangles<R> extends kotlin.Function<R> {
}
