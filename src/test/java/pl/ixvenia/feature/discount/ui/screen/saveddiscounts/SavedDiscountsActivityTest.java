/*
 * Signs in, opens the saved-discounts screen and lays its window out at a fixed 1080 by 4000
 * pixels, then walks the view tree to gather every visible text. It waits until a saved offer's
 * title is among the gathered texts, then checks that the screen's heading is there too.
 */
package pl.ixvenia.feature.discount.ui.screen.saveddiscounts;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import start.DeviceRunner;
import start.Steps;

// The saved offers screen of a signed-in user: the offers that the account saved (the stand-in's saved list).
@RunWith(DeviceRunner.class)
public class SavedDiscountsActivityTest extends Steps {

    @Test
    public void theAccountsSavedOffersShow() throws Exception {
        signIn("jan@example.com", "Haslo456");
        View screen = Robolectric.buildActivity(SavedDiscountsActivity.class).setup().get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        await(() -> {
            // Each evaluation measures and lays out the window again, so rows added since the
            // previous check can be built before the texts are gathered.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 4000);
            // Clearing first means each check sees only the texts of the current tree, with
            // nothing left over from earlier checks.
            texts.clear();
            collect(screen, texts);
            return texts.contains("Second pair for 1 PLN");
        });
        assertTrue(texts.toString(), texts.contains("Saved offers"));
    }

    private static void collect(View view, List<String> texts) {
        // A depth-first walk adds a TextView's text only when its own visibility is VISIBLE, and
        // for a view that is not a ViewGroup the loop guard fails at once.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            collect(((ViewGroup) view).getChildAt(c), texts);
        }
    }
}
