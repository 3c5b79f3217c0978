package o;

import android.view.View;

/** The retry of a failed details load: the details are requested again. */
final class VasLinkConfirmationFragment$RetryClickListener implements View.OnClickListener {
    private final VasLinkConfirmationFragment fragment;

    VasLinkConfirmationFragment$RetryClickListener(VasLinkConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VasLinkConfirmationFragment.getViewModel(fragment).loadDetails();
    }
}
