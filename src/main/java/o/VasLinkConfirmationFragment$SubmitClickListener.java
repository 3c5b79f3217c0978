package o;

import android.view.View;

/** The retry of a failed submit: the consents are checked and submitted again. */
final class VasLinkConfirmationFragment$SubmitClickListener implements View.OnClickListener {
    private final VasLinkConfirmationFragment fragment;

    VasLinkConfirmationFragment$SubmitClickListener(VasLinkConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        VasLinkConfirmationFragment.submit(fragment);
    }
}
