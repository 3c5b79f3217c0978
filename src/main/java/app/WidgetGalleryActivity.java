/*
 * Shows one screen that stacks many discovery widgets and wires each one to its view model in
 * onCreate. Most view models and two services come from kotlin Lazy fields built around the
 * factory classes, which resolve them for this activity when first read. The two discount list
 * view models are resolved directly through setEndState.extraCallback. onCreate must set the
 * layout and assign adapter before the bind methods run, because they look up views by id and
 * bindTitles reads adapter(). Route requests from the special events view come back through
 * callRoute, and category clicks start a category screen.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.CashbackBrandView;
import o.CashbackBrandsViewModel;
import o.CategoriesView;
import o.CategoriesViewModel;
import o.FlyerListView;
import o.FlyersViewModel;
import o.MotionKeyPosition;
import o.RouteNavigator;
import o.Router;
import o.SpecialEventsViewModel;
import o.approxLength;
import o.getCenterY;
import o.getLinearY;
import o.setEndState;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.Category;
import pl.ixvenia.datasource.model.core.Widget;
import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;
import pl.ixvenia.feature.discount.model.DiscountOrderTypes;
import pl.ixvenia.feature.specialevents.ui.view.SpecialEventsView;

/**
 * Implements RouterCaller so that bindSpecialEventsView can hand this activity to the special
 * events view as the target for its route requests.
 */
public final class WidgetGalleryActivity extends AppCompatActivity implements RouterCaller {

