// Thin class: Kotlin's function type kotlin.jvm.functions.Function2 under the release's name o.SuspendBlock: a
// suspend block with a receiver (receiver, continuation), as o.ContinuationStarter starts one.
package o;

public interface SuspendBlock<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
