package o;

import android.view.View;

/**
 * Retry for the submit error state: validates and submits consents again.
 */
final class VasLinkConfirmationFragment$SubmitClickListener implements View.OnClickListener {
	final VasLinkConfirmationFragment fragment;

	@Override
	public final void onClick(View view) {
		VasLinkConfirmationFragment.submit(this.fragment);
	}

	VasLinkConfirmationFragment$SubmitClickListener(final VasLinkConfirmationFragment fragment) {
		this.fragment = fragment;
	}
}
