/*
 * Opens the card details for lp4 and lc4 as a second user and waits for a brand name to appear
 * anywhere in the window. It then taps the nearest clickable ancestor of that text and waits for
 * the prize list fragment and one of that brand's rewards.
 */
package o;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import start.DeviceRunner;
import start.Steps;

/** A stamp programme of several brands lists them on its prizes tab; a brand picked shows its rewards. */
@RunWith(DeviceRunner.class)
public class StampsPrizesFragmentTest extends Steps {

    @Test
    public void brandPickedShowsItsRewards() throws Exception {
        signIn("jan@example.com", "Haslo456");
        Activity card = Robolectric.buildActivity(StampCardDetailsActivity.class,
                StampCardDetailsActivity.createIntent(ApplicationProvider.getApplicationContext(), "lp4", "lc4", false)).setup().get();
        ArrayList<View> brand = new ArrayList<>();
        await(() -> {
            // findViewsWithText appends to the list, so the poll stops as soon as anything matches
            // and the matches stay in the list.
            card.getWindow().getDecorView().findViewsWithText(brand, "Tech Point", View.FIND_VIEWS_WITH_TEXT);
            return !brand.isEmpty();
        });
        View row = brand.get(0);
        // The matched text view need not be clickable itself; climbing its parents reaches the row
        // that handles the tap.
        while (!row.isClickable()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The prize list is found by the tag "PrizeListFragment", so this check depends on the
        // fragment being added under exactly that tag.
        await(() -> ((FragmentActivity) card).getSupportFragmentManager().findFragmentByTag("PrizeListFragment") != null);
        ArrayList<View> reward = new ArrayList<>();
        await(() -> {
            card.getWindow().getDecorView().findViewsWithText(reward, "Free cable", View.FIND_VIEWS_WITH_TEXT);
            return !reward.isEmpty();
        });
        // Checked again after the reward is visible, so the fragment is still attached once its
        // list has loaded.
        assertNotNull(((FragmentActivity) card).getSupportFragmentManager().findFragmentByTag("PrizeListFragment"));
    }
}
