package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

/** The wallet: the user's cards show with their names and descriptions. */
@RunWith(DeviceRunner.class)
public class CardsActivityTest extends Steps {

    @Test
    public void walletListsTheUsersCards() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(CardsActivity.class, CardsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();

        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "North Gallery Club", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(!found.isEmpty());
        View card = (View) found.get(0).getParent();
        assertEquals("Member since 2025", ((TextView) card.findViewById(pl.ixvenia.prd.R.id.wallet_card_description)).getText().toString());
    }
}
