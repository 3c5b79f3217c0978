/*
 * Drives the all-brands screen inside FragmentContainerActivity and checks its items after each
 * filter step, tap and heart click. The items are read through names from the DelegatingAdapter's
 * current items. The first test opens the screen through the navigation stack and uses its topmost
 * intent; the second builds the container directly around BrandsListFragment. Items load
 * asynchronously, so each check polls with await until the expected order appears.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.feature.search.ui.view.SearchView;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The all-brands list that its destination (o.NavigationIntents' ALL_BRANDS) opens: the observed brands, then the brands by first
// letter; a category picked in its filter and typed text narrow it, a tapped brand opens its page, its heart observes it.
@RunWith(DeviceRunner.class)
public class BrandsListFragmentTest extends Steps {

    @Test
    public void allBrandsAreGroupedNarrowedByCategoryAndOpenTheirPage() throws Exception {
        signIn("anna@example.com", "Secret123");  // she observes Shoe Corner
        // createStack returns every intent of the destination's back stack, and only the last one,
        // the screen itself, is launched here.
        Intent[] stack = NavigationIntents.INSTANCE.createStack(Destination.Type.ALL_BRANDS, null,
                ApplicationProvider.getApplicationContext(), true).getIntents();
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class, stack[stack.length - 1]).setup().get();
        RecyclerView list = activity.findViewById(R.id.allBrandsRecyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Section headers and brands share one list. The observed brands come first under their
        // header, so an observed brand appears twice, and then each first letter heads its own
        // brands.
        assertEquals("[Favorites, Shoe Corner, F, Fresh Market, Fresh Bakery, S, Shoe Corner, T, Tech Point]", names(list).toString());

        activity.findViewById(R.id.allBrandCategoryFilter).performClick();  // the category picker opens; Electronics comes back
        // receiveResult delivers the picker's answer as if the picker had finished with RESULT_OK
        // and the category id under RESULT_CATEGORY.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("RESULT_CATEGORY", "c3"));
        await(() -> names(list).toString().equals("[T, Tech Point]"));
        ((SearchView) activity.findViewById(R.id.allBrandSearch)).getSearchEditText().setText("te");  // typed text: brands only
        await(() -> names(list).toString().equals("[Tech Point]"));

        // RecyclerView binds holders only after measure and layout, and a fixed size makes
        // position 0 available to findViewHolderForAdapterPosition.
        list.measure(1080 | 0x40000000, 2000 | 0x40000000);
        list.layout(0, 0, 1080, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(app.BrandActivity.class.getName(), page.getComponent().getClassName());
        // The brand page receives the tapped brand's id under extra_brand_id.
        assertEquals("b4", page.getStringExtra("extra_brand_id"));
    }

    @Test
    public void aBrandsHeartObservesItAndAddsItToTheFavorites() throws Exception {
        signIn("anna@example.com", "Secret123");
        FragmentContainerActivity activity = Robolectric.buildActivity(FragmentContainerActivity.class,
                FragmentContainerActivity.Companion.newIntent(ApplicationProvider.getApplicationContext(), BrandsListFragment.class, null)).setup().get();
        RecyclerView list = activity.findViewById(R.id.allBrandsRecyclerView);
        await(() -> list.getAdapter().getItemCount() > 0);
        // This size is taller than in the first test, so position 8 is laid out and has a holder.
        list.measure(1080 | 0x40000000, 4000 | 0x40000000);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.heartIcon).performClick();  // Tech Point's heart
        // The newly observed brand is appended to the favourites after the brand already there,
        // and it stays in its letter group as well.
        await(() -> names(list).toString().equals("[Favorites, Shoe Corner, Tech Point, F, Fresh Market, Fresh Bakery, S, Shoe Corner, T, Tech Point]"));
    }

    /**
     * Maps each current item to its label: a SectionModel gives its header text, and anything else
     * is cast to CoreBrandModel for its name.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((DelegatingAdapter) list.getAdapter()).currentItems()) {
            names.add(item instanceof SectionModel ? ((SectionModel) item).getText() : ((CoreBrandModel) item).getName());
        }
        return names;
    }
}
