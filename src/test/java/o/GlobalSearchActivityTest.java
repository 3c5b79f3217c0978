package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ListingConfig;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The global search against the stand-in: a phrase's results in one tab per kind, then the suggestions for typed text
// and, with no text, the recent searches.
@RunWith(DeviceRunner.class)
public class GlobalSearchActivityTest extends Steps {

    @Test
    public void aPhraseShowsItsResultsInTabsAndIsKeptAsARecentSearch() throws Exception {
        GlobalSearchActivity screen = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        EditText field = screen.findViewById(R.id.searchEt);
        field.setText("fresh");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        await(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() == 2);
        assertEquals("Brands", tabs.getTabAt(0).getText().toString());
        assertEquals("Discounts", tabs.getTabAt(1).getText().toString());
        await(() -> shows(screen, "Fresh Bakery"));

        field.setText("");
        await(() -> shows(screen, "Recent searches") && shows(screen, "fresh"));
    }

    @Test
    public void typedTextShowsSuggestionsAndPopularPhrases() throws Exception {
        GlobalSearchActivity screen = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        ((EditText) screen.findViewById(R.id.searchEt)).setText("br");

        await(() -> shows(screen, "Bread of the week") && shows(screen, "bread"));
        assertTrue(shows(screen, "Popular phrases"));
    }

    private static boolean shows(GlobalSearchActivity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }
}
