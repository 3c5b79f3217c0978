/*
 * Runs the cashback tab's category filter round trip. The filter button starts
 * BrandCategoryFilterActivity for a result, and that activity is built from the same intent. A
 * category is then chosen and confirmed, and the picker's result intent is fed back to the tab.
 * The brand list's texts before and after show the effect of the filter.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

/** The cashback brands' category filter: picking Electronics leaves the brands of that category. */
@RunWith(DeviceRunner.class)
public class CashbackBrandFilterTest extends Steps {

    @Test
    public void pickedCategoryFiltersTheCashbackBrands() throws Exception {
        signIn("anna@example.com", "Secret123");
        Activity tab = Robolectric.buildActivity(CashbackTabActivity.class, CashbackTabActivity.IntentFactory.createIntent(ApplicationProvider.getApplicationContext(), 0)).setup().get();
        View brands = tab.findViewById(R.id.itemList);
        // Waiting until the list has loaded ensures that a missing brand later comes from
        // filtering, not from an empty list.
        await(() -> texts(brands).contains("Shoe Corner"));

        tab.findViewById(R.id.cashbackFilterView).performClick();
        // getNextStartedActivityForResult records only startActivityForResult calls, so this also
        // shows the picker was opened for a result.
        Intent open = Shadows.shadowOf(tab).getNextStartedActivityForResult().intent;
        assertEquals(app.BrandCategoryFilterActivity.class.getName(), open.getComponent().getClassName());
        Activity filter = Robolectric.buildActivity(app.BrandCategoryFilterActivity.class, open).setup().get();
        View categories = filter.findViewById(R.id.brand_category_list);
        await(() -> texts(categories).contains("Electronics"));
        // The categories must appear exactly in this order, with no others.
        assertEquals(List.of("Fashion", "Electronics"), texts(categories));
        ArrayList<View> electronics = new ArrayList<>();
        categories.findViewsWithText(electronics, "Electronics", View.FIND_VIEWS_WITH_TEXT);
        electronics.get(0).performClick();
        filter.findViewById(R.id.brand_category_button).performClick();
        // Confirming finishes the picker, and its result intent is read back from the picker's
        // shadow below.
        assertTrue(filter.isFinishing());

        // Passing the original start intent matches the result to the pending request.
        Shadows.shadowOf(tab).receiveResult(open, Activity.RESULT_OK, Shadows.shadowOf(filter).getResultIntent());
        await(() -> !texts(brands).contains("Shoe Corner"));
        assertTrue(texts(brands).contains("Tech Point"));
    }

    /**
     * Collects TextView texts depth first. A TextView's children are not visited, and views that
     * are neither TextView nor ViewGroup add nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
