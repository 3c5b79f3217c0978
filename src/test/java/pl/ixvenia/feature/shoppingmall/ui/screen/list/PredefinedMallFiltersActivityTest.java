/*
 * Checks that tapping a preset mall filter opens the filtered malls list. The filter screen is
 * built and awaited until its items show, the Malls with a cinema row is clicked, and the recorded
 * intent is replayed into MallListWithFilterActivity. find is package-visible so
 * ShoppingMallPreferenceActivityTest can reuse it.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import start.DeviceRunner;
import start.Steps;

// The predefined mall filters (the backend stand-in's mallFilters): a filter with its choices made opens the list of the malls that match it.
@RunWith(DeviceRunner.class)
public class PredefinedMallFiltersActivityTest extends Steps {

    @Test
    public void filterOpensItsMalls() throws Exception {
        signInAsGuest();
        Activity filters = Robolectric.buildActivity(PredefinedMallFiltersActivity.class).setup().get();
        // Choose yourself appearing confirms the filter list has loaded; each row's click target
        // sits two parents above its title text.
        await(() -> find(filters.getWindow().getDecorView(), "Choose yourself") != null);
        ((View) find(filters.getWindow().getDecorView(), "Malls with a cinema").getParent().getParent()).performClick();
        Intent next = Shadows.shadowOf(filters).getNextStartedActivity();
        assertEquals(MallListWithFilterActivity.class.getName(), next.getComponent().getClassName());

        // The same intent carries the chosen filter to the list.
        View malls = Robolectric.buildActivity(MallListWithFilterActivity.class, next).setup().get().getWindow().getDecorView();
        await(() -> find(malls, "North Gallery") != null); // the one mall with a cinema
        // Absence is asserted only after North Gallery has appeared, so an unloaded list cannot
        // pass it.
        assertNull(find(malls, "River Park"));
    }

    /**
     * Same depth-first search as the other tests but typed TextView, returning null when no text
     * matches.
     */
    static TextView find(View view, String text) {
        TextView found = view instanceof TextView && text.contentEquals(((TextView) view).getText()) ? (TextView) view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), text);
        }
        return found;
    }
}
