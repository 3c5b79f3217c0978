package o;

/**
 * The start screen's splash logo: it plays its entry animation and tells when that has ended; the
 * start goes on only then.
 */
public interface SplashView {
    interface OnEntryAnimationListener {
        void onEntryAnimationEnd();
    }

    /** Called once the entry animation has ended (at once if it has already ended). */
    void setOnEntryAnimationListener(OnEntryAnimationListener listener);

    void hide();
}
