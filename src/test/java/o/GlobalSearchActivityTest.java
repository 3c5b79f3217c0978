/*
 * Tests for GlobalSearchActivity, each building the screen with Robolectric from createIntent and
 * a new ListingConfig, so every test starts from a fresh search screen. A test types into the
 * search field and either submits it with the Enter key or leaves it unsubmitted to get
 * suggestions. Results load asynchronously, so each check polls with await from Steps until the
 * expected views appear. The shows helper decides what counts as visible text, and most checks
 * rely on it. The first test depends on order: the phrase must be submitted before the field is
 * cleared, or no recent search exists to show.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.GlobalSearchResultsActivity;
import app.ListingConfig;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The global search against the stand-in: a phrase's results in one tab per kind (a flyer as its tile), then the
// suggestions for typed text and, with no text, the recent searches.
@RunWith(DeviceRunner.class)
public class GlobalSearchActivityTest extends Steps {

    @Test
    public void aPhraseShowsItsResultsInTabsAndIsKeptAsARecentSearch() throws Exception {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the test looks them up.
        GlobalSearchActivity screen = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        EditText field = screen.findViewById(R.id.searchEt);
        field.setText("fresh");
        // The test sends only the key-down event of Enter to submit the typed phrase.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // await keeps polling until the tab bar is visible with exactly two tabs, and only then
        // are the tab titles read.
        await(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() == 2);
        assertEquals("Brands", tabs.getTabAt(0).getText().toString());
        assertEquals("Discounts", tabs.getTabAt(1).getText().toString());
        // A result counts only once a view holding it is actually shown, not merely inflated.
        await(() -> shows(screen, "Fresh Bakery"));

        // An empty field brings back the recent searches, which must now include the phrase this
        // test submitted above.
        field.setText("");
        await(() -> shows(screen, "Recent searches") && shows(screen, "fresh"));
    }

    @Test
    public void aFoundFlyerShowsAsATileWithItsDatesAndOpensTheResults() throws Exception {
        GlobalSearchActivity screen = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        EditText field = screen.findViewById(R.id.searchEt);
        field.setText("cheese");  // the flyer "Cheese platter", valid from 2026-05-01 to 2036-12-31
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        // The date view may not exist until the flyer tile is inflated, so it is checked for null
        // before isShown.
        await(() -> screen.findViewById(R.id.flyerDate) != null && screen.findViewById(R.id.flyerDate).isShown());
        TextView dates = screen.findViewById(R.id.flyerDate);
        // Both ends are formatted in the device's default zone, as the app does. In a zone behind
        // UTC, a midnight-UTC instant falls on the previous day, so a fixed expected string would
        // break there.
        DateTimeFormatter day = DateTimeFormatter.ofPattern("dd.MM").withZone(ZoneId.systemDefault());
        assertEquals(day.format(Instant.parse("2026-05-01T00:00:00Z")) + " - " + day.format(Instant.parse("2036-12-31T00:00:00Z")),
                dates.getText().toString());
        ((View) dates.getParent()).performClick();
        // The click goes to the date view's parent, the tile itself. getNextStartedActivity
        // returns the intent that the click started.
        assertEquals(GlobalSearchResultsActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typedTextShowsSuggestionsAndPopularPhrasesAndATappedOneIsSearched() throws Exception {
        GlobalSearchActivity screen = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        ((EditText) screen.findViewById(R.id.searchEt)).setText("br");

        // The text is typed but not submitted, so the screen shows suggestions rather than
        // results. The await holds until a suggestion and a popular phrase are both shown.
        await(() -> shows(screen, "Bread of the week") && shows(screen, "bread"));
        assertTrue(shows(screen, "Popular phrases"));

        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Bread of the week", View.FIND_VIEWS_WITH_TEXT);
        // The list is not empty here, because the await above has already seen the text shown. The
        // first match in view-tree order is tapped.
        found.get(0).performClick();  // a tapped suggestion is searched
        // A tapped suggestion switches the screen to the results pager and hides the suggestions.
        await(() -> screen.findViewById(R.id.results_pager).isShown() && !screen.findViewById(R.id.suggestions_view).isShown());
        // The tapped suggestion's text replaces what was typed in the field.
        assertEquals("Bread of the week", ((EditText) screen.findViewById(R.id.searchEt)).getText().toString());
    }

    /**
     * findViewsWithText ignores case and matches any view whose text contains the phrase. For
     * example, "bread" also matches "Bread of the week". Hidden matches are then filtered out by
     * isShown.
     */
    private static boolean shows(GlobalSearchActivity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
