/*
 * Drives MainSearchActivity by typing into search_et and looks for text with two helpers. row
 * returns the suggestion row that holds a text, and shows tells whether any visible view in the
 * window carries it. Answers arrive asynchronously, so each step waits on the state it needs. One
 * test opens the screen with a preset phrase through createIntent's second argument. Another
 * checks that a query with no suggestions does not stop later suggestions.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The product search against the stand-in: the API's suggestions for typed text, a chosen suggestion's results in
// filter tabs, and the phrase among the recent searches once the field is emptied; a found brand's count of discounts.
@RunWith(DeviceRunner.class)
public class MainSearchActivityTest extends Steps {

    @Test
    public void aChosenSuggestionIsSearchedAndKeptInTheHistory() throws Exception {
        MainSearchActivity screen = Robolectric.buildActivity(MainSearchActivity.class,
                MainSearchActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        EditText field = screen.findViewById(R.id.search_et);
        field.setText("bread");
        RecyclerView suggestions = screen.findViewById(R.id.search_suggestions_rv);
        // Suggestions come back after typing, so the row is awaited and then looked up again to
        // get the current view to click.
        await(() -> row(screen, "Bread of the week") != null);
        row(screen, "Bread of the week").performClick();

        TabLayout tabs = screen.findViewById(R.id.filter_tab_layout);
        // Results count as shown once the tab bar is visible with at least one tab and the chosen
        // phrase is on screen.
        await(() -> tabs.isShown() && tabs.getTabCount() > 0 && shows(screen, "Bread of the week"));
        // The suggestion container must be hidden while results are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.search_suggestions_container).getVisibility());

        // Emptying the field brings the suggestion list back with the history, which now holds the
        // phrase chosen above.
        field.setText("");
        await(() -> suggestions.isShown() && shows(screen, "Recent searches") && shows(screen, "Bread of the week"));
    }

    @Test
    public void suggestionsStillComeAfterAPhraseWithNone() throws Exception {
        MainSearchActivity screen = Robolectric.buildActivity(MainSearchActivity.class,
                MainSearchActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        EditText field = screen.findViewById(R.id.search_et);
        field.setText("zzqx");
        // Thirty rounds of idling and a 50 ms sleep allow about 1.5 seconds for the empty answer.
        // No visible change marks its arrival, so there is nothing to await.
        for (int i = 0; i < 30; i++) {  // the empty answer for "zzqx" comes back
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A second phrase must still produce suggestions after the empty answer.
        field.setText("bread");
        await(() -> row(screen, "Bread of the week") != null);
    }

    @Test
    public void aFoundBrandShowsHowManyDiscountsItHas() throws Exception {
        MainSearchActivity screen = Robolectric.buildActivity(MainSearchActivity.class,
                MainSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), "fresh")).setup().get();
        await(() -> shows(screen, "Fresh Market") && shows(screen, "Fresh Bakery"));
        // Both texts only need to be visible somewhere on screen. The check does not tie each
        // count to a particular brand.
        assertTrue(shows(screen, "2 discounts") && shows(screen, "1 discount"));
    }

    /**
     * Walks up from each view whose text matches to the ancestor whose parent is the RecyclerView,
     * which is the whole row. The walk stops when the parent is no longer a View. Returns null
     * when nothing matches, so it can serve as an await condition.
     */
    private static View row(MainSearchActivity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewById(R.id.search_suggestions_rv).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            for (View v = view; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof RecyclerView) {
                    return v;
                }
            }
        }
        return null;
    }

    /**
     * Searches the whole decor view, so a match anywhere on screen counts. TextView matching is a
     * case-insensitive substring test, so "1 discount" would also be found inside "21 discounts".
     * Only views that are actually shown count.
     */
    private static boolean shows(MainSearchActivity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
