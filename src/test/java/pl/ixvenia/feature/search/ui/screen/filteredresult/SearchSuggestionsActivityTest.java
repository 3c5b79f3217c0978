/*
 * Starts SearchSuggestionsActivity with three names and the flag true, waits for all three rows,
 * and types a filter that leaves one. It then clicks that row and reads the result the activity
 * finishes with. The chosen name comes back under extra_selected_prompt and the typed text under
 * extra_final_selection.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The suggestion list as the mall filter's multiple search opens it: the typed text narrows the given names, and the
// chosen one goes back to the caller.
@RunWith(DeviceRunner.class)
public class SearchSuggestionsActivityTest extends Steps {

    @Test
    public void typedTextNarrowsTheListAndTheChosenNameIsReturned() throws Exception {
        ArrayList<String> names = new ArrayList<>(List.of("Fresh Market", "Shoe Corner", "Fresh Bakery"));
        SearchSuggestionsActivity screen = Robolectric.buildActivity(SearchSuggestionsActivity.class,
                SearchSuggestionsActivity.createIntent(ApplicationProvider.getApplicationContext(), names, true)).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() == 3);

        ((EditText) screen.findViewById(R.id.search_et)).setText("bak");
        // Of the three names, only Fresh Bakery contains "bak", so one row remains.
        await(() -> list.getChildCount() == 1);
        TextView row = list.getChildAt(0).findViewById(R.id.suggestion_text);
        assertEquals("Fresh Bakery", row.getText().toString());

        list.getChildAt(0).performClick();
        ShadowActivity shadow = Shadows.shadowOf(screen);
        // Finishing, the result code and the extras are checked straight after the click, with no
        // wait, so the click handler must set the result and finish synchronously.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("Fresh Bakery", shadow.getResultIntent().getStringExtra("extra_selected_prompt"));
        assertEquals("bak", shadow.getResultIntent().getStringExtra("extra_final_selection"));
    }
}
