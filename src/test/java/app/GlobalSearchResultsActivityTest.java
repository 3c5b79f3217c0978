/*
 * Runs a search for "fresh" by typing into the search field and sending Enter, then waits for two
 * tabs and selects the second. It clicks the row showing "Apples -30%", and the intent that click
 * starts builds GlobalSearchResultsActivity. The counter there must read "fresh: 1 of 3", and
 * moving the pager to its second item must change it to "fresh: 2 of 3".
 */
package app;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import o.GlobalSearchActivity;
import o.PagingViewPager;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A tapped search result opens the results one a page, from the tapped one; swiping shows the next.
@RunWith(DeviceRunner.class)
public class GlobalSearchResultsActivityTest extends Steps {

    @Test
    public void aTappedResultOpensThePagesOfTheResults() throws Exception {
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        EditText field = search.findViewById(R.id.searchEt);
        field.setText("fresh");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 2);
        tabs.getTabAt(1).select();
        await(() -> find(search, "Apples -30%") != null);
        View row = find(search, "Apples -30%");
        // findViewsWithText returns the text view itself, which may have no listener, so the loop
        // climbs parents to the first ancestor that handles clicks.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();

        Intent next = Shadows.shadowOf(search).getNextStartedActivity();
        GlobalSearchResultsActivity pages = Robolectric.buildActivity(GlobalSearchResultsActivity.class, next).setup().get();
        TextView counter = pages.findViewById(R.id.search_pages_counter);
        assertEquals("fresh: 1 of 3", counter.getText().toString());
        // Waiting for a shown result on the first page makes sure its content has loaded before
        // the pager is moved.
        await(() -> find(pages, "Fresh Market") != null);

        ((PagingViewPager) pages.findViewById(R.id.search_results_pager)).setCurrentItem(1);
        assertEquals("fresh: 2 of 3", counter.getText().toString());
    }

    /**
     * Returns the first view containing the text that is also shown, or null when none is, so
     * copies of the text in hidden tabs or pages are skipped.
     */
    private static View find(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().filter(View::isShown).findFirst().orElse(null);
    }
}
