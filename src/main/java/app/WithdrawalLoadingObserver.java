/*
 * Maps a Boolean loading flag to ProgressHelper: true shows progress, and false hides it.
 */
package app;

import androidx.lifecycle.Observer;

public final class WithdrawalLoadingObserver<T> implements Observer {
    @Override
    public final void onChanged(final Object value) {
        if ((Boolean)value) {
            ProgressHelper.showProgress();
        }
        else {
            ProgressHelper.hideProgress();
        }
    }
}
