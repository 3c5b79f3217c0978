/*
 * Checks the wallet screen and one of its card renderers. The first test polls until a loyalty
 * card's name appears and checks its description. It then taps that card and a stamp card and
 * checks which screen each tap starts. The second test binds one holder to two gift cards in turn,
 * so the colour left by the first bind is what the second must replace.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.model.core.wallet.Card;
import pl.ixvenia.datasource.model.core.wallet.GiftCard;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import start.DeviceRunner;
import start.Steps;

/** The wallet: the user's cards show with their names and descriptions, and a tap opens a card. */
@RunWith(DeviceRunner.class)
public class CardsActivityTest extends Steps {

    @Test
    public void walletListsTheUsersCards() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity screen = Robolectric.buildActivity(CardsActivity.class, CardsActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();

        ArrayList<View> found = new ArrayList<>();
        // Polls by hand rather than with await: up to 100 rounds of draining the main looper and
        // sleeping 50 ms, about five seconds in all, stopping once the name is found.
        for (int i = 0; i < 100 && found.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            screen.getWindow().getDecorView().findViewsWithText(found, "North Gallery Club", View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(!found.isEmpty());
        // The name's parent is the card view that holds the description, and its own parent is the
        // clickable row.
        View card = (View) found.get(0).getParent();
        assertEquals("Member since 2025", ((TextView) card.findViewById(pl.ixvenia.prd.R.id.wallet_card_description)).getText().toString());

        // a tap opens the card: a loyalty card its details, a stamp card its stamps
        ((View) card.getParent()).performClick();
        Intent details = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CardDetailsActivity.class.getName(), details.getComponent().getClassName());
        ArrayList<View> stamps = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(stamps, "Food Court Stamps", View.FIND_VIEWS_WITH_TEXT);
        ((View) stamps.get(0).getParent().getParent()).performClick();
        assertEquals(StampCardDetailsActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRecycledRowOfACardWithoutAReadableColourShowsTheLayoutsColour() {
        app.PaymentCardRenderer renderer = new app.PaymentCardRenderer();
        RecyclerView.ViewHolder row = renderer.createViewHolder(new FrameLayout(ApplicationProvider.getApplicationContext()));
        // The first bind gives a parsable red colour. The test then expects white after the second
        // bind on the same holder, so red left over from this bind fails it.
        renderer.bind(new GiftCard("g1", new Card.Visualization("", "", null, "Gift card", "100 PLN", "#FF0000")), row);
        renderer.bind(new GiftCard("g2", new Card.Visualization("", "", null, "Gift card", "50 PLN", "none")), row);
        assertEquals(Color.WHITE, ((TextView) row.itemView.findViewById(pl.ixvenia.prd.R.id.wallet_card_header)).getCurrentTextColor());
    }
}
