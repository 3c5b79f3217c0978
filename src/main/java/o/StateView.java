/*
 * Interface for a screen that switches between progress, error and content states; the nested
 * Defaults class holds static helpers that substitute default values for omitted arguments before
 * forwarding to the matching interface method.
 */
package o;

import android.view.View;

public interface StateView {
    void showProgress(boolean show);

    void showError(Throwable error, View.OnClickListener detailsInvoker);

    void showContent(boolean explicitState);

    // Default-argument bridges: a set bit in the mask means the default value is used.
    final class Defaults {
        /**
         * Bit 1 of i replaces th with null and bit 2 replaces the listener with null, so a mask of
         * 3 calls showError(null, null); a non-null obj throws UnsupportedOperationException
         * instead of calling through.
         */
        public static void showError$default(StateView stateView, Throwable th, View.OnClickListener onClickListener, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    th = null;
                }
                if ((i & 2) != 0) {
                    onClickListener = null;
                }
                stateView.showError(th, onClickListener);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showError");
        }

        /**
         * Mask bit 1 forces the flag to true, so showContent$default(view, false, 1, null) still
         * calls showContent(true); with mask 0 the passed value is kept.
         */
        public static void showContent$default(StateView stateView, boolean z, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    z = true;
                }
                stateView.showContent(z);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showContent");
        }

        /**
         * Same scheme as showContent$default, with true as the default passed to showProgress.
         */
        public static void showProgress$default(StateView stateView, boolean z, int i, Object obj) {
            if (obj == null) {
                if ((i & 1) != 0) {
                    z = true;
                }
                stateView.showProgress(z);
                return;
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showProgress");
        }
    }
}
