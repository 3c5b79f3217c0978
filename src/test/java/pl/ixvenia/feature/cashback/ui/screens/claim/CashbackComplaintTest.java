/*
 * Walks two cashback complaint flows end to end, building each screen by hand from the intent the
 * previous one started. The first flow goes from the transactions list through a complaint reason,
 * a picked transaction and an entered amount to the summary and the success screen. It then reads
 * the last complaint the backend stored for the user. The second opens a rejected transaction's
 * details, writes a comment, sends it, and waits until the backend holds a complaint with that
 * comment. Both sign in first through Steps, and the next and found helpers carry each step.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** Complaints: a wrong cashback amount, from the transactions' complaint button to the filed complaint; a rejected transaction, from its details with a comment. */
@RunWith(DeviceRunner.class)
public class CashbackComplaintTest extends Steps {

    @Test
    public void wrongAmountComplaintIsFiledWithTheExpectedAmount() throws Exception {
        // Signing in comes first so that the list loads this user's transactions from the backend.
        signIn("anna@example.com", "Secret123");
        Activity list = Robolectric.buildActivity(CashbackTransactionActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CashbackTransactionActivity.class)).setup().get();
        // The list loads asynchronously, so the test waits for a row's brand text before pressing
        // the complaint button.
        await(() -> !found(list, "Shoe Corner").isEmpty());
        list.findViewById(R.id.activity_cashback_transactions_button).performClick();

        Activity select = next(list);
        ((ViewGroup) select.findViewById(R.id.claim_container_ll)).getChildAt(1).findViewById(R.id.root_view).performClick();
        select.findViewById(R.id.next_bt).performClick();

        Activity picker = next(select);  // the transactions that a complaint may be made about
        await(() -> !found(picker, "Shoe Corner").isEmpty());
        ((View) found(picker, "Shoe Corner").get(0).getParent()).performClick();

        Activity form = next(picker);
        assertEquals("IncorrectAmountActivity", form.getClass().getSimpleName());
        form.findViewById(R.id.next_bt).performClick();  // no amount: the form stays
        // A null next intent confirms that pressing next without an amount started nothing.
        assertEquals(null, Shadows.shadowOf(form).getNextStartedActivity());
        ShadowLooper.idleMainLooper();  // the button takes clicks again
        ((FormComplaintView) form.findViewById(R.id.amountForm)).getEditText().setText("15,50");
        form.findViewById(R.id.next_bt).performClick();

        Activity summary = next(form);
        summary.findViewById(R.id.sendButton).performClick();
        Activity done = next(summary);
        assertEquals(summary.getString(R.string.cshbck_complaintSuccessScreenTitle),
                ((TextView) done.findViewById(R.id.cashbackSuccessHeader)).getText().toString());
        // The stored complaints are read through BackendServer.start(), and the newest is taken as
        // the last element. An empty array would make get(-1) throw.
        com.google.gson.JsonArray complaints = backend.BackendServer.start().complaints("anna@example.com");
        JsonObject filed = complaints.get(complaints.size() - 1).getAsJsonObject();
        assertEquals("t2", filed.get("transactionId").getAsString());
        // The 0.001 tolerance lets the double compare equal despite floating-point rounding.
        assertEquals(15.5, filed.get("userGivenCashbackAmount").getAsDouble(), 0.001);
        done.findViewById(R.id.cashbackSuccessClose).performClick();  // back to the transactions
        assertEquals(CashbackTransactionActivity.class.getName(), Shadows.shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();  // the buttons take clicks again (ButterKnife's debounce is app-wide)
    }

    @Test
    public void rejectedTransactionIsComplainedAboutWithAComment() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity list = Robolectric.buildActivity(CashbackTransactionActivity.class, CashbackTransactionActivity.createIntent(
                ApplicationProvider.getApplicationContext(), o.PagerAdapter.Tab.REJECTED_INDEX)).setup().get();
        await(() -> !found(list, "Tech Point").isEmpty());
        ((View) found(list, "Tech Point").get(0).getParent()).performClick();
        Activity details = next(list);
        await(() -> !found(details, "TP-1100").isEmpty());
        details.findViewById(R.id.activity_cashback_transaction_detail_page_bottom_button).performClick();

        Activity comment = next(details);  // the server allows it: the comment step
        assertEquals("CashbackComplaintCommentActivity", comment.getClass().getSimpleName());
        ((FormComplaintView) comment.findViewById(R.id.complaintForm)).getEditText().setText("The order was not returned");
        comment.findViewById(R.id.nextButton).performClick();
        Activity summary = next(comment);
        await(() -> !found(summary, "2026-02-1").isEmpty());  // the transaction's date row (a server date with millis)
        summary.findViewById(R.id.sendButton).performClick();
        backend.BackendServer server = backend.BackendServer.start();
        // Here the send completes asynchronously. The test waits until the stored complaints
        // contain the comment text before reading the last one.
        await(() -> server.complaints("anna@example.com").toString().contains("not returned"));
        com.google.gson.JsonArray complaints = server.complaints("anna@example.com");
        JsonObject filed = complaints.get(complaints.size() - 1).getAsJsonObject();
        assertEquals("CashbackRejected", filed.get("complaintType").getAsString());
        assertEquals("t4", filed.get("transactionId").getAsString());
    }

    /**
     * Waits until from has started an activity and captures that intent through a one-element
     * array, because a lambda can assign to an array slot but not to a local. It then builds and
     * sets up that activity by class name. The intent is taken off the shadow's queue, so each
     * call gets the next start.
     */
    private static Activity next(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(from).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
    }

    /**
     * Collects the views under the decor view whose text contains the given text;
     * FIND_VIEWS_WITH_TEXT matches a case-insensitive substring. An empty list means nothing
     * matches yet.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
