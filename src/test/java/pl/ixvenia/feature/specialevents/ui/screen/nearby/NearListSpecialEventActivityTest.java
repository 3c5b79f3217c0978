/*
 * Exercises NearListSpecialEventActivity for event e1 as a guest, answering its location
 * permission by calling onRequestPermissionsResult directly with a denial. The first test clicks
 * the Electronics tab and expects Second pair for 1 PLN to vanish while Headphones -20% stays. The
 * second counts the adapter's rows, narrows them with the tab, answers the permission again and
 * requires the count to return to exactly the first figure. found collects views by their text.
 */
package pl.ixvenia.feature.specialevents.ui.screen.nearby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.DeviceRunner;
import start.Steps;

/** A special event's offers near the user: once the location is answered, its offers with a tab per category; a tab narrows them. */
@RunWith(DeviceRunner.class)
public class NearListSpecialEventActivityTest extends Steps {

    @Test
    public void aCategoryTabNarrowsTheEventsOffers() throws Exception {
        signInAsGuest();
        NearListSpecialEventActivity screen = Robolectric.buildActivity(NearListSpecialEventActivity.class,
                NearListSpecialEventActivity.createIntent(ApplicationProvider.getApplicationContext(), "e1")).setup().get();

        // the location permission refused: the categories, the event and its offers load without coordinates
        screen.onRequestPermissionsResult(242, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // Headphones -20% appearing marks the first load as done before anything is asserted.
        await(() -> !found(screen.getWindow().getDecorView(), "Headphones -20%").isEmpty());
        assertTrue(!found(screen.getWindow().getDecorView(), "Second pair for 1 PLN").isEmpty());

        // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so any view whose
        // text includes Electronics would count; the size check keeps the click target
        // unambiguous.
        ArrayList<View> tabs = found(screen.getWindow().getDecorView(), "Electronics");
        assertEquals(1, tabs.size());  // tabs: All, Fashion, Electronics (the categories of the event's offers)
        tabs.get(0).performClick();
        // The narrowed state is detected by the other offer disappearing; Headphones -20% must
        // still be there.
        await(() -> found(screen.getWindow().getDecorView(), "Second pair for 1 PLN").isEmpty());
        assertTrue(!found(screen.getWindow().getDecorView(), "Headphones -20%").isEmpty());
    }

    @Test
    public void offersLoadedAgainShowEachSectionOnce() throws Exception {
        signInAsGuest();
        NearListSpecialEventActivity screen = Robolectric.buildActivity(NearListSpecialEventActivity.class,
                NearListSpecialEventActivity.createIntent(ApplicationProvider.getApplicationContext(), "e1")).setup().get();
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        screen.onRequestPermissionsResult(242, permissions, denied);
        await(() -> !found(screen.getWindow().getDecorView(), "Headphones -20%").isEmpty());
        // The adapter is kept so its row count can be compared across the tab click and the
        // reload.
        RecyclerView.Adapter<?> list = screen.recyclerView.getAdapter();
        // Row count with all offers shown; the tab click must make it smaller.
        int rows = list.getItemCount();
        found(screen.getWindow().getDecorView(), "Electronics").get(0).performClick();
        await(() -> list.getItemCount() < rows);

        screen.onRequestPermissionsResult(242, permissions, denied);  // a second answer loads the offers again
        // Waits for at least the first count, then asserts equality: if sections were added again
        // rather than replaced, the count would exceed rows and fail here.
        await(() -> list.getItemCount() >= rows);
        assertEquals(rows, list.getItemCount());
    }

    /**
     * Returns a fresh list on each call, so matches never pile up across polls; empty when nothing
     * matches.
     */
    private static ArrayList<View> found(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views;
    }
}
