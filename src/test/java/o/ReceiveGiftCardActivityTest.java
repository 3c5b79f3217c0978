/*
 * Follows a gift card from its claim link to its summary screen, with each started activity built
 * from the intent the previous one started. The Router resolves the link to CardDetailActivity,
 * which claims the card, starts ReceiveGiftCardActivity and finishes. The summary starts the
 * animated preview on its own, and Activate sends a guest to the intro screen. A second test
 * fetches the same card through GoodieRestService and wraps it as a thank-you model.
 * ThankYouDetailsFragment hosts that model, and tapping its preview opens the summary with the
 * value group hidden.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailEntity;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.receive.GiftCardPreviewAnimationState;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A received gift card's link: the claim route opens CardDetailActivity, which claims the card at the backend stand-in
// and opens the card's summary (ReceiveGiftCardActivity: wishes, amount, message), which plays the card's animated
// preview (its slides from GiftCardSetPinFragment$SlideFactory); Activate asks the backend whether
// this user may activate it, and a guest is sent to the activation intro (log in) first. A thank-you card
// (ThankYouDetailsFragment) opens the same summary, without actions.
@RunWith(DeviceRunner.class)
public class ReceiveGiftCardActivityTest extends Steps {

    @Test
    public void theClaimLinkShowsTheCardAndActivatesIt() throws Exception {
        signInAsGuest();
        Context app = ApplicationProvider.getApplicationContext();
        // The route yields a task stack whose last intent opens CardDetailActivity.
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class).findRoute("https://promo.example/lnk/giftCard/gift-501/claim", true, app).getIntents().getIntents();
        CardDetailActivity loader = Robolectric.buildActivity(CardDetailActivity.class, stack[stack.length - 1]).setup().get();
        Intent[] summary = new Intent[1];
        // Each poll first runs the main looper, since the claim result is delivered there before
        // the summary is started.
        await(() -> {
            ShadowLooper.idleMainLooper();
            return (summary[0] = Shadows.shadowOf(loader).getNextStartedActivity()) != null;
        });
        assertEquals(ReceiveGiftCardActivity.class.getName(), summary[0].getComponent().getClassName());
        // The loader closes once it has handed over to the summary.
        assertTrue(loader.isFinishing());

        ReceiveGiftCardActivity screen = Robolectric.buildActivity(ReceiveGiftCardActivity.class, summary[0]).setup().get();
        // These texts come from the card data the local server returns for gift-501.
        assertEquals("Happy birthday, Anna!", ((TextView) screen.findViewById(R.id.assetWishes)).getText().toString());
        assertEquals("50.00 PLN", ((TextView) screen.findViewById(R.id.cardValue)).getText().toString());
        assertEquals("A gift card from Tom, to spend in every mall.", ((TextView) screen.findViewById(R.id.cardInfo)).getText().toString());
        // the summary plays the card's animated preview on its own: its picture, the intro animation, its value
        Intent[] preview = new Intent[1];
        // The preview is started without any tap, so the test again idles and polls for the next
        // started activity.
        await(() -> {
            ShadowLooper.idleMainLooper();
            return (preview[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null;
        });
        assertEquals("o.GiftCardPreviewActivity", preview[0].getComponent().getClassName());
        // The animation state carries three slides: the picture, the intro animation and the
        // value.
        assertEquals(3, preview[0].<GiftCardPreviewAnimationState>getParcelableExtra("animation").getSlides().size());
        TextView activate = screen.findViewById(R.id.actionBtn);
        assertEquals("Activate", activate.getText().toString());

        // For a guest, the backend's answer on activation leads to the intro screen instead of
        // activating.
        activate.performClick();
        Intent[] next = new Intent[1];
        await(() -> {
            ShadowLooper.idleMainLooper();
            return (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null;
        });
        assertEquals(IntroActivity.class.getName(), next[0].getComponent().getClassName());
        // The intro type tells the intro screen that it was opened to activate a gift card.
        assertEquals(IntroType.GiftCardActivate, next[0].getSerializableExtra("intro_type"));
    }

    @Test
    public void aThankYouCardOpensItsSummaryWithoutActions() throws Exception {
        signInAsGuest();
        GiftCardDetailWishCardResponse[] card = new GiftCardDetailWishCardResponse[1];
        // The response arrives through a subscription, so it is stored in a one-element array and
        // awaited below.
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).getWishCardCard("gift-501").subscribe(response -> card[0] = response);
        await(() -> card[0] != null);
        // The card's state is converted with THANK_YOU availability and paired with the thank-you
        // text shown as its wishes.
        GiftCardDetailEntity.GiftCardDetailThankYouModel model = new GiftCardDetailEntity.GiftCardDetailThankYouModel(
                card[0].getData().convertToGiftCardCurrentState(common.OfflineAvailability.THANK_YOU), "Thank you, Tom!");
        // The fragment's arguments come from newInstance, so the container creates the fragment
        // with the same model.
        Intent intent = FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), ThankYouDetailsFragment.class,
                ThankYouDetailsFragment.Companion.newInstance(model).getArguments());
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
        assertEquals("Thank you, Tom!", ((TextView) host.findViewById(R.id.assetWishes)).getText().toString());

        // Tapping the card preview starts the summary screen.
        host.findViewById(R.id.giftCardPreviewView).performClick();
        Intent summary = Shadows.shadowOf(host).getNextStartedActivity();
        ReceiveGiftCardActivity screen = Robolectric.buildActivity(ReceiveGiftCardActivity.class, summary).setup().get();
        // The summary shows the card's own wishes, not the thank-you text.
        assertEquals("Happy birthday, Anna!", ((TextView) screen.findViewById(R.id.assetWishes)).getText().toString());
        // A thank-you summary hides the value group.
        assertEquals(android.view.View.GONE, screen.findViewById(R.id.valueGroup).getVisibility());
    }
}
