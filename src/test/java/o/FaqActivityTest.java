package o;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The FAQ of a topic (FaqFragment in its screen): the backend stand-in's gift card questions show under the
// section title, and a question opens its answer.
@RunWith(DeviceRunner.class)
public class FaqActivityTest extends Steps {

    @Test
    public void theTopicsQuestionsShowAndOneOpens() throws Exception {
        signInAsGuest();
        FaqActivity faq = Robolectric.buildActivity(FaqActivity.class, FaqActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "Gift cards", "GIFT_CARDS")).setup().get();
        RecyclerView list = faq.findViewById(ModuleR.id.faqRecyclerView);
        await(() -> list.getChildCount() == 3);  // the section title and the two questions

        View first = list.getChildAt(1);
        TextView question = first.findViewById(R.id.registerMediaButtonEventReceiver);
        assertEquals("How do I send a gift card?", question.getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.getDefaultImpl).getVisibility());

        first.performClick();
        await(() -> list.getChildAt(1).findViewById(R.id.getDefaultImpl).getVisibility() == View.VISIBLE);
        assertEquals("Pick a design, write your wishes and pay; the card goes to the address that you give.",
                ((TextView) list.getChildAt(1).findViewById(R.id.getDefaultImpl)).getText().toString());
    }
}
