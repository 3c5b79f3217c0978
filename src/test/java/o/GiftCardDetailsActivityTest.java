/*
 * Exercises the share screen by building its intent with the activity's intentFactory from a link,
 * a card id and PAID_UNSENT, then clicking Share. The first test pays card wish-9 through a
 * payment link and a POST before sharing. It then polls the card until the server reports
 * ORDERED_IN_ACTIVE. The second test swaps in a collecting RxJava error handler around a share the
 * server answers with an error. It restores the earlier handler in finally so later tests keep it.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishCardResponse;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishEntityStatus;
import pl.ixvenia.datasource.model.response.giftcard.details.GiftCardDetailWishStatus;
import pl.ixvenia.datasource.model.response.giftcard.tpay.GeneratePaymentLinkResponse;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A paid, unsent gift card's share screen: Share offers the card's link to other apps and tells the backend stand-in
// that the card went to its recipient (the card then waits for activation).
@RunWith(DeviceRunner.class)
public class GiftCardDetailsActivityTest extends Steps {

    @Test
    public void sharingAPaidCardsLinkMarksItSent() throws Exception {
        signInAsGuest();
        GoodieRestService api = KoinJavaComponent.get(GoodieRestService.class);
        GeneratePaymentLinkResponse[] link = new GeneratePaymentLinkResponse[1];
        // The payment link is requested for wish-9 at 30.00. The same amount and id are passed
        // when the response is converted to read its payment URL.
        api.generatePaymentLink("wish-9", new BigDecimal("30.00")).subscribe(response -> link[0] = response);
        await(() -> link[0] != null);
        String paymentUrl = link[0].convertToTpayDataModel(new BigDecimal("30.00"), "wish-9").getPaymentUrl();
        HttpURLConnection pay = (HttpURLConnection) new URL(paymentUrl + "/pay").openConnection();
        pay.setRequestMethod("POST");
        // The 200 is required so that the card is already paid when its share screen opens.
        assertEquals(200, pay.getResponseCode());

        Intent intent = GiftCardDetailsActivity.intentFactory.newIntent(ApplicationProvider.getApplicationContext(),
                "https://promo.example/lnk/giftCard/wish-9/claim", "wish-9", GiftCardDetailWishEntityStatus.PAID_UNSENT);
        GiftCardDetailsActivity activity = Robolectric.buildActivity(GiftCardDetailsActivity.class, intent).setup().get();
        activity.findViewById(R.id.continueBtn).performClick();

        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        // Share wraps the send intent in an ACTION_CHOOSER intent, so the shared text is read from
        // its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://promo.example/lnk/giftCard/wish-9/claim"));
        GiftCardDetailWishCardResponse[] card = new GiftCardDetailWishCardResponse[1];
        // The subscribe sits inside the condition so each poll fetches the card again. The sent
        // notice completes asynchronously, so the status may change only after several polls.
        await(() -> {
            api.getWishCardCard("wish-9").subscribe(response -> card[0] = response);
            return card[0] != null && card[0].getData().getStatusType() == GiftCardDetailWishStatus.ORDERED_IN_ACTIVE;
        });

        // Back finishes the screen straight away, without waiting.
        activity.findViewById(R.id.backBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedSentNoticeIsNoUnhandledError() throws Exception {
        signInAsGuest();
        // A CopyOnWriteArrayList is used because the handler may be called on another thread while
        // the test thread reads the list.
        List<Throwable> unhandled = new CopyOnWriteArrayList<>();
        // Keeps the app's own handler so the finally block can put it back.
        Consumer<? super Throwable> appHandler = RxJavaPlugins.getErrorHandler();
        // Any error that reaches RxJavaPlugins without a consumer to handle it is added to the
        // list.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        try {
            // the stand-in has no paid card wish-8, so it answers the sent notice with an error
            Intent intent = GiftCardDetailsActivity.intentFactory.newIntent(ApplicationProvider.getApplicationContext(),
                    "https://promo.example/lnk/giftCard/wish-8/claim", "wish-8", GiftCardDetailWishEntityStatus.PAID_UNSENT);
            GiftCardDetailsActivity activity = Robolectric.buildActivity(GiftCardDetailsActivity.class, intent).setup().get();
            activity.findViewById(R.id.continueBtn).performClick();
            // Forty rounds of idling plus 50 ms sleeps give the failing notice about two seconds
            // to settle. After that, the list must still be empty.
            for (int i = 0; i < 40; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
            assertEquals(Collections.emptyList(), unhandled);
        } finally {
            RxJavaPlugins.setErrorHandler(appHandler);
        }
    }
}
