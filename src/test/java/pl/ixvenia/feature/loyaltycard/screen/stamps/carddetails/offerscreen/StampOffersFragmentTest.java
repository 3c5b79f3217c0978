/*
 * Signs in and opens the stamp card details of program lp3, card lc3. It waits until the tab
 * layout holds four tabs and selects the third. It then waits until a view in the window shows a
 * text containing the expected discount title.
 */
package pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.offerscreen;

import android.app.Activity;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A stamp card's offers tab shows the discounts of the programme's brands. */
@RunWith(DeviceRunner.class)
public class StampOffersFragmentTest extends Steps {

    @Test
    public void offersTabShowsTheBrandsDiscounts() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "lp3", "lc3", false)).setup().get();
        TabLayout tabs = card.findViewById(R.id.tablayout);
        // getTabAt returns null for an index past the current count, so waiting for all four tabs
        // protects the select call below.
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(2).select();
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            // The match is by case-insensitive containment anywhere in the window, not only inside
            // the selected tab.
            card.getWindow().getDecorView().findViewsWithText(found, "Bread of the week", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }
}
