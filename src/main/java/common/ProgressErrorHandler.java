package common;

import android.view.View;

/** Shows a screen's loading, error and pull-to-refresh states (BaseFragment hands them on to one). */
public interface ProgressErrorHandler {
    void showLoading(boolean loading);

    void showError(Throwable error, View.OnClickListener retryListener);

    void setRefreshing(boolean refreshing);

    /** The loading ends (the refreshing flag only says which indicator it was). */
    default void hideLoading(boolean refreshing) {
        showLoading(false);
    }

    /** The content is loaded: by default the loading ends. */
    default void showContent(boolean visible) {
        showLoading(false);
    }
}
