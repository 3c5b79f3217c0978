package app;

import o.CardLookupResult;

/**
 * Where the loyalty card router stands: still looking the card up, a card lookup result to open,
 * or an error to show with a retry.
 */
public abstract class NavigationState {
    public static final NavigationState LOADING = new Loading();

    private NavigationState() {
    }

    /** Hands this state to the matching function. */
    public abstract void handle(NoArgFunction<?> onLoading, OneArgFunction<Object, ?> onTask, OneArgFunction<Object, ?> onError);

    static final class Loading extends NavigationState {
        @Override
        public void handle(NoArgFunction<?> onLoading, OneArgFunction<Object, ?> onTask, OneArgFunction<Object, ?> onError) {
            onLoading.invoke();
        }
    }

    static final class Task extends NavigationState {
        private final CardLookupResult task;

        Task(CardLookupResult task) {
            this.task = task;
        }

        @Override
        public void handle(NoArgFunction<?> onLoading, OneArgFunction<Object, ?> onTask, OneArgFunction<Object, ?> onError) {
            onTask.invoke(task);
        }
    }

    static final class Error extends NavigationState {
        private final Throwable error;

        Error(Throwable error) {
            this.error = error;
        }

        @Override
        public void handle(NoArgFunction<?> onLoading, OneArgFunction<Object, ?> onTask, OneArgFunction<Object, ?> onError) {
            onError.invoke(error);
        }
    }
}
