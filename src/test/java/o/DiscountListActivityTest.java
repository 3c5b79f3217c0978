/*
 * Exercises the discount list, the filter screen, the offer details and the comment screen against
 * the backend server. Lists are read through rows(), which idles the main looper and lays the
 * RecyclerView out at a fixed size. It keeps the children that hold a discount title, until the
 * expected count appears or 100 polls pass. Details pages are read through collect(), which
 * gathers the texts of visible views. Activity results are passed between screens by hand with
 * receiveResult.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
import org.robolectric.shadows.ShadowLooper;

import app.CategoryIntents;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.feature.discount.ui.screen.comment.CommentDiscountActivity;
import pl.ixvenia.feature.discount.model.DiscountListEmptyConfiguration;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The discount list screen against the stand-in: a category's discounts (a row opens the offer), the filter screen's
// category narrowing the list, an offer's details, and a comment written on a discount.
@RunWith(DeviceRunner.class)
public class DiscountListActivityTest extends Steps {

    @Test
    public void aCategoryListsItsDiscountsAndARowOpensTheOffer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Builds the list intent from a category id and title; this category is expected to hold
        // three discounts.
        Intent intent = CategoryIntents.INSTANCE.create(app, "c1", "Groceries");
        DiscountListActivity activity = Robolectric.buildActivity(DiscountListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<View> rows = rows(list, 3);
        assertEquals(3, rows.size());
        List<String> titles = new ArrayList<>();
        for (View row : rows) {
            titles.add(((TextView) row.findViewById(R.id.discount_title)).getText().toString());
        }
        // Titles are sorted before the comparison, so only which discounts appear is checked, not
        // their order.
        assertEquals(List.of("Apples -30%", "Bread of the week", "Cheese platter"), titles.stream().sorted().toList());
        // the empty state's text stays hidden while the list has rows
        assertFalse(activity.findViewById(R.id.header_title).isShown());

        // Clicking any discount row must start OfferDetailsActivity. The started intent is read
        // back with getNextStartedActivity, since Robolectric only records it.
        rows.get(0).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(OfferDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theFilterScreensCategoryNarrowsTheList() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Empty filters and an empty order give the unfiltered list, which holds five discounts.
        Intent intent = DiscountListActivity.launcher.buildIntent(app, DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty(), new DiscountListEmptyConfiguration(), "Offers");
        DiscountListActivity activity = Robolectric.buildActivity(DiscountListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(5, rows(list, 5).size());
        // The filter button sits inside the list, so it is found through the RecyclerView after
        // rows() has laid the list out.
        list.findViewById(R.id.discountFiltersOpen).performClick();
        // The filter screen is started for a result, so the intent is taken from the for-result
        // record and the filter screen is built from it here.
        Intent open = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        FilterScreen filters = Robolectric.buildActivity(FilterScreen.class, open).setup().get();
        ViewGroup categories = filters.findViewById(R.id.categoryList);
        // Polls up to 100 times at 50 ms each, about five seconds, until categories are added.
        // Without this wait, the loop below would find no children and click nothing.
        for (int i = 0; i < 100 && categories.getChildCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        for (int c = 0; c < categories.getChildCount(); c++) {
            // Every child is cast to TextView, so a child of another type would throw
            // ClassCastException.
            if (((TextView) categories.getChildAt(c)).getText().toString().equals("Fashion")) {
                categories.getChildAt(c).performClick();
            }
        }
        filters.findViewById(R.id.saveButton).performClick();
        // Delivers the filter screen's result code and intent to the list. It passes the same
        // request intent, so the request code matches what the list started.
        Shadows.shadowOf(activity).receiveResult(open, Shadows.shadowOf(filters).getResultCode(), Shadows.shadowOf(filters).getResultIntent());
        // Only one of the five discounts belongs to the chosen category.
        List<View> narrowed = rows(list, 1);
        assertEquals(1, narrowed.size());
        assertEquals("Second pair for 1 PLN", ((TextView) narrowed.get(0).findViewById(R.id.discount_title)).getText().toString());
    }

    @Test
    public void anOfferShowsTheDiscountsDetails() throws Exception {
        Intent intent = OfferDetailsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext(), "d1", DiscountType.Undefined, null);
        View screen = Robolectric.buildActivity(OfferDetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // The loop ends once the last expected title appears, or after 100 polls.
        for (int i = 0; i < 100 && !texts.contains("Cheese platter"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // A 20000-pixel height lets the whole details page lay out at once, so texts far down
            // the page, such as the other discounts of the category, are in the view tree.
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 20000);
            // The list is cleared each round so texts from an earlier layout do not count.
            texts.clear();
            collect(screen, texts);
        }
        // the discount, then the other discounts of its category
        assertTrue(texts.toString(), texts.containsAll(List.of("Apples -30%", "Fresh Market", "2026-01-05 - 2036-12-31", "Bread of the week", "Cheese platter")));
    }

    @Test
    public void aWrittenCommentShowsInTheDetails() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Activity write = Robolectric.buildActivity(CommentDiscountActivity.class,
                CommentDiscountActivity.newIntent(app, "d2", "Second pair for 1 PLN", Comment.CommentType.Positive)).setup().get();
        ((EditText) write.findViewById(R.id.comment_et)).setText("Worth it");
        // Sending is expected to finish the comment screen; the loop below waits for that before
        // the details are opened.
        write.findViewById(R.id.comment_send_bt).performClick();
        for (int i = 0; i < 100 && !write.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // A new details screen for the same discount must show the comment, which shows the
        // comment reached the backend.
        View screen = Robolectric.buildActivity(OfferDetailsActivity.class, OfferDetailsActivity.Companion.createIntent(app, "d2", DiscountType.Undefined, null)).setup().get().getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 100 && !texts.contains("Worth it"); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            texts.clear();
            collect(screen, texts);
        }
        // The collected texts serve as the failure message, so a failure shows what was on screen.
        assertTrue(texts.toString(), texts.contains("Worth it"));
    }

    /**
     * Walks the tree depth first. A view that is not VISIBLE is skipped together with all its
     * children, so hidden texts never count.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            collect(((ViewGroup) view).getChildAt(c), texts);
        }
    }

    /** The discount rows once the list holds the expected number of them (the header row aside). */
    private static List<View> rows(RecyclerView list, int expected) throws InterruptedException {
        List<View> rows = new ArrayList<>();
        // Polls until exactly expected rows show. After 100 polls of 50 ms the last result is
        // returned anyway, and the caller's size assertion reports the miss.
        for (int i = 0; i < 100 && rows.size() != expected; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // An exact size of 1080 by 4000 gives the RecyclerView room to bind its rows; without
            // measure and layout it has no children to read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            rows.clear();
            for (int c = 0; c < ((ViewGroup) list).getChildCount(); c++) {
                View child = list.getChildAt(c);
                // Only children that contain a discount title are kept, so rows of other kinds
                // drop out.
                if (child.findViewById(R.id.discount_title) != null) {
                    rows.add(child);
                }
            }
        }
        return rows;
    }
}
