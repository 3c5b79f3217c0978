/*
 * A closed set of three steps, made only through loading, state and error. A consumer passes one
 * callback per kind to handle, and each step runs exactly one of them, so the consumer never
 * checks which step it holds.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One step of a screen's work (o.RegistrationViewModel): loading, a state to show, or an error. */
public abstract class StateEvent<T> {
    /**
     * The constructor is private, so only the anonymous subclasses in this class can exist.
     */
    private StateEvent() {
    }

    /** Runs the action that fits this step. */
    public abstract void handle(Function0<?> onLoading, Function1<? super T, ?> onState, Function1<? super Throwable, ?> onError);

    public static <T> StateEvent<T> loading() {
        return new StateEvent<T>() {
            @Override
            public void handle(Function0<?> onLoading, Function1<? super T, ?> onState, Function1<? super Throwable, ?> onError) {
                // The state and error callbacks are not called.
                onLoading.invoke();
            }
        };
    }

    public static <T> StateEvent<T> state(T state) {
        return new StateEvent<T>() {
            @Override
            public void handle(Function0<?> onLoading, Function1<? super T, ?> onState, Function1<? super Throwable, ?> onError) {
                // The value captured when the step was made is passed on as is, null included.
                onState.invoke(state);
            }
        };
    }

    public static <T> StateEvent<T> error(Throwable error) {
        return new StateEvent<T>() {
            @Override
            public void handle(Function0<?> onLoading, Function1<? super T, ?> onState, Function1<? super Throwable, ?> onError) {
                onError.invoke(error);
            }
        };
    }
}