    public static final Companion Companion = new Companion(null);
    /**
     * The popular discount list's view model, resolved through Koin in onCreate before bindTitles
     * reads it through adapter().
     */
    public o.DiscountListWidgetViewModel adapter;
    /**
     * Each Lazy below is made in SYNCHRONIZED mode around a factory given this activity with no
     * qualifier and no parameters. The matching getter casts getValue() to the expected type, so
     * each object is resolved the first time a bind method reads it during onCreate.
     */
    private final Lazy favouriteBrandsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryFavouriteBrandsFactory(this, null, null));
    private final Lazy shoppingMallsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryShoppingMallsFactory(this, null, null));
    private final Lazy flyersViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryFlyersFactory(this, null, null));
    private final Lazy categoriesViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryCategoriesFactory(this, null, null));
    private final Lazy cashbackBrandsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryCashbackBrandsFactory(this, null, null));
    private final Lazy specialEventsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGallerySpecialEventsFactory(this, null, null));
    private final Lazy bannersViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryBannersFactory(this, null, null));
    private final Lazy couponsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryCouponsFactory(this, null, null));
    /**
     * Unlike the view model lazies, the user information and router lazies use factories that
     * resolve through the activity as ComponentCallbacks rather than through a view model store.
     */
    private final Lazy userInformationLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryUserInformationFactory(this, null, null));
    private final Lazy shoppingMallEventsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryShoppingMallEventsFactory(this, null, null));
    private final Lazy routerLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryRouterFactory(this, null, null));
    private final Lazy recommendationsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryRecommendationsFactory(this, null, null));
    private final Lazy newsViewModelLazy = getCenterY.onMessageChannelReady(
            LazyThreadSafetyMode.SYNCHRONIZED, new WidgetGalleryNewsFactory(this, null, null));

    private ObservedBrandsViewModel favouriteBrandsViewModel() {
        return (ObservedBrandsViewModel) favouriteBrandsViewModelLazy.getValue();
    }

    private ShoppingMallsViewModel shoppingMallsViewModel() {
        return (ShoppingMallsViewModel) shoppingMallsViewModelLazy.getValue();
    }

    private FlyersViewModel flyersViewModel() {
        return (FlyersViewModel) flyersViewModelLazy.getValue();
    }

    private CategoriesViewModel categoriesViewModel() {
        return (CategoriesViewModel) categoriesViewModelLazy.getValue();
    }

    private CashbackBrandsViewModel cashbackBrandsViewModel() {
        return (CashbackBrandsViewModel) cashbackBrandsViewModelLazy.getValue();
    }

    private SpecialEventsViewModel specialEventsViewModel() {
        return (SpecialEventsViewModel) specialEventsViewModelLazy.getValue();
    }

    private BannersViewModel bannersViewModel() {
        return (BannersViewModel) bannersViewModelLazy.getValue();
    }

    private CouponsViewModel couponsViewModel() {
        return (CouponsViewModel) couponsViewModelLazy.getValue();
    }

    private UserInformationManager userInformation() {
        return (UserInformationManager) userInformationLazy.getValue();
    }

    private ShoppingMallEventsViewModel shoppingMallEventsViewModel() {
        return (ShoppingMallEventsViewModel) shoppingMallEventsViewModelLazy.getValue();
    }

    private Router router() {
        return (Router) routerLazy.getValue();
    }

    private RecommendationsViewModel recommendationsViewModel() {
        return (RecommendationsViewModel) recommendationsViewModelLazy.getValue();
    }

    private NewsViewModel newsViewModel() {
        return (NewsViewModel) newsViewModelLazy.getValue();
    }

    @Override
    public void callRoute(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Navigates with the lazily resolved router, using this activity as context. A failure
        // goes to WidgetGalleryErrorHandler, which passes the exception and its map to
        // ErrorReporter.report.
        RouteNavigator.navigate(router(), this, str, WidgetGalleryErrorHandler.INSTANCE);
    }

    /**
     * Returns the field as it is. When the field is unset, the result is null after the Intrinsics
     * call.
     */
    public final o.DiscountListWidgetViewModel adapter() {
        o.DiscountListWidgetViewModel viewModel = adapter;
        if (viewModel != null) {
            return viewModel;
        }
        // Kotlin's throwUninitializedPropertyAccessException throws, so reading the field before
        // onCreate assigns it ends here and the return below is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("");
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set first, because every bind method below finds its views by id in
        // it.
        setContentView(pl.ixvenia.prd.R.layout.activity_widget_gallery_test);
        // Must run before bindTitles, which reads this field through adapter(). With no qualifier
        // this is a separate instance from the most-liked list's view model.
        adapter = (o.DiscountListWidgetViewModel) setEndState.extraCallback(this, null, approxLength.onNavigationEvent(o.DiscountListWidgetViewModel.class), null);
        bindFavouriteBrands();
        bindShoppingMalls();
        bindFlyers();
        bindCategories();
        bindSpecialEventsView();
        bindTitles();
        bindCashbackBrands();
        bindBanners();
        bindCoupons();
        bindNews();
        bindRecommendations();
        // Runs last. It reads the current user's widget tabs, so the user information manager is
        // first resolved here.
        bindShoppingMallEvents();
    }

    private void bindFavouriteBrands() {
        ObservedBrandsView view = (ObservedBrandsView) findViewById(R.id.favouriteBrandsView);
        ObservedBrandsViewModel viewModel = favouriteBrandsViewModel();
        // In this and the next bind methods, setWidget is called before the view binds, so the
        // view receives a view model that already holds its widget. The id string is passed as it
        // is.
        viewModel.setWidget(new Widget("2b5341a1-7663-ea11-a94c-281878341f00", Widget.Type.FavouriteBrands, null, 4, null));
        Unit unit = Unit.INSTANCE;
        view.onBind(this, viewModel);
    }

    private void bindShoppingMalls() {
        o.ShoppingMallsSuggestionsView view = (o.ShoppingMallsSuggestionsView) findViewById(R.id.shoppingMallsView);
        ShoppingMallsViewModel viewModel = shoppingMallsViewModel();
        // Config values are strings, so the page size goes in as "13". The widget id here is
        // simply the type name.
        viewModel.setWidget(new Widget("ShoppingMalls", Widget.Type.ShoppingMalls, MapsKt.mapOf(TuplesKt.to("pageSize", "13"))));
        Unit unit = Unit.INSTANCE;
        view.bind(this, viewModel);
    }

    private void bindFlyers() {
        FlyerListView view = (FlyerListView) findViewById(R.id.flyersView);
        FlyersViewModel viewModel = flyersViewModel();
        // Same pattern as the shopping malls widget, with a page size of "11".
        viewModel.setWidget(new Widget("Flyers", Widget.Type.Flyers, MapsKt.mapOf(TuplesKt.to("pageSize", "11"))));
        Unit unit = Unit.INSTANCE;
        view.onBind(this, viewModel);
    }

    private void bindCategories() {
        // The id is kept in a local because the view is looked up twice: once to bind the view
        // model and once to set the click listener.
        int i = R.id.categoriesView;
        ((CategoriesView) findViewById(i)).bindViewModel(this, categoriesViewModel());
        ((CategoriesView) findViewById(i)).setItemClickListener(new CategoryClickListener());
    }

    /**
     * Adapts a one-argument callback. invoke casts its argument to Category, opens that category
     * and always returns Unit.
     */
    private final class CategoryClickListener extends getLinearY implements MotionKeyPosition {

        CategoryClickListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            onCategoryClick((Category) obj);
            return Unit.INSTANCE;
        }

        public final void onCategoryClick(Category category) {
            // Throws on a null category before any screen is started.
            Intrinsics.checkNotNullParameter(category, "");
            // The outer activity is both the context for the intent and the component that starts
            // it.
            Activity activity = WidgetGalleryActivity.this;
            // Opens the category's screen for the clicked category's id and name.
            activity.startActivity(CategoryIntents.INSTANCE.create(activity, category.getId(), category.getName()));
        }
    }

    private void bindCashbackBrands() {
        CashbackBrandView view = (CashbackBrandView) findViewById(R.id.cashbackBrandsView);
        CashbackBrandsViewModel viewModel = cashbackBrandsViewModel();
        // Same pattern again, with a page size of "5" for cashback brands.
        viewModel.setWidget(new Widget("CashbackBrands", Widget.Type.CashbackBrands, MapsKt.mapOf(TuplesKt.to("pageSize", "5"))));
        Unit unit = Unit.INSTANCE;
        view.bindViewModel(this, viewModel);
    }

    /**
     * Banners, coupons, news and recommendations get no widget or params here. Their views bind to
     * the view model exactly as it was resolved.
     */
    private void bindBanners() {
        ((BannersView) findViewById(R.id.bannersView)).bind(this, bannersViewModel());
    }

    // Uses the shopping mall id configured for the ShoppingMalls widget of the YourGoodie tab, if there is one.
    private void bindShoppingMallEvents() {
        Object obj;
        // Stays null unless the YourGoodie tab, its ShoppingMalls widget and that widget's
        // shoppingMallId entry are all found.
        String shoppingMallId = null;
        Iterator<WidgetTab> iterator = userInformation().getUser().getWidgetTabs().iterator();
        // Takes the first tab of type YourGoodie. obj ends as null when no tab matches or the user
        // has no tabs.
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            obj = iterator.next();
            if (((WidgetTab) obj).getType() == WidgetTab.Type.YourGoodie) {
                break;
            }
        }
        WidgetTab widgetTab = (WidgetTab) obj;
        if (widgetTab != null) {
            Iterable<Widget> widgets = widgetTab.getWidgets();
            // A YourGoodie tab whose widgets are null leaves the id null.
            if (widgets != null) {
                Iterator<Widget> it = widgets.iterator();
                // Picks the first ShoppingMalls widget in the tab. obj is reused here and is reset
                // to null when no widget matches.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((Widget) next).getType() == Widget.Type.ShoppingMalls) {
                            obj = next;
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                Widget widget = (Widget) obj;
                if (widget != null) {
                    // Example: tabs [a Flyers tab, a YourGoodie tab with widgets [Flyers,
                    // ShoppingMalls with config {shoppingMallId: "m7"}]] give "m7". A null config
                    // or a missing key gives null.
                    Map<String, String> config = widget.getConfig();
                    if (config != null) {
                        shoppingMallId = config.get("shoppingMallId");
                    }
                }
            }
        }
        ShoppingMallEventsView view = (ShoppingMallEventsView) findViewById(R.id.shoppingMallEventsView);
        ShoppingMallEventsViewModel viewModel = shoppingMallEventsViewModel();
        // The id, which may be null, is passed into Params before the view binds to the view
        // model.
        viewModel.setParams(new ShoppingMallEventsViewModel.Params(shoppingMallId, null, null, 0, 14, null));
        Unit unit = Unit.INSTANCE;
        view.bind(this, viewModel);
    }

    private void bindCoupons() {
        ((CouponsView) findViewById(R.id.couponsView)).bind(this, couponsViewModel());
    }

    private void bindNews() {
        ((NewsView) findViewById(R.id.newsView)).bind(this, newsViewModel());
    }

    private void bindTitles() {
        ((DiscountListWidget) findViewById(R.id.offersForYouView)).setHeaderText(pl.ixvenia.prd.R.string.dscvr_offersForYouTitle);
        ((DiscountListWidget) findViewById(R.id.popularView)).setHeaderText(pl.ixvenia.prd.R.string.dscvr_popularTitle);
        // The popular list gets the header set just above. It loads with an empty filter and an
        // empty order, and only then is bound to its view. offersForYouView only receives its
        // header here, and nothing is loaded into it.
        DiscountListWidget popularView = (DiscountListWidget) findViewById(R.id.popularView);
        // Reads the view model that onCreate assigned. This throws if that assignment has not
        // happened yet.
        o.DiscountListWidgetViewModel popularDiscounts = adapter();
        popularDiscounts.load(new o.DiscountListWidgetViewModel.DiscountListWidgetConfiguration(DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty(), 7));
        Unit unit = Unit.INSTANCE;
        popularView.bindPresenter(this, popularDiscounts);
        ((DiscountListWidget) findViewById(R.id.mostLikedView)).setHeaderText(pl.ixvenia.prd.R.string.dscvr_mostLikedTitle);
        DiscountListWidget mostLikedView = (DiscountListWidget) findViewById(R.id.mostLikedView);
        // The most-liked list takes its own view model under its qualifier, so its load leaves the
        // popular list's configuration alone.
        o.DiscountListWidgetViewModel mostLikedDiscounts = (o.DiscountListWidgetViewModel) setEndState.extraCallback(this, new org.koin.core.qualifier.StringQualifier("MostLikedDiscountList"), approxLength.onNavigationEvent(o.DiscountListWidgetViewModel.class), null);
        // Loads with its own filters and sorts by the DISCOUNT_LIKES order value. As with the
        // popular list, load runs before bindPresenter.
        mostLikedDiscounts.load(new o.DiscountListWidgetViewModel.DiscountListWidgetConfiguration(new DiscountFilters(null, false, false, null, true, "7", null, null, 207, null), new DiscountOrder(DiscountOrderTypes.DISCOUNT_LIKES.getValue()), 7));
        mostLikedView.bindPresenter(this, mostLikedDiscounts);
    }

    /**
     * Binds the special events view, then gives it this activity as its RouterCaller, so its route
     * requests arrive at callRoute.
     */
    private void bindSpecialEventsView() {
        ((SpecialEventsView) findViewById(R.id.specialEventsView)).bind(this, specialEventsViewModel());
        ((SpecialEventsView) findViewById(R.id.specialEventsView)).setRouterCaller(this);
    }

    /**
     * Binds with the view model as it was resolved, with no configuration set.
     */
    private void bindRecommendations() {
        ((RecommendationsView) findViewById(R.id.recommendationsView)).bind(this, recommendationsViewModel());
    }

    /**
     * Static holder through which callers build the intent that starts this screen.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * Builds an explicit intent that targets this activity. A null context throws first.
         */
        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            return new Intent(context, WidgetGalleryActivity.class);
        }

        /**
         * The DefaultConstructorMarker argument is ignored; this only delegates to the private constructor.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker dx) {
            this();
        }
    }
}
