/*
 * Click listener for the error retry action. Each click asks the fragment's view model to retry.
 */
package o;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final FlyersWorldFragment fragment;

    RetryClickListener(FlyersWorldFragment flyersWorldFragment) {
        this.fragment = flyersWorldFragment;
    }

    @Override
    public final void onClick(View view) {
        FlyersWorldFragment.access$getViewModel(this.fragment).retry();
    }
}
