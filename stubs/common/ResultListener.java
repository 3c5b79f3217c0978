// Stands in for Kotlin's function type kotlin.jvm.functions.Function1 under the release's name
// common.ResultListener (o.MotionKeyPosition is one).
package common;

public interface ResultListener<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
