package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import start.DeviceRunner;
import start.Steps;

/** A loyalty card's receipts: the receipt scanned for the card shows with its shop and amount. */
@RunWith(DeviceRunner.class)
public class ReceiptListActivityTest extends Steps {

    @Test
    public void receiptsOfTheCardAreListed() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(ReceiptListActivity.class,
                ReceiptListActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), "lc1", false, null, "lp1", null)).setup().get();

        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "Fresh Market", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(!found.isEmpty());
        ArrayList<View> amount = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(amount, "45.90", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, amount.size());
    }
}
