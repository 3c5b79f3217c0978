/*
 * Hosts the summary fragment and waits until the terms link is clickable. It then checks the terms
 * URL, the amount picker's effect on the saved draft and on the generous-amount hint, and the
 * phone check behind "go to payment". The type helper fills the nine one-digit phone fields from a
 * phone string.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The gift card summary: the draft's amount is picked, the terms come from the backend stand-in, and "go to payment"
// puts the message and the recipient's phone into the draft; a phone that the backend refuses is marked on the
// phone field, an accepted one goes on to the card's creation and payment (o.WishCardActivity).
@RunWith(DeviceRunner.class)
public class GiftCardSummaryFragmentTest extends Steps {

    @Test
    public void theSummaryChecksThePhoneAndGoesOnToThePayment() throws Exception {
        signInAsGuest();
        Intent host = FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), GiftCardSummaryFragment.class, null);
        FragmentContainerActivity screen = Robolectric.buildActivity(FragmentContainerActivity.class, host).setup().get();
        // A click listener on the terms link shows that the terms have loaded.
        await(() -> { ShadowLooper.idleMainLooper(); return screen.findViewById(R.id.productRegulation).hasOnClickListeners(); });

        screen.findViewById(R.id.productRegulation).performClick();
        // The terms link opens an intent whose data is the terms PDF URL.
        assertEquals("https://promo.example/terms/gift-card.pdf", String.valueOf(Shadows.shadowOf(screen).getNextStartedActivity().getData()));

        MoneyAmountsView picker = screen.findViewById(R.id.moneyAmountsView);
        RecyclerView amounts = picker.findViewById(R.id.recyclerView);
        // Adapter position 1 holds the 100 zł item, which a new draft selects. Clicking position 2
        // picks 150 zł.
        View hundred = amounts.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("100 zł", ((TextView) hundred.findViewById(R.id.amount)).getText().toString());
        assertTrue(hundred.isSelected());  // the new draft's 100 zł
        amounts.findViewHolderForAdapterPosition(2).itemView.performClick();
        BigDecimal[] amount = new BigDecimal[1];
        // The amount is read back from the draft repository to confirm that the click saved 150
        // into the draft.
        KoinJavaComponent.<GiftCardDraftRepository>get(GiftCardDraftRepository.class).getDraft().subscribe(draft -> amount[0] = draft.getAmount());
        assertEquals(new BigDecimal("150"), amount[0]);
        // from 250 zł on, a hint praises the generous amount
        TextView hint = picker.findViewById(R.id.generousAmountMessage);
        // Idling one second lets the hint's pending updates run before its visibility is read; at
        // 150 it stays gone.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, hint.getVisibility());
        picker.setSelection(new BigDecimal("250"), false);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(screen.getString(R.string.gift_card_generous_amount_message), hint.getText().toString());
        // The selection goes back to 150 so the payment below goes ahead with that amount.
        picker.setSelection(new BigDecimal("150"), false);

        ((EditText) screen.findViewById(R.id.userNameInput)).setText("All the best");
        // The backend refuses "012345678", so the phone error shows with the not-correct message.
        type(screen, "012345678");
        screen.findViewById(R.id.payButton).performClick();
        TextView error = screen.findViewById(R.id.errorTextView);
        await(() -> { ShadowLooper.idleMainLooper(); return error.getVisibility() == View.VISIBLE; });
        assertEquals(screen.getString(R.string.gift_cards_phone_number_not_correct), error.getText().toString());

        // "600123456" is accepted and leads on to payment.
        type(screen, "600123456");
        screen.findViewById(R.id.payButton).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent, since each getNextStartedActivity
        // call removes the one it returns.
        await(() -> { ShadowLooper.idleMainLooper(); return (next[0] = Shadows.shadowOf(screen).getNextStartedActivity()) != null; });
        assertEquals("o.WishCardActivity", next[0].getComponent().getClassName());
        // After WishCardActivity, the next started activity is HomeActivity.
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Puts character i of phone into the i-th of the nine phone fields. The phone must have at
     * least nine characters or substring throws StringIndexOutOfBoundsException, and any
     * characters after the ninth are ignored.
     */
    private static void type(FragmentContainerActivity screen, String phone) {
        int[] digits = {R.id.phoneEditText1, R.id.phoneEditText2, R.id.phoneEditText3, R.id.phoneEditText4, R.id.phoneEditText5,
                R.id.phoneEditText6, R.id.phoneEditText7, R.id.phoneEditText8, R.id.phoneEditText9};
        for (int i = 0; i < digits.length; i++) {
            ((EditText) screen.findViewById(digits[i])).setText(phone.substring(i, i + 1));
        }
    }
}
