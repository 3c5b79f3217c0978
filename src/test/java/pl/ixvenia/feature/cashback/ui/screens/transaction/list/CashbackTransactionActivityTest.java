/*
 * Signs in, opens CashbackTransactionActivity and checks the transactions it loads. The first test
 * polls by hand for a row with the brand text, then reads that row's amount and date. The expected
 * date goes through common.DateFormatter rather than a literal, so it follows that formatter's
 * time zone and pattern. The second test waits for the same row, then checks that the screen's
 * progress dialog is no longer showing.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import start.DeviceRunner;
import start.Steps;

/** The user's cashback transactions: the pending one shows with its brand and amount. */
@RunWith(DeviceRunner.class)
public class CashbackTransactionActivityTest extends Steps {

    @Test
    public void pendingTransactionIsListed() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(CashbackTransactionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CashbackTransactionActivity.class)).setup().get();

        ArrayList<View> found = new ArrayList<>();
        // Allows up to 100 rounds of running the main looper and sleeping 50 ms, about 5 seconds
        // in all. findViewsWithText appends to found, and the loop ends as soon as found is
        // non-empty.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "Shoe Corner", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(!found.isEmpty());
        // The amount and date views are looked up in the text view's parent, the row.
        View row = (View) found.get(0).getParent();
        assertEquals("9.00", ((TextView) row.findViewById(pl.ixvenia.prd.R.id.item_cashback_transaction_amount)).getText().toString());
        assertEquals(common.DateFormatter.format("2026-04-11T16:30:00.000Z"),
                ((TextView) row.findViewById(pl.ixvenia.prd.R.id.item_cashback_transaction_description_textview)).getText().toString());
    }

    @Test
    public void loadedListIsNotCoveredByTheLoadingDialog() throws Exception {
        signIn("anna@example.com", "Secret123");
        o.BaseActivity screen = Robolectric.buildActivity(CashbackTransactionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CashbackTransactionActivity.class)).setup().get();
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            // found is not cleared between rounds; the condition only asks whether it is empty, so
            // earlier matches do no harm.
            screen.getWindow().getDecorView().findViewsWithText(found, "Shoe Corner", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // One more looper pass lets any work queued after the rows appeared run before the
        // dialog's state is read.
        ShadowLooper.idleMainLooper();
        assertFalse(screen.getProgressDialog().isShowing());
    }
}
