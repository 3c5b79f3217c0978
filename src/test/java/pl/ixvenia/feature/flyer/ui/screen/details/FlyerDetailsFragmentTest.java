/*
 * Opens the offer details screen for discount d2 as a Flyer-type offer and lays the window out at
 * 1080 by 4000. It then collects the visible texts of the view tree and waits for the offer's
 * title. After that, the brand name and the validity range, written as start date, dash, end date,
 * must both be among the texts.
 */
package pl.ixvenia.feature.flyer.ui.screen.details;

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

import o.OfferDetailsActivity;
import pl.ixvenia.datasource.model.response.DiscountType;
import start.DeviceRunner;
import start.Steps;

// A flyer in the offers pager: its page is the flyer's details (brand, title, validity) from the stand-in.
@RunWith(DeviceRunner.class)
public class FlyerDetailsFragmentTest extends Steps {

    @Test
    public void aFlyerOfferShowsTheFlyersDetails() throws Exception {
        View screen = Robolectric.buildActivity(OfferDetailsActivity.class, OfferDetailsActivity.Companion.createIntent(
                ApplicationProvider.getApplicationContext(), "d2", DiscountType.Flyer, null)).setup().get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        await(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 4000);
            texts.clear();
            collect(screen, texts);
            return texts.contains("Second pair for 1 PLN");
        });
        // containsAll passes only when both exact strings are present, and on failure the message
        // prints every collected text.
        assertTrue(texts.toString(), texts.containsAll(List.of("Shoe Corner", "2026-02-01 - 2036-12-31")));
    }

    /**
     * Invisible or gone TextViews are left out, but the walk still goes into every child of any
     * ViewGroup, whatever the group's own visibility.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            collect(((ViewGroup) view).getChildAt(c), texts);
        }
    }
}
