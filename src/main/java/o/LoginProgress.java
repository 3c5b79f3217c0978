/*
 * Models the login screen's steps as a closed set of three kinds. handle on each kind calls
 * exactly one of the three callbacks it is given. An observer can therefore react to a step
 * without checking its type.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** One step of the login screen (o.LoginViewModel): loading, a state to show, or an error. */
public abstract class LoginProgress {
    /**
     * The private constructor keeps the nested classes below as the only possible kinds.
     */
    private LoginProgress() {
    }

    /** Runs the action that fits this step. */
    public abstract void handle(Function0<?> onLoading, Function1<? super LoginState, ?> onState, Function1<? super Throwable, ?> onError);

    public static final class Loading extends LoginProgress {
        /**
         * Loading carries no data, so one shared instance serves every loading step.
         */
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }

        @Override
        public void handle(Function0<?> onLoading, Function1<? super LoginState, ?> onState, Function1<? super Throwable, ?> onError) {
            onLoading.invoke();
        }
    }

    public static final class State extends LoginProgress {
        private final LoginState state;

        public State(LoginState state) {
            this.state = state;
        }

        @Override
        public void handle(Function0<?> onLoading, Function1<? super LoginState, ?> onState, Function1<? super Throwable, ?> onError) {
            onState.invoke(state);
        }
    }

    public static final class Error extends LoginProgress {
        private final Throwable error;

        public Error(Throwable error) {
            this.error = error;
        }

        @Override
        public void handle(Function0<?> onLoading, Function1<? super LoginState, ?> onState, Function1<? super Throwable, ?> onError) {
            onError.invoke(error);
        }
    }
}
