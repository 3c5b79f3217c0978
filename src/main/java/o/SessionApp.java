package o;

/**
 * The application as the session's network layer sees it (ForceLogoutInterceptor): it refreshes
 * the session's token for a listener, and marks the session expired so that the next screen logs
 * the user out.
 */
public abstract class SessionApp extends BaseApplication {

    /** Told once when the refresh that {@link #registerListener} started has ended. */
    public interface Listener {
        void onRefreshed();

        void onRefreshFailed();
    }

    /** Refreshes the session's token and reports the outcome to the listener. */
    public abstract void registerListener(Listener listener);

    public void setSessionExpired(boolean expired) {
        setLogoutRequested(expired);
    }
}
