package o;

import android.app.Application;

/**
 * The app's Application base: it keeps whether a forced logout is waiting for the next screen
 * (a logout asked for while no screen listened, e.g. by ForceLogoutInterceptor's broadcast).
 */
public abstract class BaseApplication extends Application {
    private volatile boolean logoutRequested;

    public boolean isLogoutRequested() {
        return this.logoutRequested;
    }

    public void setLogoutRequested(boolean logoutRequested) {
        this.logoutRequested = logoutRequested;
    }

    /** The session is valid while no logout is waiting. */
    public boolean isSessionValid() {
        return !this.logoutRequested;
    }
}
