/*
 * Shows a shopping mall's details screen. The mall details and the category list load in parallel,
 * and then come the saved discounts, one grouped-discount request per category and the mall's
 * brands grouped by category. These are merged into ordered CategoryGroup lists, and only then are
 * the header, open/closed state, observe heart and tab pager filled. newInstance packs the
 * arguments, onCreate reads them, onViewCreated starts loadData, and every retry callback runs
 * loadData again. All subscriptions go into one CompositeDisposable that onDestroy clears, and the
 * observe heart changes before its server call and reverts if that call fails.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.FragmentPagesAdapter;
import app.ListingConfig;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import common.ImageTarget;
import common.ObserveEvent;

import o.Analytics;
import o.AspectImageView;
import o.BaseFragment;
import o.FragmentPresenter;
import o.FragmentTheme;
import o.FragmentUiUtils;
import o.FontUtils;
import o.ItemLovedStringMapper;
import o.Lazy;
import o.Logger;
import o.LockableViewPager;
import o.MotionScene;
import o.ScrollEvent;
import o.SearchEntryPointView;
import o.ServiceLocator;
import o.UserSessionEvent;
import o.CategoryService;
import o.getAutoCancel;

import app.AppPreferences;

import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.BrandDiscounts;
import pl.ixvenia.core.platform.view.adapters.AggregatedDiscountsAdapter.CategoryGroup;
import pl.ixvenia.core.platform.view.views.SavedDiscountsIconView;
import pl.ixvenia.datasource.model.core.filters.FilterInput;
import pl.ixvenia.datasource.model.core.filters.FilterType;
import pl.ixvenia.datasource.model.request.BrandGroupBy;
import pl.ixvenia.datasource.model.request.ShoppingMallObserveInput;
import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.BrandGroup;
import pl.ixvenia.datasource.model.response.Category;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountGroup;
import pl.ixvenia.datasource.model.response.GroupFilterType;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.ItemLovedStateListener;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import pl.ixvenia.datasource.model.response.output.CategoriesOutput;
import pl.ixvenia.datasource.model.response.output.DiscountGroupedListOutput;
import pl.ixvenia.datasource.model.response.output.DiscountListOutput;
import pl.ixvenia.datasource.model.response.output.GroupedBrandsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallDetailsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity;
import pl.ixvenia.feature.shoppingmall.ui.screen.savedoffers.SavedOffersActivity;
import pl.ixvenia.prd.R;

/**
 * Its views are injected by ButterKnife in onCreateView. setupViews uses them and the loaded data
 * only after the whole load chain has completed, so the two meet only once both are ready.
 */
public class ShoppingMallDetailsFragment extends BaseFragment {

    @BindView
    TextView titleTextView;
    @BindView
    TextView detailsTextView;
    @BindView
    TextView openHourTextView;
    @BindView
    AspectImageView photoImageView;
    @BindView
    AspectImageView logoImageView;
    @BindView
    Toolbar mainToolbar;
    @BindView
    TextView toolbarTopTitle;
    @BindView
    TextView toolbarBottomTitle;
    @BindView
    LockableViewPager mainViewPager;
    @BindView
    TabLayout mainTabLayout;
    @BindView
    AppBarLayout appBarLayout;
    @BindView
    View mainContentView;
    @BindView
    ImageView observeTextView;
    @BindView
    SearchEntryPointView searchEntryPointView;
    @BindView
    SavedDiscountsIconView savedDiscountsIconView;
    @BindView
    View saveInstructions;

    /**
     * Each Lazy resolves its service on the first getValue call, so nothing is looked up until a
     * load actually runs.
     */
    private Lazy<GoodieService> goodieService = ServiceLocator.lazyGet(GoodieService.class);
    private Lazy<CategoryService> categoryService = ServiceLocator.lazyGet(CategoryService.class);
    /**
     * Looked up under the getAutoCancel key but used as AppPreferences. It only holds the flag
     * that makes the save instructions appear at most once.
     */
    private Lazy<AppPreferences> saveInstructionsPrefs = ServiceLocator.lazyGet(getAutoCancel.class);
    private Lazy<MotionScene> eventBus = ServiceLocator.lazyGet(MotionScene.class);
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Unlike the Lazy fields above, this one is resolved at construction because getValue is
     * called immediately.
     */
    private ItemLovedStringMapper itemMapper = ServiceLocator.<ItemLovedStringMapper>lazyGet(ItemLovedStringMapper.class).getValue();
    /**
     * Receives the outcome of every observe toggle, success or failure, and turns it into a
     * message through onItemLovedEvent.
     */
    private ItemLovedStateListener itemLovedListener = (ItemLovedStateListener)this::onItemLovedEvent;

