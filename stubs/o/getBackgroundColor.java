// Thin class: RxJava 2's Action (io.reactivex.functions.Action) under the release's name o.getBackgroundColor (the
// overflow callback of o.FlowableOnBackpressureBuffer).
package o;

public interface getBackgroundColor extends io.reactivex.functions.Action {
}
