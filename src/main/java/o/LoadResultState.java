package o;

/** One state of the special events load: in progress, its content, or its error. */
public final class LoadResultState {
    private final SpecialEventsContent content;
    private final Throwable error;

    public LoadResultState(SpecialEventsContent content, Throwable error) {
        this.content = content;
        this.error = error;
    }

    /** Calls the one function that fits this state. */
    public void handle(NoArgFunction<?> onLoading, OneArgFunction<Object, ?> onSuccess, OneArgFunction<Object, ?> onError) {
        if (error != null) {
            onError.invoke(error);
        } else if (content != null) {
            onSuccess.invoke(content);
        } else {
            onLoading.invoke();
        }
    }
}
