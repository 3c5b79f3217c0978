package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A gift card's detail screen, opened by class name with the card's id as the phone step, the verification status and
// the gift card detail push route open it: it loads the card from the backend stand-in and shows the states of
// o.ViewState for the card's status: its title, info, wish page and picture, and the bottom buttons. Activate opens the
// card's summary on to its phone step (a guest registers first); an unpaid card's Pay opens its payment on
// the gateway and closes; an expired card's money comes back; a card not sent yet offers remind, print and refund. An unknown card
// offers a retry.
@RunWith(DeviceRunner.class)
public class GiftCardDetailActivityTest extends Steps {

    private static GiftCardDetailActivity open(String cardId, int shownView) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent().setClassName(app, "o.GiftCardDetailActivity").putExtra("gift_card_id", cardId);
        GiftCardDetailActivity screen = Robolectric.buildActivity(GiftCardDetailActivity.class, intent).setup().get();
        await(() -> {
            ShadowLooper.idleMainLooper();
            return screen.findViewById(shownView) != null && screen.findViewById(shownView).getVisibility() == View.VISIBLE;
        });
        return screen;
    }

    /** Signs in and loads the user, as the home screen does at the start (app.UserLoader). */
    private static void signInAsAnna() throws Exception {
        signIn("anna@example.com", "Secret123");
        new app.UserLoader(KoinJavaComponent.get(GoodieService.class), KoinJavaComponent.get(UserInformationManager.class)).invoke().blockingAwait();
    }

    private static String text(GiftCardDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheReceivedCardAndActivateOpensItsPhoneStep() throws Exception {
        signInAsAnna();
        GiftCardDetailActivity screen = open("gift-501", R.id.amountText);
        assertEquals("A gift card from Tom", text(screen, R.id.giftCardDetailTitle));
        assertEquals("Activate your gift card until 31.01.2037 to spend it.", text(screen, R.id.giftCardDetailMessage));
        assertEquals("50.00 PLN", text(screen, R.id.amountText));
        assertEquals("Activate", text(screen, R.id.giftCardDetailAction));
        assertEquals(View.GONE, screen.findViewById(R.id.giftCardDetailPrint).getVisibility());

        screen.findViewById(R.id.giftCardDetailAction).performClick();
        Intent summary = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ReceiveGiftCardActivity.class.getName(), summary.getComponent().getClassName());
        assertEquals("gift-501", ((common.GiftCardCurrentState) summary.getParcelableExtra("EXTRA_CURRENT_STATE")).getId());
    }

    @Test
    public void aGuestRegistersFirst() throws Exception {
        signInAsGuest();
        GiftCardDetailActivity screen = open("gift-501", R.id.giftCardDetailAction);
        screen.findViewById(R.id.giftCardDetailAction).performClick();
        assertEquals(IntroActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnpaidCardIsPaidOnTheGateway() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-503", R.id.giftCardDetailAction);
        assertEquals("The card is not paid yet.", text(screen, R.id.giftCardDetailMessage));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.giftCardDetailDelete).getVisibility());

        screen.findViewById(R.id.giftCardDetailAction).performClick();
        Intent[] next = new Intent[1];
        await(() -> { ShadowLooper.idleMainLooper(); return (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null; });
        assertEquals(PaymentGatewayActivity.class.getName(), next[0].getComponent().getClassName());
        PaymentGatewayConfig payment = next[0].getParcelableExtra("TPAY_DATA_EXTRA");
        assertEquals("gift-503", payment.getWishCardId());
        assertEquals(0, new BigDecimal("40").compareTo(payment.getAmount()));
        assertNotNull(payment.getPaymentId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anExpiredCardsMoneyComesBack() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-504", R.id.giftCardDetailAction);
        assertEquals("The card was not activated in time. Get your money back.", text(screen, R.id.giftCardDetailMessage));
        screen.findViewById(R.id.giftCardDetailAction).performClick();
        await(() -> { ShadowLooper.idleMainLooper(); return ShadowDialog.getLatestDialog() instanceof android.app.Dialog && ShadowDialog.getLatestDialog().isShowing(); });
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("The money for this card will be returned to you.", message.getText().toString());
    }

    @Test
    public void aCardNotSentOffersRemindPrintAndRefund() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-505", R.id.giftCardDetailPrint);
        assertEquals("Send", text(screen, R.id.giftCardDetailAction));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.giftCardDetailCalendar).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.giftCardDetailRefund).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.giftCardDetailArchive).getVisibility());

        // Print on a card not sent yet asks first, then offers to send the card to print.
        screen.findViewById(R.id.giftCardDetailPrint).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog print = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("We will send card gift-505 to your e-mail to print.", ((TextView) print.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void anUnknownCardOffersARetry() throws Exception {
        signIn("anna@example.com", "Secret123");
        GiftCardDetailActivity screen = open("gift-404", R.id.giftCardDetailAction);
        assertEquals("The gift card could not be loaded", text(screen, R.id.giftCardDetailMessage));
        assertEquals("Try again", text(screen, R.id.giftCardDetailAction));
    }
}
