/*
 * Handles a tap on a help icon by toggling the activity's info web view, and only when the
 * captured complaint info enables the web view. A hidden view is shown and a visible one is
 * hidden.
 */
package app;

import android.view.View;

final class HelpIconClickListener implements View.OnClickListener {

	final ComplaintInfo types;

	final MissingTransactionActivity activity;

	@Override
	public final void onClick(final View v)
	{
		if (types.isWebViewEnabled()) {
			activity.updateWebViewVisibility(activity.findViewById(CashbackR.id.info_web_view).getVisibility() != 0);
		}
	}

	HelpIconClickListener(final ComplaintInfo types, final MissingTransactionActivity activity) {
		this.types = types;
		this.activity = activity;
	}
}