    private String shoppingMallId;
    private ShoppingMallDetailsOutput details;
    private boolean isToolbarTitleVisible;
    private int position = 0;
    /**
     * Sorted list of every category that has a brand group, rebuilt on each completed load.
     * getGroups hands out this same list, not a copy.
     */
    private List<CategoryGroup> groups = new ArrayList<>();
    /**
     * Same as groups minus the first GASTR group. It is replaced by a new list on each load, so a
     * reference obtained earlier keeps the old contents.
     */
    private List<CategoryGroup> categoryGroups = new ArrayList<>();
    /**
     * Keyed by category code and filled from the grouped-brands response, whose callback runs on
     * the computation scheduler.
     */
    private ConcurrentHashMap<String, CategoryGroup> groupsByCategory = new ConcurrentHashMap<>();
    /**
     * Keyed by category code and filled from the per-category discount responses, also on the
     * computation scheduler. onComplete merges it into groupsByCategory.
     */
    private ConcurrentHashMap<String, CategoryGroup> discountGroupsByCategory = new ConcurrentHashMap<>();
    private List<Category> categories = new ArrayList<>();
    private List<Discount> savedDiscounts;
    private String categoryToShow;
    /**
     * Index into categories for the next discount request being wrapped. buildDiscountRequests
     * resets it to 1 so the "all" entry at index 0 is skipped.
     */
    private int currentDiscountIndex;
    private String screenName;
    /**
     * Starts as the caller's request to show the save instructions. Tapping the instructions
     * clears it.
     */
    private boolean saveInstructionsShown = false;

    private void onItemLovedEvent(ItemLovedChangeEvent event) {
        // The mapper picks both the message text and its display duration from the event,
        // including whether it reported an error.
        FragmentUiUtils.showMessage(this, itemMapper.toStringRes(event), itemMapper.getDuration(event));
    }

    public ShoppingMallDetailsFragment() {
        super(new FragmentPresenter(), new FragmentTheme(), R.layout.activity_shopping_mall_details);
    }

    /**
     * Same as the six-argument factory with the first tab (index 0) selected.
     */
    public static ShoppingMallDetailsFragment newInstance(
            int position,
            String shoppingMallId,
            boolean showSaveInstructions,
            String screenName,
            String cat) {

        return newInstance(position, shoppingMallId, showSaveInstructions, screenName, cat, 0);
    }

