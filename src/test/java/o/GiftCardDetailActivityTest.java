package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A received gift card's detail screen, opened by class name with the card's id as the phone step, the verification
// status and the gift card detail push route open it: it loads the card from the backend stand-in and shows its title,
// its wish page (value, phone) and its picture; Activate opens the card's summary. An unknown card offers a retry.
@RunWith(DeviceRunner.class)
public class GiftCardDetailActivityTest extends Steps {

    private static GiftCardDetailActivity open(String cardId) {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent().setClassName(app, "o.GiftCardDetailActivity").putExtra("gift_card_id", cardId);
        return Robolectric.buildActivity(GiftCardDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheReceivedCardAndActivateOpensItsSummary() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-501");
        await(() -> {
            ShadowLooper.idleMainLooper();
            return screen.findViewById(R.id.amountText) != null;
        });
        assertEquals("A gift card from Tom", ((TextView) screen.findViewById(R.id.giftCardDetailTitle)).getText().toString());
        assertEquals("Activate your gift card to spend it.", ((TextView) screen.findViewById(R.id.giftCardDetailMessage)).getText().toString());
        assertEquals("50.00 PLN", ((TextView) screen.findViewById(R.id.amountText)).getText().toString());

        screen.findViewById(R.id.giftCardDetailAction).performClick();
        Intent summary = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ReceiveGiftCardActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("gift-501", ((common.GiftCardCurrentState) summary.getParcelableExtra("EXTRA_CURRENT_STATE")).getId());
    }

    @Test
    public void anUnknownCardOffersARetry() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-404");
        await(() -> {
            ShadowLooper.idleMainLooper();
            return screen.findViewById(R.id.giftCardDetailRetry).getVisibility() == View.VISIBLE;
        });
        assertEquals("The gift card could not be loaded", ((TextView) screen.findViewById(R.id.giftCardDetailMessage)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.giftCardDetailAction).getVisibility());
    }
}
