package common;

import android.view.View;

/**
 * The fragments' default progress and error handling: each call goes to the host activity when it
 * is a ProgressErrorHandler, and is dropped otherwise (also before the fragment is bound).
 */
public class DefaultProgressErrorHandler extends FragmentBoundDelegate implements ProgressErrorHandler {

    private ProgressErrorHandler host() {
        Object activity = getFragment() == null ? null : getFragment().getActivity();
        return activity instanceof ProgressErrorHandler ? (ProgressErrorHandler) activity : null;
    }

    @Override
    public void showLoading(boolean loading) {
        ProgressErrorHandler host = host();
        if (host != null) {
            host.showLoading(loading);
        }
    }

    @Override
    public void showError(Throwable error, View.OnClickListener retryListener) {
        ProgressErrorHandler host = host();
        if (host != null) {
            host.showError(error, retryListener);
        }
    }

    @Override
    public void showContent(boolean visible) {
        ProgressErrorHandler host = host();
        if (host != null) {
            host.showContent(visible);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        ProgressErrorHandler host = host();
        if (host != null) {
            host.setRefreshing(refreshing);
        }
    }
}
