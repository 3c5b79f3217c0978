/*
 * Signs in, opens the favourites screen and waits for its list to fill. It then checks the two
 * tabs, the section titles and the mall name gathered from the list's text views, and that the
 * info container is hidden. Next it taps the brand's heart and polls the GoodieService until the
 * account's flyer brands are empty. Pausing and resuming the screen then leaves only the Malls
 * tab.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The favourites screen of a signed-in account: the backend stand-in's observed brand (with its flyer) and observed
// mall, each section under its title with a tab of its own; the brand's heart takes it out of the favourites.
@RunWith(DeviceRunner.class)
public class FavoritesActivityTest extends Steps {

    @Test
    public void favouritesShowTheAccountsSectionsWithTheirTabs() throws Exception {
        signIn("anna@example.com", "Secret123");
        ActivityController<FavoritesActivity> screen = Robolectric.buildActivity(FavoritesActivity.class,
                FavoritesActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        FavoritesActivity activity = screen.get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Rows appear only after the adapter is set and bound, so reading tabs or texts before a
        // child exists would see an empty list.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        FavoritesTabLayout tabs = activity.findViewById(R.id.fav_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Flyers", tabs.getTabAt(0).getText().toString());
        assertEquals("Malls", tabs.getTabAt(1).getText().toString());
        List<String> texts = new ArrayList<>();
        // Only the children the RecyclerView has laid out are reached, so the texts hold just the
        // sections that are currently on screen.
        collectTexts(list, texts);
        assertTrue(texts.toString(), texts.contains("Your favourite flyers"));
        assertTrue(texts.toString(), texts.contains("Your favourite shopping malls"));
        assertTrue(texts.toString(), texts.contains("River Park"));
        assertEquals(View.GONE, activity.findViewById(R.id.fav_info_container).getVisibility());

        // The brand's heart takes it out of the favourites: back on the screen, its section and tab are gone.
        await(() -> list.findViewById(R.id.brand_observe) != null);
        list.findViewById(R.id.brand_observe).performClick();
        GoodieService service = KoinJavaComponent.get(GoodieService.class);
        // Waits on the backend's stored favourites rather than on the UI, so the resume below
        // starts only after the removal is saved.
        await(() -> io.reactivex.Single.wrap(service.getUserFavorites()).blockingGet().getFlyerBrands().isEmpty());
        // Pausing and resuming runs onPause and onResume again. The tab count is then polled
        // rather than read at once, because the new state arrives later.
        screen.pause().resume();
        await(() -> tabs.getTabCount() == 1);
        assertEquals("Malls", tabs.getTabAt(0).getText().toString());
    }

    /**
     * Walks the view tree depth first and adds each TextView's text in that order; views that are
     * neither TextView nor ViewGroup add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
