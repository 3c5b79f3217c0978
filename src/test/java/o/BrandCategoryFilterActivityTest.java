/*
 * Opens the global search, taps its category filter and checks that the picker is started for a
 * result. The picker is built from that same intent, and a category in it is tapped and confirmed.
 * Its result intent is fed back to the search through the shadow's receiveResult. The filter
 * view's selection must then match the returned category id.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.CategoryFilterView;
import app.ListingConfig;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The global search's category filter: its picker (o.BrandCategoryFilterActivity) lists the categories and hands the picked one back. */
@RunWith(DeviceRunner.class)
public class BrandCategoryFilterActivityTest extends Steps {

    @Test
    public void pickedCategoryFiltersTheSearch() throws Exception {
        signIn("anna@example.com", "Secret123");
        GlobalSearchActivity search = Robolectric.buildActivity(GlobalSearchActivity.class,
                GlobalSearchActivity.createIntent(ApplicationProvider.getApplicationContext(), new ListingConfig())).setup().get();
        CategoryFilterView categories = search.findViewById(R.id.category_view);
        categories.performClick();
        // The started-for-result record is taken here, and its intent is kept because
        // receiveResult is later given that same intent.
        Intent open = Shadows.shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(BrandCategoryFilterActivity.class.getName(), open.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(BrandCategoryFilterActivity.class, open).setup().get();
        View list = picker.findViewById(R.id.brand_category_list);
        ArrayList<View> electronics = new ArrayList<>();
        // findViewsWithText appends matches to the list, so the wait ends on the first pass that
        // finds a view with that text.
        await(() -> {
            list.findViewsWithText(electronics, "Electronics", View.FIND_VIEWS_WITH_TEXT);
            return !electronics.isEmpty();
        });
        electronics.get(0).performClick();
        picker.findViewById(R.id.brand_category_button).performClick();

        // Passing the same intent lets Robolectric find the request code the search used and
        // deliver the result to it.
        Shadows.shadowOf(search).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        assertEquals(Shadows.shadowOf(picker).getResultIntent().getStringExtra("RESULT_CATEGORY"), categories.getSelectedCategoryId());
        // The equality above would also hold if both ids were null, so this check makes sure a
        // category was actually chosen.
        assertEquals(true, categories.getSelectedCategoryId() != null);
    }
}
