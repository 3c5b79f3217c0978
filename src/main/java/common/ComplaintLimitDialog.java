package common;

import android.content.Context;

import pl.ixvenia.prd.R;

/** Tells the user that no more complaints can be filed while the given number are still open. */
public final class ComplaintLimitDialog {
    private ComplaintLimitDialog() {
    }

    public static void show(Context context, int openComplaintCount) {
        new o.getAttributeId.onNavigationEvent(context)
                .setTitle(R.string.cashback_complaint_limit_title)
                .setMessage(context.getResources().getQuantityString(R.plurals.cashback_complaint_limit_message, openComplaintCount, openComplaintCount))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
