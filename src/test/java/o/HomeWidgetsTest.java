package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import pl.ixvenia.prd.R;
import start.DeviceRunner;
import start.Steps;

// The main screen's widgets as a guest sees them, each through the widget view of its home tab.
@RunWith(DeviceRunner.class)
public class HomeWidgetsTest extends Steps {

    // The guest holds no card: the "For you" tab's card strip offers the programs to join, and a tap on
    // one opens the loyalty intro (a guest signs up first).
    @Test
    public void cardStripOffersTheProgramsOfAGuestWithoutCards() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE);
        LoyaltyCardListWidget strip = widget(home, LoyaltyCardListWidget.class);
        RecyclerView cards = strip.findViewById(R.id.recyclerView);
        await(() -> cards.getAdapter().getItemCount() > 0);

        assertTrue(((ItemsAdapter<?>) cards.getAdapter()).getItem(0) instanceof SuggestedProgramItem);
        assertEquals(View.VISIBLE, strip.findViewById(R.id.emptyView).getVisibility());
        layOut(cards);
        cards.getChildAt(0).performClick();
        assertEquals(IntroActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // Marta holds a River Park card and a card whose program has none of the loyalty, food court and
    // receipt features (type Undefined): her strip lists both cards, then the item that opens the wallet.
    @Test
    public void cardStripListsTheCardsAlsoOfAProgramWithoutFeatures() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE, "marta@example.com");
        RecyclerView cards = widget(home, LoyaltyCardListWidget.class).findViewById(R.id.recyclerView);
        await(() -> cards.getAdapter().getItemCount() > 0);

        assertEquals("River Park Friends", ((CardItem) ((ItemsAdapter<?>) cards.getAdapter()).getItem(0)).getCard().getVisualization().getHeader());
        assertEquals(3, cards.getAdapter().getItemCount());
    }

    // The guest has no mall yet: the Discover tab's gallery widget offers the malls; a tap on one makes it
    // the guest's mall on the server, and the widget then shows that mall with what it offers.
    @Test
    public void galleryWidgetShowsTheMallThatTheGuestChooses() throws Exception {
        HomeActivity home = openTab(HomeTab.DISCOVER);
        FavoriteMallWidget gallery = widget(home, FavoriteMallWidget.class);
        RecyclerView malls = gallery.findViewById(R.id.mallsRecycler);
        await(() -> malls.getVisibility() == View.VISIBLE && malls.getAdapter().getItemCount() > 0);
        assertEquals(home.getString(R.string.yrgdie_myGalleryTitle), gallery.getHeaderText().toString());

        layOut(malls);
        String chosen = ((FavoriteMallWidget.MallItem) ((ItemsAdapter<?>) malls.getAdapter()).getItem(0)).getMall().getShoppingMallName();
        malls.getChildAt(0).performClick();
        FavoriteMallWidget[] shown = new FavoriteMallWidget[1];
        await(() -> {
            try {
                shown[0] = widget(home, FavoriteMallWidget.class);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return shown[0].findViewById(R.id.featuresContainer).getVisibility() == View.VISIBLE;
        });
        assertEquals(chosen, shown[0].getHeaderText().toString());
        assertTrue(((ViewGroup) shown[0].findViewById(R.id.featuresContainer)).getChildCount() > 1);
    }

    // The "For you" tab's cashback widget sets its header in the normal weight, not the layout's bold.
    @Test
    public void cashbackWidgetHeaderIsNotBold() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE);
        CashbackWidget cashback = widget(home, CashbackWidget.class);

        assertEquals(android.graphics.Typeface.NORMAL, ((android.widget.TextView) cashback.findViewById(R.id.header_text)).getTypeface().getStyle());
    }

    // The "For you" tab's gift card widget lists the guest's gift cards, then a last row that opens the
    // gift card shop.
    @Test
    public void giftCardWidgetEndsWithTheShop() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE);
        GiftCardsView giftCards = widget(home, GiftCardsView.class);
        RecyclerView cards = giftCards.findViewById(R.id.recyclerView);
        await(() -> cards.getVisibility() == View.VISIBLE && cards.getAdapter().getItemCount() > 0);
        int last = cards.getAdapter().getItemCount() - 1;

        assertTrue(((ItemsAdapter<?>) cards.getAdapter()).getItem(last) instanceof MoreItemAdapter);
        layOut(cards);
        cards.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertEquals(GiftCardActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // The "For you" tab's ad widget puts a banner of the ad unit that the widget names (the ads stand-in
    // loads none).
    @Test
    public void adWidgetAsksForItsAdUnit() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE);
        AdBannerView banner = widget(home, AdBannerView.class);
        await(() -> banner.getChildCount() > 0);

        assertEquals("/home/benefits", ((com.google.android.gms.ads.admanager.AdManagerAdView) banner.getChildAt(0)).getAdUnitId());
    }

    // The banner bound again to another ad slot puts an ad view of that slot's ad unit.
    @Test
    public void adBannerBoundToAnotherSlotAsksForItsAdUnit() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE);
        AdBannerView banner = widget(home, AdBannerView.class);
        await(() -> banner.getChildCount() > 0);
        SizedAdSlotModel slot = new SizedAdSlotModel();
        slot.setup(new SizedAdSlotModel.Configuration("ad-2", "/home/other"));
        banner.bindAd(home, slot, pl.ixvenia.datasource.model.core.WidgetTab.Type.YourGoodie, null, null);
        slot.loadAd();

        assertEquals("/home/other", ((com.google.android.gms.ads.admanager.AdManagerAdView) banner.getChildAt(0)).getAdUnitId());
    }

    // The Discover tab's malls widget lists the first malls and a last row that opens the list of all malls.
    @Test
    public void mallsWidgetListsMallsThenAllMalls() throws Exception {
        HomeActivity home = openTab(HomeTab.DISCOVER);
        ShoppingMallsSuggestionsView malls = widget(home, ShoppingMallsSuggestionsView.class);
        RecyclerView list = malls.findViewById(R.id.shoppingMallsList);
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 1);
        int last = list.getAdapter().getItemCount() - 1;

        assertTrue(((ItemsAdapter<?>) list.getAdapter()).getItem(0) instanceof ShoppingMallsSuggestionsView.ShoppingMallItem);
        layOut(list);
        list.scrollToPosition(last);
        layOut(list);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertEquals(pl.ixvenia.feature.shoppingmall.ui.screen.list.MallListWithFilterActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // The Discover tab's flyers widget shows a tile of each flyer (brand, dates) and a last "more" tile: a flyer's tile
    // opens that flyer, the "more" tile the flyers world.
    @Test
    public void flyersWidgetOpensAFlyerAndTheFlyersWorld() throws Exception {
        HomeActivity home = openTab(HomeTab.DISCOVER);
        FlyerListView flyers = widget(home, FlyerListView.class);
        RecyclerView list = flyers.findViewById(R.id.recyclerView);
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 1);
        int last = list.getAdapter().getItemCount() - 1;

        assertTrue(((ItemsAdapter<?>) list.getAdapter()).getItem(last) instanceof MoreItemAdapter);
        layOut(list);
        assertTrue(((android.widget.TextView) list.getChildAt(0).findViewById(R.id.validityPeriod)).getText().length() > 0);
        while (org.robolectric.Shadows.shadowOf(home).getNextStartedActivity() != null) {
            // the screens that the main screen opened at its start (the onboarding)
        }
        list.getChildAt(0).performClick();
        flyers.onWindowFocusChanged(true);  // the test's window has no focus: the flyer opens once it comes back
        assertEquals(FlyerSliderActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        list.scrollToPosition(last);
        layOut(list);
        list.findViewHolderForAdapterPosition(last).itemView.performClick();
        assertEquals(FlyersWorldFragment.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getSerializableExtra("FRAGMENT_CLASS"));
    }

    // The guest has no shopping list: the "For you" tab's shopping list widget offers to create the first one.
    @Test
    public void shoppingListWidgetOffersTheFirstList() throws Exception {
        HomeActivity home = openTab(HomeTab.YOUR_GOODIE);
        ShoppingListWidget lists = widget(home, ShoppingListWidget.class);
        RecyclerView list = lists.findViewById(R.id.shoppingListRecycler);
        await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() > 0);

        assertTrue(((ItemsAdapter<?>) list.getAdapter()).getItem(0) instanceof EmptyListItem);
        layOut(list);
        list.getChildAt(0).performClick();
        assertEquals(AddNewShoppingListActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    // The Discover tab's popular offers strip pages one discount at a time and ends with a "more" row; a card's
    // brand opens the brand's page; its header's "more" opens the discount list with the strip's own filters and order.
    @Test
    public void discountStripPagesAndOpensTheListWithItsFilters() throws Exception {
        HomeActivity home = openTab(HomeTab.DISCOVER);
        app.DiscountListWidget strip = widget(home, app.DiscountListWidget.class);
        RecyclerView list = strip.findViewById(R.id.recyclerView);
        await(() -> list.getVisibility() == View.VISIBLE);
        int last = list.getAdapter().getItemCount() - 1;

        assertTrue(list.getOnFlingListener() instanceof androidx.recyclerview.widget.PagerSnapHelper);
        assertTrue(((ItemsAdapter<?>) list.getAdapter()).getItem(last) instanceof MoreItemAdapter);
        assertTrue(last > 0 && ((ItemsAdapter<?>) list.getAdapter()).getItem(0) instanceof app.DiscountListItem);
        layOut(strip);
        list.getChildAt(0).findViewById(R.id.brand_view).performClick();
        assertEquals(app.BrandActivity.class.getName(), org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        strip.findViewById(R.id.header_button).performClick();
        android.content.Intent more = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(DiscountListActivity.class.getName(), more.getComponent().getClassName());
        pl.ixvenia.datasource.model.core.filters.DiscountFilters filters = more.getParcelableExtra("ARG_FILTERS_EXTRA");
        assertEquals(pl.ixvenia.feature.discount.model.DiscountDateFilters.NON_STANDARD.getFromValue(), filters.getFromLastDays());
        assertEquals(pl.ixvenia.feature.discount.model.DiscountOrderTypes.DISCOUNT_POPULARITY.getValue(),
                ((pl.ixvenia.datasource.model.core.filters.DiscountOrder) more.getParcelableExtra("ARG_ORDER_EXTRA")).getDiscountOrderType());
        assertEquals(home.getString(R.string.dscvr_popularTitle), more.getStringExtra("SCREEN_TITLE_EXTRA"));
    }

    // Anna's Discover tab lists the brand that she observes, Shoe Corner, as a brand row of her brands widget.
    @Test
    public void brandsWidgetListsTheObservedBrands() throws Exception {
        HomeActivity home = openTab(HomeTab.DISCOVER, "anna@example.com");
        app.ObservedBrandsView brands = widget(home, app.ObservedBrandsView.class);
        await(() -> {
            try {
                layOut(brands);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return find(brands, BrandView.class) != null;
        });

        assertEquals("Shoe Corner", ((android.widget.TextView) find(brands, BrandView.class).getChildAt(1)).getText().toString());
    }

    /** The tab of the guest, or of the given account of the stand-in (its password Secret123). */
    private static HomeActivity openTab(HomeTab tab, String... account) throws Exception {
        signInAsGuest();
        if (account.length > 0) {
            signIn(account[0], "Secret123");
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.createIntent(ApplicationProvider.getApplicationContext())).setup().get();
        await(() -> home.findViewById(R.id.widgets_list) != null);
        Bindable items = home.findViewById(R.id.bottomNavigation);
        ((ViewGroup) items.getChildAt(items.getChildCount() - 1)).getChildAt(tab.getMenuItemId()).performClick();
        await(() -> {
            Fragment page = home.getSupportFragmentManager().findFragmentByTag("f" + tab.ordinal());
            return page != null && page.getView() != null
                    && ((RecyclerView) page.getView().findViewById(R.id.widgets_list)).getAdapter().getItemCount() > 1;
        });
        return home;
    }

    /** The tab's widget of the given view class: the list is scrolled down to it. */
    private static <T extends View> T widget(HomeActivity home, Class<T> type) throws InterruptedException {
        int tab = ((HomeViewPager) home.findViewById(HomeResources.id.homePager)).getCurrentItem();
        RecyclerView list = home.getSupportFragmentManager().findFragmentByTag("f" + tab).getView().findViewById(R.id.widgets_list);
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            layOut(list);
            T found = find(list, type);
            if (found != null) {
                layOut(found);
                return found;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on the tab");
    }

    private static void layOut(View view) throws InterruptedException {
        await(() -> true);
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, Math.max(view.getMeasuredHeight(), 1));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