    public static ShoppingMallDetailsFragment newInstance(
            int position,
            String shoppingMallId,
            boolean showSaveInstructions,
            String screenName,
            String cat, int tab) {

        // The bundle keys must match the ones read in onCreate and, for selectedTabIndex, in
        // setupViews.
        ShoppingMallDetailsFragment fragment = new ShoppingMallDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putString("shoppingMallId", shoppingMallId);
        bundle.putBoolean("showSaveInstructions", showSaveInstructions);
        bundle.putString("screenName", screenName);
        bundle.putString("categoryToShow", cat);
        bundle.putInt("selectedTabIndex", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each user session event reloads the saved discounts. The subscription is held in
        // disposables until onDestroy.
        disposables.add(eventBus.getValue().observe(UserSessionEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onUserSession));
        // Arguments must have been set, as newInstance does. All later loads use the mall id read
        // here.
        Bundle bundle = getArguments();
        shoppingMallId = bundle.getString("shoppingMallId");
        categoryToShow = bundle.getString("categoryToShow");
        saveInstructionsShown = bundle.getBoolean("showSaveInstructions", false);
        position = bundle.getInt("position", 0);
        screenName = bundle.getString("screenName");
        // Falls back to an empty screen name so the analytics call never receives null.
        if (screenName == null) {
            screenName = "";
        }
        Analytics.trackScreen(shoppingMallId, screenName);
    }

    /**
     * The event's contents are ignored; only its arrival matters.
     */
    private void onUserSession(Object event) throws Exception {
        subscribeSavedDiscounts();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, before onViewCreated starts loadData, whose callbacks touch
        // the views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    /**
     * Null until a successful details response has arrived.
     */
    public ShoppingMallDetailsOutput getDetails() {
        return details;
    }

    /** The mall's name once its details have loaded, else null. */
    public String getTitle() {
        return details != null ? details.getName() : null;
    }

    public List<CategoryGroup> getGroups() {
        return groups;
    }

    public List<CategoryGroup> getCategoryGroups() {
        return categoryGroups;
    }

    /**
     * Returns a copy, so callers cannot change the list the discount requests are built from.
     */
    public List<Category> getCategories() {
        return new ArrayList<>(categories);
    }

    public String getCategoryToShow() {
        return categoryToShow;
    }

    /**
     * With a non-empty top title both views are filled. Otherwise the bottom title moves into the
     * top view and the bottom view is hidden. setupViews passes null, so it always takes the
     * second branch.
     */
    private void setToolbarTitles(@Nullable String topTitle, String bottomTitle) {
        if (topTitle != null && !topTitle.isEmpty()) {
            toolbarBottomTitle.setText(bottomTitle);
            toolbarTopTitle.setText(topTitle);
        } else {
            toolbarTopTitle.setText(bottomTitle);
            toolbarBottomTitle.setVisibility(View.GONE);
        }
    }

    /**
     * zip waits for one emission from each of the two sources. Each source's doOnNext stores its
     * result in a field before the pair is formed, and the pair itself is unused. The discount
     * sources then run in the flatMap. Items reaching onNext are ignored, and all building happens
     * in onComplete, after every request has finished.
     */
    private void loadData() {
        showLoading(true);
        Observable.zip(

                goodieService.getValue().getShoppingMallDetailsRx1(shoppingMallId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::onDetailsLoaded),
                categoryService.getValue().getCategories()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::onCategoriesLoaded),
                Pair::new)

                .flatMap(p -> loadDiscountSources(p))

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                        @Override
                        public void onComplete() {
                            Logger.log("onCompleted: ");
                            // For each category that has discounts and also has a brand group, the
                            // discount-carrying brand entries replace the plain ones. Entries are
                            // removed first so that addAll puts in the new objects instead of
                            // keeping equal entries already present. A category with discounts but
                            // no brand group is dropped.
                            for (CategoryGroup dcg : discountGroupsByCategory.values()) {
                                CategoryGroup scg = groupsByCategory.get(dcg.getCategory().getCode());
                                if (scg != null) {
                                    scg.getBrands().removeAll(dcg.getBrands());
                                    scg.getBrands().addAll(dcg.getBrands());
                                }

                                Logger.getLogger("Debuglog").log("End merging");
                            }
                            // groups was cleared in buildDiscountRequests, so a reload does not
                            // duplicate entries.
                            groups.addAll(groupsByCategory.values());
                            Collections.sort(groups, CategoryGroup.ORDER_COMPARATOR);
                            categoryGroups = removeGastro(groups);
                            setupViews();
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.log(e, "onError: ");
                            // Any error in either source or any discount request ends the whole
                            // chain. Retry starts loadData from the beginning.
                            showError(e, view -> onRetry(view));
                        }

                        private void onRetry(View view) {
                            retry(ShoppingMallDetailsFragment.this);
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering the subscription lets onDestroy cancel the whole chain,
                            // including requests still in flight.
                            disposables.add(d);
                        }

                        @Override
                        public void onNext(Object obj) {
                        }
                    });
    }

    /**
     * A failed response shows an error but does not stop the zip. details keeps its previous
     * value, which is null on the first load.
     */
    private void onDetailsLoaded(ShoppingMallDetailsOutput details) throws Exception {
        if (details != null && details.isSuccessful()) {
            this.details = details;
        } else {
            showError(null, view -> retryDetails(view));
        }
    }

    private void retryDetails(View view) {
        loadData();
    }

    private void onCategoriesLoaded(CategoriesOutput categoriesOutput) throws Exception {
        // The response must be successful and carry data. Otherwise categories keeps its previous
        // contents and an error is shown.
        if (categoriesOutput != null && categoriesOutput.isSuccessful() && categoriesOutput.getData() != null) {
            categories = categoriesOutput.getData();
            // If every category has order 0, the server gave no order, and list positions are used
            // instead. For example, orders [0,0,0] become [0,1,2], while [0,3,0] is left as it is
            // because one entry is non-zero.
            boolean isOrderDefined = false;
            for(Category category : categories) {
                if (category.getOrder() != 0) {
                    isOrderDefined = true;
                    break;
                }
            }
            // Without any order from the server, categories keep their list position
            if (!isOrderDefined) {
                for(int i = 0 ; i < categories.size() ; i++) {
                    Category categoryToModify = categories.get(i);
                    categoryToModify.setOrder(i);
                }
            }
            // The "all" entry is prepended after ordering, so it is not numbered. Its index 0 and
            // this exact id are what buildDiscountRequests and wrapCategoryDiscounts rely on to
            // skip it. The list modified here is the one taken from the response.
            categories.add(0, new Category("00000000-0000-0000-0000-000000000001", "00000000-0000-0000-0000-000000000001", getString(R.string.category_all), false));
        } else {
            showError(null, view -> retryCategories(view));
        }
    }

    private void retryCategories(View view) {
        loadData();
    }

    @SuppressWarnings("unchecked")
    private ObservableSource loadDiscountSources(Pair p) throws Exception {
        List<Observable> requests = new ArrayList<>();
        requests.add(loadSavedDiscounts());
        requests.addAll(buildDiscountRequests());
        return Observable.fromIterable(requests).flatMap(obs ->
                ((Observable<?>)obs).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Works on a copy, so groups keeps its GASTR entry. Only the first GASTR group is removed.
     */
    private List<CategoryGroup> removeGastro(List<CategoryGroup> list) {
        list = new ArrayList<>(list);
        final Iterator<CategoryGroup> iterator = list.iterator();
        while (iterator.hasNext()) {
            CategoryGroup iteratedGroup = iterator.next();
            if (iteratedGroup.getCategory() != null
                    && "GASTR".equals(iteratedGroup.getCategory().getCode())) {
                iterator.remove();
                break;
            }
        }
        return list;
    }

    /**
     * The saved-discounts list and counter are updated inside loadSavedDiscounts' doOnNext. A
     * stream error is shown with a retry that reloads the whole screen.
     */
    private void subscribeSavedDiscounts() {
        disposables.add(loadSavedDiscounts().subscribe(discountListOutput -> {
            logSavedDiscounts(discountListOutput);
        }, throwable -> {
            onSavedDiscountsError(throwable);
        }));
    }

    private void onSavedDiscountsError(Throwable e) throws Exception {
        Logger.log("getSavedDiscounts: ", e);
        showError(e, view -> retrySavedDiscounts(view));
    }

    private void retrySavedDiscounts(View view) {
        loadData();
    }

    /**
     * Results are stored and the counter view updated on the main thread, before any subscriber
     * sees them. The same observable is also part of the full load chain.
     */
    private Observable<DiscountListOutput> loadSavedDiscounts() {
        return Observable.wrap(goodieService.getValue().getSavedDiscounts(shoppingMallId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onSavedDiscountsLoaded);
    }

    private void onSavedDiscountsLoaded(DiscountListOutput discountListOutput) throws Exception {
        if (discountListOutput != null && discountListOutput.isSuccessful()) {
            savedDiscounts = discountListOutput.getData();
            // The counter shows how many discounts the user has saved in this mall.
            savedDiscountsIconView.setCounter(savedDiscounts.size());
        } else {
            showError(null, view -> retryDiscounts(view));
        }
    }

    private void retryDiscounts(View view) {
        loadData();
    }

    /**
     * Clears the merge state so a reload starts from empty maps. Only the "all" entry is skipped
     * when building requests. Each category request is filtered by category name and mall name,
     * with the fixed paging arguments shown. details must already be set, because its name is used
     * as a filter.
     */
    private List<Observable> buildDiscountRequests() {
        groups.clear();
        discountGroupsByCategory.clear();
        groupsByCategory.clear();
        // Index 0 is the "all" category, which gets no request
        currentDiscountIndex = 1;
        List<Observable> discountGroupedRequests = new ArrayList<>();
        for (Category category : categories) {
            if (!"00000000-0000-0000-0000-000000000001".equals(category.getId())) {
                List<FilterType> categoryFilters = new ArrayList<>();
                categoryFilters.add(new FilterType(GroupFilterType.CategoryName.toString(), category.getName()));
                categoryFilters.add(new FilterType(GroupFilterType.ShoppingMallName.toString(), details.getName()));
                // The requests are wrapped but not subscribed. They start only when the flatMap
                // below subscribes to them.
                discountGroupedRequests.add(Observable.wrap(goodieService.getValue().getDiscountBrandGroupedList(new FilterInput(categoryFilters), 999, "")));
            }
        }
        FilterInput groupFilter = new FilterInput();
        groupFilter.addFilter(new FilterType(GroupFilterType.ShoppingMallName.toString(), details.getName()));
        // A single request for the mall's brands grouped by category name. Its results are stored
        // on the computation scheduler.
        Observable<GroupedBrandsOutput> groupedBrands = Observable.wrap(goodieService.getValue().getGroupedBrands(groupFilter, BrandGroupBy.CategoryName.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(this::onGroupedBrandsLoaded)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());

        // flatMap calls wrapCategoryDiscounts once per request, in list order. The shared counter
        // then pairs the i-th request with categories.get(i + 1). For example, with categories
        // [all, A, B], the requests for A and B get indexes 1 and 2.
        Observable discountsZip = Observable.fromIterable(discountGroupedRequests).flatMap(obs ->
                wrapCategoryDiscounts(obs));
        List<Observable> requests = new ArrayList<>();
        requests.add(discountsZip);
        requests.add(groupedBrands);
        return requests;
    }

    /**
     * Groups with a blank key are skipped, and so are groups with no brands. A group is matched to
     * a category by name and stored under that category's code. If two categories share a name,
     * both get the same brand set.
     */
    private void onGroupedBrandsLoaded(GroupedBrandsOutput groupedBrandsOutput) throws Exception {
        if (groupedBrandsOutput != null && groupedBrandsOutput.isSuccessful()) {
            List<BrandGroup> brandGroups = groupedBrandsOutput.getData();
            if (brandGroups != null) {
                for (BrandGroup brandGroup : brandGroups) {
                    if (brandGroup != null && !TextUtils.isEmpty(brandGroup.getGroupingKey())) {
                        LinkedHashSet<BrandDiscounts> brandItems = new LinkedHashSet<>();
                        for (Brand brand : brandGroup.getBrands()) {
                            BrandDiscounts item = new BrandDiscounts(brand.getId());
                            item.setName(brand.getName());
                            item.setLogoUrl(brand.getLogo());
                            brandItems.add(item);
                        }

                        if (!brandItems.isEmpty()) {
                            for (Category category : categories) {
                                if (brandGroup.getGroupingKey().equals(category.getName())) {
                                    CategoryGroup group = new CategoryGroup(category, brandItems);
                                    groupsByCategory.put(category.getCode(), group);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The category is read before the counter moves on, so the callback keeps the category that
     * belongs to this request even though responses arrive in any order.
     */
    private ObservableSource wrapCategoryDiscounts(Observable discountObs) throws Exception {
        final Category category = categories.get(currentDiscountIndex);
        Observable discountWrappers = discountObs.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .doOnNext(categoryDiscounts -> {
                    onCategoryDiscountsLoaded(category, (DiscountGroupedListOutput) categoryDiscounts);
                });
        currentDiscountIndex++;
        return discountWrappers;
    }

    /**
     * Each non-empty discount group becomes one brand entry. Its id and logo come from the group's
     * first discount and its name from the grouping key. A category with no such groups is not
     * stored.
     */
    private void onCategoryDiscountsLoaded(Category category, DiscountGroupedListOutput categoryDiscounts) throws Exception {
        if (categoryDiscounts != null && categoryDiscounts.getData() != null) {
            LinkedHashSet<BrandDiscounts> brands = new LinkedHashSet<>();
            for (DiscountGroup discountGroup : categoryDiscounts.getData()) {
                List<Discount> discounts = discountGroup.getDiscounts();
                if (discounts != null && !discounts.isEmpty()) {
                    BrandDiscounts item = new BrandDiscounts(discounts.get(0).getBrandId());
                    item.setName(discountGroup.getGroupingKey());
                    item.setDiscounts(discounts);
                    item.setLogoUrl(discounts.get(0).getBrandLogo());
                    brands.add(item);
                }
            }
            if (!brands.isEmpty()) {
                CategoryGroup cg = new CategoryGroup(category, brands);
                discountGroupsByCategory.put(category.getCode(), cg);
            }
        }
    }

    /**
     * The model and the icon change before the request is sent, so the heart responds at once. The
     * result handlers revert both if the call fails.
     */
    private void setObserved(ShoppingMallDetailsOutput details, boolean isObserved) {
        details.setObserved(isObserved);
        updateObserveIcon(isObserved);
        disposables.add(goodieService.getValue().postShoppingMallObserved(
                new ShoppingMallObserveInput(shoppingMallId, isObserved))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseOutput -> {
                    onObserveResult(isObserved, details, baseOutput);
                }, throwable -> {
                    onObserveError(isObserved, details, throwable);
                }));
    }

    /**
     * An unsuccessful or null response reverts the model and the icon. A success broadcasts an
     * ObserveEvent and records analytics. Either way the listener reports the outcome, with the
     * error flag set on failure.
     */
    private void onObserveResult(boolean isObserved, ShoppingMallDetailsOutput details, BaseOutput baseOutput) throws Exception {
        boolean isError = baseOutput == null || !baseOutput.isSuccessful();
        if (isError) {
            updateObserveIcon(!isObserved);
            details.setObserved(!isObserved);
        } else {
            eventBus.getValue().post(new ObserveEvent(shoppingMallId, isObserved));
            if (isObserved) {
                Analytics.trackObserve(shoppingMallId);
            } else {
                Analytics.trackUnobserve(shoppingMallId);
            }
        }

        itemLovedListener.onItemLovedStateChange(
                new ItemLovedChangeEvent(
                        shoppingMallId,
                        ItemLovedChangeEvent.ItemType.SHOPPING_MALL,
                        isObserved,
                        isError,
                        null
                )
        );
    }

    /**
     * A failed request reverts the model and the icon the same way, and always reports an error.
     */
    private void onObserveError(boolean isObserved, ShoppingMallDetailsOutput details, Throwable throwable) throws Exception {
        Logger.log(throwable, "postMallObserve: ");
        updateObserveIcon(!isObserved);
        details.setObserved(!isObserved);

        itemLovedListener.onItemLovedStateChange(
                new ItemLovedChangeEvent(
                    shoppingMallId,
                    ItemLovedChangeEvent.ItemType.SHOPPING_MALL,
                    isObserved,
                    true,
                    null
                )
        );
    }

    /**
     * Runs only after all data has loaded, and it requires details to be set. The toolbar titles
     * start transparent, and onOffsetChanged fades them in as the app bar collapses.
     */
    private void setupViews() {
        toolbarTopTitle.setAlpha(0.0f);
        toolbarBottomTitle.setAlpha(0.0f);
        final int initialBackgroundColor = ContextCompat.getColor(requireContext(), R.color.main_dark_blue);
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) ->
                onOffsetChanged(
                        initialBackgroundColor,
                        appBarLayout,
                        verticalOffset
                )
        );

        // With a null top title, the mall name goes into the top view and the bottom view is
        // hidden.
        setToolbarTitles(null, details.getName());

        searchEntryPointView.setGlobalSearchContext(ListingConfig.Companion.forShoppingMall(shoppingMallId, details.getName()));

        Glide.with(getContext())
                .load(details.getLogo())
                .into(new ImageTarget(logoImageView));
        Glide.with(getContext())
                .load(details.getPicture())
                .into(new ImageTarget(photoImageView));

        titleTextView.setText(details.getName());
        // Both times are read as "hours:minutes". A missing or malformed value lands in the catch
        // block, which leaves the open/closed text unchanged.
        try {
            int openFrom = Integer.parseInt(details.getTodayOpenFrom().split(":")[0]);
            int openFromMins = Integer.parseInt(details.getTodayOpenFrom().split(":")[1]);
            int openTo = Integer.parseInt(details.getTodayOpenTo().split(":")[0]);
            int openToMins = Integer.parseInt(details.getTodayOpenTo().split(":")[1]);
            Calendar openTime = Calendar.getInstance();
            Calendar closeTime = Calendar.getInstance();
            Calendar currentTime = Calendar.getInstance();
            openTime.set(Calendar.HOUR_OF_DAY, openFrom);
            openTime.set(Calendar.MINUTE, openFromMins);
            closeTime.set(Calendar.HOUR_OF_DAY, openTo);
            closeTime.set(Calendar.MINUTE, openToMins);

            // A closing time earlier than the opening time means the mall closes after midnight,
            // so the close moves to the next day, or the opening to the previous day when it is
            // still before the close. For example, 10:00 to 02:00 makes the close 02:00 tomorrow,
            // or at 01:00 the opening 10:00 yesterday. Both ends count as open.
            if (closeTime.compareTo(openTime) < 0) {
                if (currentTime.compareTo(closeTime) <= 0) {
                    openTime.add(Calendar.DATE, -1);
                } else {
                    closeTime.add(Calendar.DATE, 1);
                }
            }

            // Both ends count as open. For example, with 09:00 to 21:00 the mall shows as open at
            // exactly 21:00.
            if (currentTime.compareTo(openTime) >= 0 && currentTime.compareTo(closeTime) <= 0) {
                detailsTextView.setText(R.string.shopping_mall_details_open);
            } else {
                detailsTextView.setText(R.string.shopping_mall_details_close);
            }
        } catch (Exception e) {
            Logger.log(e, "initView: ");
        }

        // The raw time strings are shown even when parsing them failed above.
        openHourTextView.setText(String.format(getString(R.string.opening_hours_value),
                details.getTodayOpenFrom(), details.getTodayOpenTo()));
        observeTextView.setOnClickListener(this::onObserveClick);
        updateObserveIcon(details.isObserved());

        final FragmentPagesAdapter mallPagerAdapter =
                new FragmentPagesAdapter(getChildFragmentManager(), getResources(), shoppingMallId, position);
        // Up to three pages on each side stay alive. Swiping is disabled, so only the tabs change
        // pages.
        mainViewPager.setOffscreenPageLimit(3);
        mainViewPager.setSwipeable(false);
        mainViewPager.setAdapter(mallPagerAdapter);
        // The tab chosen by newInstance, defaulting to the first.
        int selectedTabIndex = getArguments().getInt("selectedTabIndex", 0);
        mainViewPager.setCurrentItem(selectedTabIndex, false);
        mainTabLayout.setupWithViewPager(mainViewPager);
        FontUtils.applyFont(mainTabLayout, R.font.montserrat_regular, getContext());

        updateSaveInstructions();

        showContent(true);
    }

    /**
     * Progress is the collapse offset over the photo height, clamped to 0..1. For example, with a
     * photo 400 high and an offset of -100, progress is 0.25. That sets the toolbar alpha to
     * (int)(0.25*255) = 63 and the top title alpha to 0.25. The bottom title fades over the full
     * scroll range instead.
     */
    private void onOffsetChanged(int initialBackgroundColor, AppBarLayout appBarLayout, int verticalOffset) {
        float titleHeight = photoImageView.getMeasuredHeight();
        float progress;
        if (titleHeight > 0) {
            progress = Math.min(1.0f, Math.max(0, Math.abs((float)verticalOffset / titleHeight)));
        } else {
            progress = 0;
        }
        int backgroundColor = ColorUtils.setAlphaComponent(initialBackgroundColor, (int)(progress * 255.0f));
        mainToolbar.setBackgroundColor(backgroundColor);
        toolbarTopTitle.setAlpha(progress);
        toolbarBottomTitle.setAlpha(Math.abs((float)verticalOffset / (float) appBarLayout.getTotalScrollRange()));

        // The flag is false only when the offset equals the whole scroll range, that is, when the
        // bar is fully collapsed. Listeners fire each time it changes back to true.
        boolean newToolbarTitleState = !(1 - Math.abs((float)verticalOffset / (float) appBarLayout.getTotalScrollRange()) == 0);
        if (newToolbarTitleState != isToolbarTitleVisible) {
            isToolbarTitleVisible = newToolbarTitleState;
            if (isToolbarTitleVisible) {
                for (OnObserveChangeListener listener : observeChangeListeners) {
                    listener.onChanged();
                }
            }
        }
    }

    /**
     * setObserved flips details first, so the check below reads the new state.
     */
    private void onObserveClick(View v) {
        setObserved(details, !details.isObserved());
        if (details.isObserved()) {
            Analytics.trackFavouriteAdded();
        } else {
            Analytics.trackFavouriteRemoved();
        }
    }

    private void updateObserveIcon(boolean isObserved) {
        if (isObserved) {
            observeTextView.setImageDrawable(ContextCompat.getDrawable(
                    observeTextView.getContext(), R.drawable.heart_shadow_pink_icon));
        } else {
            observeTextView.setImageDrawable(ContextCompat.getDrawable(
                    observeTextView.getContext(), R.drawable.heart_shadow_grey_icon));
        }
    }

    /**
     * Passes the saved discounts as last loaded, the categories including the "all" entry, and the
     * mall name.
     */
    @OnClick
    public void onBottomBarClick() {
        startActivity(
                SavedOffersActivity.createIntent(
                        getContext(),
                        savedDiscounts,
                        categories,
                        details.getName()
                )
        );
    }

    @OnClick
    public void onMallSearchClick() {
        // Search is scoped to the mall only once its details have loaded; before that the tap does
        // nothing.
        if (details!= null) {
            startActivity(MainSearchActivity.createIntentForMall(getContext(), details.getName(), details.getId()));
        }
    }

    @OnClick
    void onBackClick() {
        getActivity().finish();
    }

    /**
     * Collapses the app bar with animation, broadcasts a ScrollEvent and switches to the page at
     * index 3.
     */
    @OnClick
    public  void  onTitleHourClick() {
        appBarLayout.setExpanded(false, true);
        eventBus.getValue().post(new ScrollEvent());
        mainViewPager.setCurrentItem(3);
    }

    /**
     * Only hides the instructions. The preference was already set when they were shown.
     */
    @OnClick
    public void onSaveInstructionsClick() {
        saveInstructionsShown = false;
        saveInstructions.setVisibility(View.GONE);
    }

    /**
     * Shown at most once: only if the caller asked for it and the preference is not yet set, and
     * showing it sets the preference. The pager becomes visible in both cases.
     */
    private void updateSaveInstructions() {
        if (saveInstructionsShown && !saveInstructionsPrefs.getValue().isSaveInstructionShowed()) {
            saveInstructions.setVisibility(View.VISIBLE);
            saveInstructionsPrefs.getValue().setSaveInstructionShowed(true);
        } else {
            saveInstructions.setVisibility(View.GONE);
        }
        mainViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Cancels the load chain, the session subscription and any observe request still pending.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Notified from onOffsetChanged whenever the toolbar title state changes back to visible.
     */
    private List<OnObserveChangeListener> observeChangeListeners = new ArrayList<>();

    public interface OnObserveChangeListener {
        void onChanged();
    }

    private static void logSavedDiscounts(DiscountListOutput discountListOutput) throws Exception {
    }

    /**
     * Lets the anonymous observer in loadData restart the load on this fragment.
     */
    static void retry(ShoppingMallDetailsFragment fragment) {
        fragment.loadData();
    }

}
