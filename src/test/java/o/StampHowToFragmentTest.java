/*
 * Signs in as a card holder and opens the stamp card details for programme lp3 and card lc3. It
 * waits for four tabs, selects the second one and polls until its benefit title shows the expected
 * text.
 */
package o;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A stamp card's how-to tab shows what the programme's stamps give. */
@RunWith(DeviceRunner.class)
public class StampHowToFragmentTest extends Steps {

    @Test
    public void howToTabShowsTheBenefits() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "lp3", "lc3", false)).setup().get();
        TabLayout tabs = card.findViewById(R.id.tablayout);
        // The tabs appear only after data loads, so index 1 is selected only once all four exist.
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(1).select();
        await(() -> {
            // Looked up inside the poll because the tab's view may not exist yet; a null counts as
            // not ready.
            TextView benefit = card.findViewById(R.id.stampHowtoBenefitTitle);
            return benefit != null && "Free coffee".equals(benefit.getText().toString());
        });
    }
}
