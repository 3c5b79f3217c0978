/*
 * Opens the loyalty card's receipt list for card "lc1" after signing in and reads the screen
 * through the window's view tree. It polls the main looper while the receipts load. sentEvents()
 * is taken before anything happens, so its list collects the events the screen sends, and each
 * test ends by waiting for one event name. The two tests build the same intent and differ only in
 * its boolean argument.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.feature.loyaltycard.screen.stamps.qrscanner.reward.RewardQRScannerActivity;
import start.DeviceRunner;
import start.Steps;

/**
 * A loyalty card's receipts: the receipt scanned for the card shows with its shop, amount, date and status; expanded, with its
 * comment; the list's scan button opens the reward's scanner. Their events carry o.LoyaltyEvents' names.
 */
@RunWith(DeviceRunner.class)
public class ReceiptListActivityTest extends Steps {

    @Test
    public void receiptsOfTheCardAreListed() throws Exception {
        // Taken first, so that events sent while the screen starts and while it is clicked land in
        // it.
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(ReceiptListActivity.class,
                ReceiptListActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "lc1", false, null, "lp1", null)).setup().get();

        ArrayList<View> found = new ArrayList<>();
        // Polls up to 100 times, 50 ms apart, running the main looper each time so the loaded
        // receipt can be bound; the loop stops as soon as the shop name shows.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "Fresh Market", View.FIND_VIEWS_WITH_TEXT);
        }
        // Fails when all 100 tries ran out without the shop name showing.
        assertTrue(!found.isEmpty());
        ArrayList<View> amount = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(amount, "45.90", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, amount.size());
        assertEquals(1, texts(screen, "2026-03-05").size());  // the day it was scanned

        // an accepted receipt: its status, and its comment once "More" expands the row
        assertEquals(1, texts(screen, "Accepted").size());
        assertTrue(texts(screen, "Points added to your card").isEmpty());
        texts(screen, "More").get(0).performClick();
        // Waits at most 20 rounds of 50 ms for the row's label to switch to "Less", the sign that
        // it expanded.
        for (int i = 0; i < 20 && texts(screen, "Less").isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, texts(screen, "Points added to your card").get(0).getVisibility());
        // The space after the event name keeps a longer name that starts the same way from
        // matching.
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_receiptsAddedMore ")));
    }

    @Test
    public void scanButtonOpensTheRewardScanner() throws Exception {
        List<String> sent = sentEvents();
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(ReceiptListActivity.class,
                ReceiptListActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "lc1", true, null, "lp1", null)).setup().get();
        screen.findViewById(R.id.scanButton).performClick();
        assertEquals(RewardQRScannerActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        await(() -> sent.stream().anyMatch(m -> m.contains("name: loylty_prizeQRScanOpen ")));
    }

    /**
     * Collects, into a new list on every call, the views of the whole window whose text matches;
     * an empty list means none shows.
     */
    private static ArrayList<View> texts(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found;
    }
}
