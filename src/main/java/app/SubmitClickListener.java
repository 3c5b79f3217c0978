/*
 * Re-runs the activity's form submission when clicked; the activity sets it as the retry action of
 * its error screen.
 */
package app;

import android.view.View;

final class SubmitClickListener implements View.OnClickListener {

	final MissingTransactionActivity activity;

	@Override
	public final void onClick(final View v)
	{
		activity.submitComplaint();
	}

	SubmitClickListener(final MissingTransactionActivity activity) {
		this.activity = activity;
	}
}
