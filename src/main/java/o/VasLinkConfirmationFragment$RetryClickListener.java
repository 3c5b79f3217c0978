package o;

import android.view.View;

/**
 * Retry for the details-load error state: requests details again.
 */
final class VasLinkConfirmationFragment$RetryClickListener implements View.OnClickListener {
	final VasLinkConfirmationFragment fragment;

	@Override
	public final void onClick(View view) {
		VasLinkConfirmationFragment.getViewModel(this.fragment).loadDetails();
	}

	VasLinkConfirmationFragment$RetryClickListener(final VasLinkConfirmationFragment fragment) {
		this.fragment = fragment;
	}
}
