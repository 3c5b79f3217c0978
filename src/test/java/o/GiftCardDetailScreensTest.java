/*
 * Drives a gift card's detail screen through the screens it starts. Each started intent is taken
 * from the Robolectric shadow, built as its own activity and acted on. Where the detail screen
 * waits for a result, that result is handed back with receiveResult. Every test signs in first.
 * The paid-card test also creates a card through the REST service from Koin and posts to its
 * payment URL before it builds the payment result screen.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardRequest;
import pl.ixvenia.datasource.model.response.giftcard.AddWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.WishCardContentType;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The screens that a card's detail screen opens from its states (the functionality's info before an activated card's
// debit card, which the card's archive button then archives; for a card whose verification failed, its verification status and then the identity verification; for a card not
// sent yet, its share screen), each with the card's data and its result back to the detail screen; and the paid
// card's screen that the payment result opens.
@RunWith(DeviceRunner.class)
public class GiftCardDetailScreensTest extends Steps {

    /**
     * Builds the detail activity for cardId with the activity's own intent factory. It returns
     * only once the action button is visible, which the callers need before they click that
     * button.
     */
    private static GiftCardDetailActivity open(String cardId) throws Exception {
        Intent intent = GiftCardDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), cardId);
        GiftCardDetailActivity screen = Robolectric.buildActivity(GiftCardDetailActivity.class, intent).setup().get();
        await(() -> {
            // Idling the main looper on each poll lets work posted while the card loads reach the
            // views; otherwise the visibility could stay unchanged between checks.
            ShadowLooper.idleMainLooper();
            return screen.findViewById(R.id.giftCardDetailAction).getVisibility() == View.VISIBLE;
        });
        return screen;
    }

    @Test
    public void anActivatedCardsDetailsInfoGoesOnToItsDebitCardWhichArchives() throws Exception {
        signIn("anna@example.com", "Secret123");
        // Built directly rather than with open, because this test waits for a screen started for a
        // result instead of for the action button.
        Intent intent = GiftCardDetailActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "gc1");
        GiftCardDetailActivity detail = Robolectric.buildActivity(GiftCardDetailActivity.class, intent).setup().get();
        // peek leaves the intent queued, so the next line's get still takes it.
        await(() -> Shadows.shadowOf(detail).peekNextStartedActivityForResult() != null);
        Intent check = Shadows.shadowOf(detail).getNextStartedActivityForResult().intent;
        // Building the info screen from the captured intent gives it exactly the extras the detail
        // screen sent.
        app.FunctionalityInfoActivity info = Robolectric.buildActivity(app.FunctionalityInfoActivity.class, check).setup().get();
        // The info screen shows its text in an AlertDialog, and getLatestDialog returns the one it
        // just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.functionality_card_details_info), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming the dialog finishes the info screen with RESULT_FIRST_USER, the code the
        // detail screen is handed next.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(info.isFinishing());
        assertEquals(Activity.RESULT_FIRST_USER, Shadows.shadowOf(info).getResultCode());

        // Returns the same intent and code, as the platform would on return. The debit card number
        // view may not exist until the detail screen reacts, so the condition checks for null
        // before reading its text.
        Shadows.shadowOf(detail).receiveResult(check, Activity.RESULT_FIRST_USER, null);
        await(() -> detail.findViewById(R.id.giftCardDetailDebitCardNumberValue) != null
                && "5375 1234 1234 5678".equals(((TextView) detail.findViewById(R.id.giftCardDetailDebitCardNumberValue)).getText().toString()));
        // Archiving ends the detail screen asynchronously, so the test waits for isFinishing
        // instead of asserting it at once.
        detail.findViewById(R.id.giftCardDetailArchive).performClick();
        await(detail::isFinishing);
    }

    @Test
    public void aFailedVerificationOpensTheCardsIdentityVerification() throws Exception {
        signIn("anna@example.com", "Secret123");
        // For gift-502 the action button starts the verification status screen, as the class check
        // below confirms.
        GiftCardDetailActivity screen = open("gift-502");
        screen.findViewById(R.id.giftCardDetailAction).performClick();
        Intent status = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(VerificationActivity.class.getName(), status.getComponent().getClassName());
        VerificationActivity verification = Robolectric.buildActivity(VerificationActivity.class, status).setup().get();
        // Idling lets the verification activity attach its fragments before the fragment list is
        // searched for the status fragment.
        ShadowLooper.idleMainLooper();
        ((app.VerificationStatusFragment) verification.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.VerificationStatusFragment).findFirst().get()).onButtonClick("RetryVerification");
        // The retry action starts the identity verification, which carries the card id under
        // CARD_ID.
        Intent next = Shadows.shadowOf(verification).getNextStartedActivity();
        assertEquals("gift-502", next.getStringExtra("CARD_ID"));
        app.IdVerificationActivity idCheck = Robolectric.buildActivity(app.IdVerificationActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        // A visible next button shows that the identity verification has laid out its first step.
        assertEquals(View.VISIBLE, idCheck.findViewById(R.id.nextButton).getVisibility());
    }

    @Test
    public void theShareScreenOffersTheCardsLinkAndTheCardRefreshes() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-505");
        // The view model is taken from the first fragment before any click, so the later state
        // check reads the same instance the screen uses.
        GiftCardDetailViewModel model = GiftCardDetailFragment.getViewModel((GiftCardDetailFragment) screen.getSupportFragmentManager().getFragments().get(0));
        screen.findViewById(R.id.giftCardDetailAction).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        String link = "https://promo.example/lnk/giftCard/gift-505/claim";
        Intent share = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        GiftCardDetailsActivity shareScreen = Robolectric.buildActivity(GiftCardDetailsActivity.class, share).setup().get();
        shareScreen.findViewById(R.id.continueBtn).performClick();
        // Share starts a chooser for a result. Its wrapped send intent, under EXTRA_INTENT,
        // carries text that ends with the card's link.
        Intent chooser = Shadows.shadowOf(shareScreen).getNextStartedActivityForResult().intent;
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        // Returning RESULT_OK from the chooser finishes the share screen.
        Shadows.shadowOf(shareScreen).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(shareScreen.isFinishing());

        ((MutableLiveData<ViewState>) model.getState()).setValue(null);
        // Because the state was cleared to null just before, a Progress state seen afterwards can
        // only be set in response to this returned result, which here is RESULT_CANCELED.
        Shadows.shadowOf(screen).receiveResult(share, Activity.RESULT_CANCELED, null);
        await(() -> model.getState().getValue() instanceof ViewState.Progress);
    }

    @Test
    public void thePaidCardsResultOpensTheCard() throws Exception {
        signIn("anna@example.com", "Secret123");
        // A one-element array lets the subscribe lambda store the response, since a lambda can
        // only capture effectively final locals.
        AddWishCardResponse[] card = new AddWishCardResponse[1];
        KoinJavaComponent.<GoodieRestService>get(GoodieRestService.class).addWishCard(new AddWishCardRequest(WishCardContentType.Image,
                "img-cake", "Happy birthday!", "#1E88E5", "c-blue", "birthday", "600123456", new BigDecimal("40.00"), null, null))
                .subscribe(response -> card[0] = response);
        await(() -> card[0] != null);
        // Posting to the payment URL plus "/pay" is the step that pays the card, and it must
        // answer 200 before the result screen is shown.
        HttpURLConnection pay = (HttpURLConnection) new URL(card[0].getPaymentUrls().getPaymentUrl() + "/pay").openConnection();
        pay.setRequestMethod("POST");
        assertEquals(200, pay.getResponseCode());
        // The gateway config takes the payment, success and fail URLs, the wish card id and the
        // payment id from the same response, with the same 40.00 amount. This makes the result
        // screen refer to the card just created.
        PaymentGatewayConfig payment = new PaymentGatewayConfig(card[0].getPaymentUrls().getPaymentUrl(), card[0].getPaymentUrls().getSuccessUrl(),
                card[0].getPaymentUrls().getFailUrl(), new BigDecimal("40.00"), card[0].getWishCardId(), card[0].getPaymentId());
        Intent intent = app.TpayResultActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "SUCCESS", payment);
        app.TpayResultActivity result = Robolectric.buildActivity(app.TpayResultActivity.class, intent).setup().get();
        ((LinearLayout) result.findViewById(R.id.actions)).getChildAt(0).performClick();

        // The result screen's first action starts two activities, first the card's detail and then
        // the home screen. getNextStartedActivity removes them in start order, so the first call
        // must keep the detail intent.
        Intent order = Shadows.shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        GiftCardDetailActivity screen = Robolectric.buildActivity(GiftCardDetailActivity.class, order).setup().get();
        // amountText appears once the card has loaded. The title and amount then come from the
        // server's data, with 40.00 shown as "40.00 PLN".
        await(() -> screen.findViewById(R.id.amountText) != null);
        assertEquals("A gift card from Anna", ((TextView) screen.findViewById(R.id.giftCardDetailTitle)).getText().toString());
        assertEquals("40.00 PLN", ((TextView) screen.findViewById(R.id.amountText)).getText().toString());
    }
}
