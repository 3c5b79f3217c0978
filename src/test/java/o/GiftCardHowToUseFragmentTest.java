/*
 * Hosts the how-to-use fragment in FragmentContainerActivity with the card id under arg_card_id.
 * It waits for the card's steps and terms to load, then checks the FAQ button's target.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A gift card's how-to-use tab: the card's steps from the backend stand-in (with the card's value), its terms links, its FAQ.
@RunWith(DeviceRunner.class)
public class GiftCardHowToUseFragmentTest extends Steps {

    @Test
    public void theCardsStepsShowAndItsFaqOpens() throws Exception {
        signInAsGuest();
        Bundle args = new Bundle();
        args.putString("arg_card_id", "gift-501");
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(),
                        GiftCardHowToUseFragment.class, args)).setup().get();
        ViewGroup steps = activity.findViewById(R.id.giftCardDetailTabHowToUseContainer);
        // The container fills once the steps load. Two children are expected, and the first one
        // includes the card's value as "up to 50.00 PLN".
        await(() -> steps.getChildCount() == 2);
        assertTrue(((TextView) steps.getChildAt(0)).getText().toString().contains("up to 50.00 PLN"));
        // The terms link only gets a click listener once the terms have loaded, so the test waits
        // for that.
        await(() -> activity.findViewById(R.id.productRegulation).hasOnClickListeners());

        activity.findViewById(R.id.faqBtn).performClick();
        // The FAQ button opens FaqActivity with extra_faq_type set to GIFT_CARDS.
        Intent faq = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), faq.getComponent().getClassName());
        assertEquals("GIFT_CARDS", faq.getStringExtra("extra_faq_type"));
    }
}
