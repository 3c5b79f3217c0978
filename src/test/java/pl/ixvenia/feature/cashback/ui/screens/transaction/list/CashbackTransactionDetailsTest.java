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

/** An approved transaction opens its details; its complain button shows the complaint that is already filed about it. */
@RunWith(DeviceRunner.class)
public class CashbackTransactionDetailsTest extends Steps {

    @Test
    public void transactionDetailsLeadToItsComplaint() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity list = Robolectric.buildActivity(CashbackTransactionActivity.class, CashbackTransactionActivity.createIntent(
                ApplicationProvider.getApplicationContext(), PagerAdapter.Tab.ACCEPTED_INDEX)).setup().get();
        await(() -> !found(list, "Tech Point").isEmpty());
        ((View) found(list, "Tech Point").get(0).getParent().getParent()).performClick();

        Activity details = next(list);
        assertEquals(CashbackTransactionDetailsActivity.class, details.getClass());
        await(() -> !found(details, "TP-1001").isEmpty());  // the order's id
        details.findViewById(R.id.activity_cashback_transaction_detail_page_bottom_button).performClick();

        Activity complaints = next(details);
        assertEquals(ClaimTransactionDetailsActivity.class, complaints.getClass());
        await(() -> !found(complaints, "Under review").isEmpty());
    }

    private static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
