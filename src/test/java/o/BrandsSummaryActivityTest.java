/*
 * Opens the favourite-brands summary through its navigation stack with a start date, then checks
 * rows of its RecyclerView and the toolbar text. The row helper lays the list out on each call so
 * that holders exist, and texts gathers every TextView's text in a view tree. The like check polls
 * until the row's like text changes to the app's liked string.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The favourite brands' summary that its destination (o.NavigationIntents' NEW_IN_FAV_BRANDS) opens: the new discounts of the user's observed brands since its
// date, under each brand's name; a discount liked there shows as liked.
@RunWith(DeviceRunner.class)
public class BrandsSummaryActivityTest extends Steps {

    @Test
    public void theObservedBrandsNewDiscountsShowAndOneIsLiked() throws Exception {
        signIn("anna@example.com", "Secret123");  // she observes Shoe Corner
        Intent[] stack = NavigationIntents.INSTANCE.createStack(Destination.Type.NEW_IN_FAV_BRANDS, "2026-01-01",
                ApplicationProvider.getApplicationContext(), true).getIntents();  // the destination's screens, the summary on top
        BrandsSummaryActivity activity = Robolectric.buildActivity(BrandsSummaryActivity.class, stack[stack.length - 1]).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 1 exists only after the data has loaded, with the brand header at row 0 followed by
        // the first discount.
        await(() -> row(list, 1) != null);
        assertEquals("Shoe Corner", ((TextView) row(list, 0).findViewById(R.id.brandHeaderName)).getText().toString());
        assertEquals("Second pair for 1 PLN", ((TextView) row(list, 1).findViewById(R.id.discount_title)).getText().toString());
        assertTrue(texts(activity.getWindow().getDecorView()).contains("1 new in your favourite brands"));  // the toolbar's title

        row(list, 1).findViewById(R.id.like_view).performClick();
        // The expected text is read from resources, so the check follows the string of the current
        // locale.
        String liked = activity.getString(R.string.dscvr_LikeClicked);
        await(() -> ((TextView) row(list, 1).findViewById(R.id.likeText)).getText().toString().equals(liked));
    }

    /**
     * Walks the tree depth first, parent before children, collecting the text of every TextView. A
     * view that is not a group adds only itself.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(c)));
        }
        return texts;
    }

    /**
     * Measures and lays out at 1080 by 2000 on every call, so data that has just loaded or changed
     * is bound before the holder lookup. It returns null while the position is not laid out, and
     * the test's await polls on that.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
