// Thin class: RxJava 2's BooleanSupplier (io.reactivex.functions.BooleanSupplier) under the release's name
// o.StopCondition (getAsBoolean is evaluate), for o.RepeatUntilObservable.
package o;

public interface StopCondition extends io.reactivex.functions.BooleanSupplier {
    boolean evaluate() throws Exception;

    @Override
    default boolean getAsBoolean() throws Exception {
        return evaluate();
    }
}
