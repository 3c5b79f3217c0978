package o;

/** A screen that shows a progress indicator over its content for the fragment that it hosts. */
public interface ProgressHost {
    void showProgress();

    void hideProgress();
}
