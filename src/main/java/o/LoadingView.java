package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import common.ProgressErrorHandler;

/**
 * The spinner that screens put in their layouts: shown while loading (start, startLoading) and
 * gone after (stop, stopLoading). The name also holds, in DefaultImpls, the default-argument
 * forms of a ProgressErrorHandler's loading and error calls that the o-package screens use.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void start() {
        setVisibility(View.VISIBLE);
    }

    public void stop() {
        setVisibility(View.GONE);
    }

    public void startLoading() {
        start();
    }

    public void stopLoading() {
        stop();
    }

    /** DefaultImpls' showLoading under the name that o.HomeActivity calls. */
    public static final class Defaults {
        private Defaults() {
        }

        public static void showLoading$default(ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            DefaultImpls.showLoading(handler, refreshing, mask, marker);
        }
    }

    /** Mask bit 1 gives the boolean its default, false; true means the pull-to-refresh indicator. */
    public static final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void showLoading(ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            setLoading(handler, true, (mask & 1) == 0 && refreshing);
        }

        public static void showLoading$default(ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            showLoading(handler, refreshing, mask, marker);
        }

        public static void hideLoading(ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            setLoading(handler, false, (mask & 1) == 0 && refreshing);
        }

        public static void hideLoading$default(ProgressErrorHandler handler, boolean refreshing, int mask, Object marker) {
            hideLoading(handler, refreshing, mask, marker);
        }

        /** Mask bit 1 gives loading its default, false. */
        public static void setLoading$default(ProgressErrorHandler handler, boolean loading, int mask, Object marker) {
            handler.showLoading((mask & 1) == 0 && loading);
        }

        /** Mask bit 1 gives visible its default, true. */
        public static void showContent$default(ProgressErrorHandler handler, boolean visible, int mask, Object marker) {
            handler.showContent((mask & 1) != 0 || visible);
        }

        /** Mask bit 1 drops the error, bit 2 the retry listener. */
        public static void showError(ProgressErrorHandler handler, Throwable error, View.OnClickListener retryListener, int mask, Object marker) {
            handler.showError((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : retryListener);
        }

        private static void setLoading(ProgressErrorHandler handler, boolean loading, boolean refreshing) {
            if (refreshing) {
                handler.setRefreshing(loading);
            } else {
                handler.showLoading(loading);
            }
        }
    }
}
