package o;

/**
 * The screen's loading indicator (app.LoadingIndicator) as the mall search and web screens call it: Kotlin's
 * default-argument form (cancelable, then the mask and marker of the defaults).
 */
public final class LoadingIndicator {
    public static final LoadingIndicator INSTANCE = new LoadingIndicator();

    private LoadingIndicator() {
    }

    public void show(BaseActivity activity, boolean cancelable, int mask, Object marker) {
        app.LoadingIndicator.show(activity);
    }

    public void hide(BaseActivity activity, boolean cancelable, int mask, Object marker) {
        app.LoadingIndicator.hide(activity);
    }
}
