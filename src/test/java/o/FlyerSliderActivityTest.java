/*
 * Resolves the flyer link through the Router, starts FlyerSliderActivity with the second intent of
 * the returned stack, and waits for the pager to hold four pages. The first test walks those pages
 * through page, which selects a position and waits for that child fragment's view. It checks the
 * image, the other-flyers row that starts flyer d5, the banner's ad unit and the ad fragment. The
 * second test, as a guest, saves a shopping-list product tagged on flyer page 1 before opening the
 * flyer, and checks that the adapter puts it on page 0 only.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.reactivex.Single;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.FlyerImagePageFragment;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.shoppinglists.FlyerPoint;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductSLModel;
import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// A flyer opened by its link: the viewer pages through the flyer's pages as the stand-in gives them (a page image,
// the page of other flyers, whose row opens that flyer, and the two kinds of ad page with their ad units).
@RunWith(DeviceRunner.class)
public class FlyerSliderActivityTest extends Steps {

    @Test
    public void theFlyersPagesShowInTheViewer() throws Exception {
        // Index 1 of the route's intent stack is the intent that opens the viewer; the same lookup
        // is repeated in the second test.
        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/flyers/d2", false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        FlyerSliderActivity activity = Robolectric.buildActivity(FlyerSliderActivity.class, stack[1]).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.flyer_slider_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);
        assertTrue(page(activity, pager, 0) instanceof FlyerImagePageFragment);
        ImageView image = page(activity, pager, 0).requireView().findViewById(R.id.flyerDetailsPageImage);
        await(() -> image.getDrawable() != null);  // the page image loads through the app's Glide module

        RecyclerView others = page(activity, pager, 1).requireView().findViewById(R.id.flyerReferenceList);
        // An explicit measure and layout at 1080 by 2000 makes the RecyclerView create its rows;
        // the last child laid out is then the row under test.
        others.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        others.layout(0, 0, 1080, 2000);
        View row = others.getChildAt(others.getChildCount() - 1);
        assertTrue(texts(row, new StringBuilder()).toString(), texts(row, new StringBuilder()).toString().contains("Fresh Market"));
        row.performClick();
        // The click started an activity, and its starting_flyer extra names the other flyer, d5.
        assertEquals("d5", Shadows.shadowOf(activity).getNextStartedActivity().getStringExtra("starting_flyer"));

        // The banner sits somewhere below the ad page's root, so find searches the whole tree for
        // the first AdManagerAdView.
        AdManagerAdView banner = find(page(activity, pager, 2).requireView());
        assertEquals("/flyers/standard", banner.getAdUnitId());
        assertTrue(page(activity, pager, 3) instanceof FlyerAdFragment);
    }

    @Test
    public void aShoppingListProductTaggedOnAPageIsOnThatPage() throws Exception {
        signInAsGuest();
        // The home screen is opened so that the guest's user id gets filled in; the list is
        // created only once getUserId is non-empty.
        Robolectric.buildActivity(HomeActivity.class, HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup();
        await(() -> !TextUtils.isEmpty(UserInformationManager.getUserId()));
        ShoppingListRepository lists = KoinJavaComponent.get(ShoppingListRepository.class);
        AtomicReference<Object> saved = new AtomicReference<>();
        // addItem needs the new list's id, so it runs inside the create callback. The inner
        // callback may finish on another thread, hence the AtomicReference that the await below
        // polls.
        Single.wrap(lists.createShoppingList("Shoes")).subscribe(listId -> {
            ProductSLModel product = new ProductSLModel(null, "Sneakers", "Sneakers", true, 1, ServerTimestamp.TIMESTAMP, true);
            // The product points at flyer d2, page number 1, at x 0.25 and y 0.75 as shares of the
            // page.
            product.setFlyerReference(new FlyerPoint("d2", 1, 0.25f, 0.75f, null, 0, 0, null, null, "b2", "Shoe Corner", "Second pair for 1 PLN"));
            Single.wrap(lists.addItem(listId, product)).subscribe(saved::set);
        });
        await(() -> saved.get() != null);

        Intent[] stack = KoinJavaComponent.<Router>get(Router.class)
                .findRoute("promo://app/flyers/d2", false, ApplicationProvider.getApplicationContext()).getIntents().getIntents();
        FlyerSliderActivity activity = Robolectric.buildActivity(FlyerSliderActivity.class, stack[1]).setup().get();
        ViewPager2 pager = activity.findViewById(R.id.flyer_slider_pager);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 4);
        FlyerSliderAdapter pages = (FlyerSliderAdapter) pager.getAdapter();
        assertEquals("Sneakers", pages.getPage(0).getSlProducts().get(0).getName());  // flyerPageNr counts from 1, the pages from 0
        assertEquals(0.75f, pages.getPage(0).getSlProducts().get(0).getFlyerReference().getY(), 0f);
        assertTrue(pages.getPage(1).getSlProducts().isEmpty());
    }

    /** The viewer's page at this position once it shows (the pager names its pages f0, f1, ...). */
    private static Fragment page(FlyerSliderActivity activity, ViewPager2 pager, int position) throws InterruptedException {
        pager.setCurrentItem(position, false);
        // The slider is the activity's first fragment; the pager's pages are its child fragments,
        // tagged f plus the position, e.g. f2 for position 2.
        Fragment slider = activity.getSupportFragmentManager().getFragments().get(0);
        // Both the fragment and its view are awaited, because a page can be found by tag before
        // its view exists, and requireView on it would throw.
        await(() -> slider.getChildFragmentManager().findFragmentByTag("f" + position) != null
                && slider.getChildFragmentManager().findFragmentByTag("f" + position).getView() != null);
        return slider.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Appends each TextView's text and a '|' in depth-first order, then returns the same builder
     * so the result can serve as the assertion's message.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            texts(((ViewGroup) view).getChildAt(c), out);
        }
        return out;
    }

    private static AdManagerAdView find(View view) {
        // Depth-first search: a child that is an AdManagerAdView is returned at once, otherwise
        // its subtree is searched. Null comes back when none is found, including for a view that
        // is not a ViewGroup.
        for (int c = 0; view instanceof ViewGroup && c < ((ViewGroup) view).getChildCount(); c++) {
            View found = ((ViewGroup) view).getChildAt(c) instanceof AdManagerAdView ? ((ViewGroup) view).getChildAt(c) : find(((ViewGroup) view).getChildAt(c));
            if (found != null) {
                return (AdManagerAdView) found;
            }
        }
        return null;
    }
}
