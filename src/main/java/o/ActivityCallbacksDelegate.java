/*
 * Relays error, loading and content-visibility requests to the fragment's host activity, but only
 * when that activity implements ActivityCallbacks; otherwise each call is dropped without effect.
 * The host is looked up again on every call, so no reference to the activity is kept in a field.
 */
package o;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Forwards {@link ActivityCallbacks} calls to the host activity when it implements them.
 */
public final class ActivityCallbacksDelegate extends FragmentDelegate implements ActivityCallbacks {

    /**
     * Returns null both when the fragment has no activity (null fails instanceof) and when the
     * host does not implement the interface.
     */
    private final ActivityCallbacks findActivityCallbacks() {
        FragmentActivity activity = getFragment().getActivity();
        if (activity instanceof ActivityCallbacks) {
            return (ActivityCallbacks) activity;
        }
        return null;
    }

    @Override // app.ActivityCallbacks
    public void showError(Throwable error, View.OnClickListener onClickListener) {
        ActivityCallbacks callbacks = findActivityCallbacks();
        if (callbacks != null) {
            callbacks.showError(error, onClickListener);
        }
    }

    @Override // app.ActivityCallbacks
    public void showLoading(boolean loading) {
        ActivityCallbacks callbacks = findActivityCallbacks();
        if (callbacks != null) {
            callbacks.showLoading(loading);
        }
    }

    @Override // app.ActivityCallbacks
    public void showContent(boolean visible) {
        Activity activity = getFragment().getActivity();
        // only forward while the host activity is still alive
        boolean isVisible = false;
        // A finishing activity is skipped even if it implements the callbacks; showError and
        // showLoading forward without this check.
        if (activity != null && !activity.isFinishing()) {
            isVisible = true;
        }
        if (isVisible) {
            ActivityCallbacks callbacks = findActivityCallbacks();
            if (callbacks != null) {
                callbacks.showContent(visible);
            }
        }
    }
}
