/*
 * Follows two paths from CashbackTransactionActivity opened on a given tab. One goes from an
 * approved transaction to its details and the complaint filed about it. The other goes from a
 * withdrawal to its details and the transactions it paid out. Each step waits for text on the
 * current screen, clicks, then builds the next activity from the intent the current one started.
 * Date checks run the expected timestamps through common.DateFormatter so they match the rows'
 * formatting.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.PagerAdapter;
import pl.ixvenia.feature.cashback.ui.screens.claim.details.ClaimTransactionDetailsActivity;
import pl.ixvenia.feature.cashback.ui.screens.transaction.details.CashbackTransactionDetailsActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** An approved transaction opens its details, whose complain button shows the complaint already filed about it; a withdrawal lists the transactions that it paid out. */
@RunWith(DeviceRunner.class)
public class CashbackTransactionDetailsTest extends Steps {

    @Test
    public void transactionDetailsLeadToItsComplaint() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity list = Robolectric.buildActivity(CashbackTransactionActivity.class, CashbackTransactionActivity.createIntent(
                ApplicationProvider.getApplicationContext(), PagerAdapter.Tab.ACCEPTED_INDEX)).setup().get();
        // Waiting for the complaint line rather than the brand ensures the row's complaint status
        // has loaded before the row is clicked.
        await(() -> !found(list, "Complaint status: Under review").isEmpty());  // the row's complaint line
        ((View) found(list, "Tech Point").get(0).getParent()).performClick();

        Activity details = next(list);
        // Checking the class confirms that the approved row opens the transaction details and not
        // some other screen.
        assertEquals(CashbackTransactionDetailsActivity.class, details.getClass());
        await(() -> !found(details, "TP-1001").isEmpty());  // the order's id
        // For this transaction, the bottom button leads to ClaimTransactionDetailsActivity, as the
        // next assertion checks.
        details.findViewById(R.id.activity_cashback_transaction_detail_page_bottom_button).performClick();

        Activity complaints = next(details);
        assertEquals(ClaimTransactionDetailsActivity.class, complaints.getClass());
        await(() -> !found(complaints, "Under review").isEmpty());
    }

    @Test
    public void withdrawalListsItsTransactions() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity list = Robolectric.buildActivity(CashbackTransactionActivity.class, CashbackTransactionActivity.createIntent(
                ApplicationProvider.getApplicationContext(), PagerAdapter.Tab.WITHDRAWS_INDEX)).setup().get();
        View[] row = new View[1];
        // The amount text may not take clicks itself, so clickable climbs to the first ancestor
        // with a click listener. row stays null, and the wait continues, until such a view exists.
        await(() -> (row[0] = clickable(found(list, "3.00"))) != null);  // the withdrawal's row
        assertEquals(common.DateFormatter.format("2026-02-01T12:00:00.000Z"),  // its date, as the transaction rows show theirs
                ((android.widget.TextView) row[0].findViewById(R.id.cashback_operation_date)).getText().toString());
        row[0].performClick();

        Activity details = next(list);
        // Either of the two texts is enough to show that the withdrawal's details have loaded.
        await(() -> !found(details, "62114000001234567890123456").isEmpty() || !found(details, "Anna Nowak").isEmpty());
        details.findViewById(R.id.withdrawal_transactions_tv).performClick();
        Activity paid = next(details);
        assertEquals(o.CashbackWithdrawalTransactionsActivity.class, paid.getClass());
        await(() -> !found(paid, "Tech Point").isEmpty());  // the transaction that this withdrawal paid out
        // The paid-out row's date is read from the parent of the brand text, as in the list.
        assertEquals(common.DateFormatter.format("2026-01-20T09:15:00.000Z"), ((android.widget.TextView) ((View) found(paid, "Tech Point").get(0)
                .getParent()).findViewById(R.id.cashback_operation_date)).getText().toString());
    }

    /**
     * For each match in turn, walks from the view up through its parents and returns the first one
     * with an OnClickListener. The inner loop stops when getParent returns something that is not a
     * View, or null. Returns null for an empty list or when no ancestor takes clicks.
     */
    private static View clickable(ArrayList<View> views) {
        for (View view : views) {
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                if (((View) v).hasOnClickListeners()) {
                    return (View) v;
                }
            }
        }
        return null;
    }

    /**
     * Works like the complaint test's helper: it waits for the next started intent, consumes it,
     * and builds that activity by class name.
     */
    private static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /**
     * Matches a case-insensitive substring of each view's text; an empty result means the text has
     * not appeared yet.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
