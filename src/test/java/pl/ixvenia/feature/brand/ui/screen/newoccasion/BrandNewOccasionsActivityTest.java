/*
 * Opens BrandNewOccasionsActivity for two brand ids and checks which offer texts end up on screen.
 * The views are never attached to a real window, so on each poll the test measures and lays out
 * the decor view itself at a fixed 1080 by 4000 size. It then collects the texts of the visible
 * TextViews. The test waits for one brand's offer, then checks that a second offer is present and
 * an older one is absent.
 */
package pl.ixvenia.feature.brand.ui.screen.newoccasion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.DeviceRunner;
import start.Steps;

// The brands' new offers: one row per brand with the offer that it showed last (the stand-in's brand details).
@RunWith(DeviceRunner.class)
public class BrandNewOccasionsActivityTest extends Steps {

    @Test
    public void eachBrandShowsItsNewestOffer() throws Exception {
        BrandNewOccasionsActivity activity = Robolectric.buildActivity(BrandNewOccasionsActivity.class,
                BrandNewOccasionsActivity.newIntent(ApplicationProvider.getApplicationContext(), new ArrayList<>(List.of("b1", "b3")))).setup().get();
        View screen = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        await(() -> {
            // Measuring with EXACTLY specs and laying out on every round gives a list that fills
            // in later a size to create its rows in. Without a size, a RecyclerView binds no
            // items.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 4000);
            // Cleared on every round so that texts holds only the latest pass and the asserts read
            // one snapshot.
            texts.clear();
            collect(screen, texts);
            return texts.contains("Bread of the week");
        });
        assertTrue(texts.toString(), texts.contains("Cheese platter"));
        assertFalse(texts.toString(), texts.contains("Apples -30%"));  // Fresh Market's older offer
    }

    /**
     * Walks the view tree depth first, adding the text of each visible TextView. Only each view's
     * own visibility is checked, so a hidden parent does not stop the walk into its children.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop condition also tests the type, so for a view that is not a ViewGroup the loop
        // ends at once.
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            collect(((ViewGroup) view).getChildAt(c), texts);
        }
    }
}
