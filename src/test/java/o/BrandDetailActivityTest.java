/*
 * Walks from the cashback tab to a brand's detail screen and checks the conditions it shows and
 * whether its login buttons are visible. Each step builds the next activity with Robolectric from
 * the intent that the previous screen started, read through its shadow. The await from Steps polls
 * until text that loads asynchronously appears. The guest test skips the navigation and builds the
 * detail screen directly from its factory intent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** A cashback brand of the cashback tab opens its page, whose cashback banner opens its cashback conditions: the rates and how long tracking and approval take. */
@RunWith(DeviceRunner.class)
public class BrandDetailActivityTest extends Steps {

    @Test
    public void cashbackBrandShowsItsConditions() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity tab = Robolectric.buildActivity(CashbackTabActivity.class,
                CashbackTabActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        await(() -> !found(tab, "Shoe Corner").isEmpty());
        View brand = found(tab, "Shoe Corner").get(0);
        // The matched view is only the label, so the loop climbs to the nearest ancestor with a
        // click listener, which is the row that handles the tap.
        while (!brand.hasOnClickListeners()) {
            brand = (View) brand.getParent();
        }
        brand.performClick();
        // A one-element array lets the polling lambda store the intent it reads, because a lambda
        // can capture only effectively final locals.
        Intent[] next = new Intent[1];
        // Each poll takes the next started intent and succeeds only on the brand page, so any
        // intents started before it are consumed and skipped.
        await(() -> (next[0] = Shadows.shadowOf(tab).getNextStartedActivity()) != null  // after the cashback intro
                && next[0].getComponent().getClassName().equals(app.BrandActivity.class.getName()));
        Activity page = Robolectric.buildActivity(app.BrandActivity.class, next[0]).setup().get();
        await(() -> page.findViewById(R.id.cashbackBannerLayout).getVisibility() == View.VISIBLE);  // the brand's page: its cashback banner
        page.findViewById(R.id.cashbackBannerOfferButton).performClick();
        next[0] = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), next[0].getComponent().getClassName());

        Activity details = Robolectric.buildActivity(BrandDetailActivity.class, next[0]).setup().get();
        await(() -> !found(details, "5% on shoes").isEmpty());
        assertTrue(!found(details, "2% on bags and accessories").isEmpty());
        assertTrue(!found(details, "Tracked within 2 days").isEmpty());
        assertTrue(!found(details, "Approved within 30 days").isEmpty());
        assertEquals(View.GONE, details.findViewById(R.id.actionButtonView).getVisibility());  // signed in: no login buttons
    }

    @Test
    public void guestSeesTheLoginButtons() throws Exception {
        signInAsGuest();
        // The factory receives the brand id and name directly, and null as its last argument, so
        // no tab or tap is involved.
        Activity details = Robolectric.buildActivity(BrandDetailActivity.class,
                BrandDetailActivity.createIntent(ApplicationProvider.getApplicationContext(), "b2", "Shoe Corner", null)).setup().get();
        await(() -> !found(details, "5% on shoes").isEmpty());
        assertEquals(View.VISIBLE, details.findViewById(R.id.actionButtonView).getVisibility());
    }

    /**
     * Collects every view under the window's decor whose text contains the string, ignoring case.
     * An empty list means the text is not shown yet, which is the condition the awaits poll on.
     */
    private static ArrayList<View> found(Activity screen, String text) {
        ArrayList<View> views = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
