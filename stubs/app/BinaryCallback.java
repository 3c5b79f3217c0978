// Stands in for Kotlin's function type kotlin.jvm.functions.Function2 under the release's name app.BinaryCallback
// (app.ExpandableTextView's toggle and link callback).
package app;

public interface BinaryCallback<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
