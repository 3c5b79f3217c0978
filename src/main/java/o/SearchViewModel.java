package o;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

import app.CategoryMode;
import app.ListingConfig;
import app.ListingParams;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.request.DiscountIdInput;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.Discount;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.output.search.DiscountSearchGroup;
import pl.ixvenia.datasource.model.response.output.search.SearchBrandResultItemApi;
import pl.ixvenia.datasource.model.response.output.search.SearchOutput;
import pl.ixvenia.datasource.model.response.output.search.SearchResultItemApi;
import pl.ixvenia.datasource.model.response.output.search.SearchShoppingMallResultItemApi;
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * The search screen's state (GlobalSearchActivity and its result pages): the suggestions for the
 * typed text, the current search and its result tabs, the selected tab and the items that a page
 * saved or observed.
 *
 * A search asks the API (v3 search, the category as a filter, the default location) and makes one
 * tab per kind of item found (brands, discounts, shopping malls). When a search in a category finds
 * nothing, the screen's own context is kept as the pending one, and the empty view offers it.
 */
public final class SearchViewModel extends AndroidViewModel {
    private final GoodieService service;
    private final SearchRepository repository;
    private final LocationDefaults locationDefaults = new LocationDefaults();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final SerialDisposable suggestionRequest = new SerialDisposable();
    private final MutableLiveData<SearchResultsHolder> searchResults = new MutableLiveData<>();
    private final MutableLiveData<List<SearchSuggestionsView.DataModel>> suggestions = new MutableLiveData<>();
    private final MutableLiveData<ItemLovedChangeEvent> itemLoved = new MutableLiveData<>();
    private List<SearchTab> tabs = Collections.emptyList();
    private int selectedTab;
    private ListingParams searchParams;
    private ListingConfig lastContext;
    private ListingConfig pendingContext;
    private String query = "";
    private String categoryId;

    public SearchViewModel(Application application, GoodieService service, SearchRepository repository) {
        super(application);
        this.service = service;
        this.repository = repository;
        disposables.add(suggestionRequest);
    }

    public LiveData<SearchResultsHolder> getSearchResults() {
        return searchResults;
    }

    public LiveData<List<SearchSuggestionsView.DataModel>> getSuggestions() {
        return suggestions;
    }

    /** The save or observe changes that the result pages report; the screen shows each. */
    public MutableLiveData<ItemLovedChangeEvent> getItemLoved() {
        return itemLoved;
    }

    public void setSearchParams(ListingParams params) {
        this.searchParams = params;
    }

    public String getQuery() {
        return query;
    }

    public CategoryMode getSelectedTab() {
        return selectedTab < tabs.size() ? tabs.get(selectedTab).getType() : CategoryMode.BRANDS;
    }

    public void selectTab(int position) {
        this.selectedTab = position;
    }

    /** The tab's kind as the analytics name it; null past the last tab. */
    public String getTabLabel(int position) {
        return position < tabs.size() ? tabs.get(position).getType().name() : null;
    }

    /** The pending context once: a second call gives null. */
    public ListingConfig consumePendingContext() {
        ListingConfig context = pendingContext;
        pendingContext = null;
        return context;
    }

    /** Runs the last search again, in the category of its context. */
    public void refresh() {
        if (lastContext != null) {
            search(query, lastContext.getCategoryId(), lastContext);
        }
    }

    /**
     * With no text, the user's recent searches and the popular phrases; with text, the API's
     * suggestions for it. Each list comes under its header row (the renderer titles it by its type).
     */
    public void updateSuggestions(String text) {
        if (TextUtils.isEmpty(text)) {
            suggestionRequest.set(repository.getSuggestions(SearchSuggestionEntity.Type.HISTORY)
                    .zipWith(repository.getSuggestions(SearchSuggestionEntity.Type.POPULAR), (history, popular) -> {
                        List<SearchSuggestionsView.DataModel> list = new ArrayList<>();
                        addSuggestions(list, history, SearchSuggestionsView.DataModel.SuggestionType.LATEST);
                        addSuggestions(list, popular, SearchSuggestionsView.DataModel.SuggestionType.POPULAR);
                        return list;
                    })
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(suggestions::setValue, error -> suggestions.setValue(Collections.emptyList())));
        } else {
            suggestionRequest.set(service.getSearchSuggestRx2(text)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(output -> {
                        List<SearchSuggestionsView.DataModel> list = new ArrayList<>();
                        addSuggestions(list, output.getData(), SearchSuggestionsView.DataModel.SuggestionType.COMMON);
                        addSuggestions(list, output.getPopularSuggestions(), SearchSuggestionsView.DataModel.SuggestionType.POPULAR);
                        suggestions.setValue(list);
                    }, error -> suggestions.setValue(Collections.emptyList())));
        }
    }

    private void addSuggestions(List<SearchSuggestionsView.DataModel> list, List<String> texts,
                                SearchSuggestionsView.DataModel.SuggestionType type) {
        if (texts == null || texts.isEmpty()) {
            return;
        }
        list.add(new SearchSuggestionsView.DataModel(null, type, true));
        for (String text : texts) {
            list.add(new SearchSuggestionsView.DataModel(text, type, false));
        }
    }

    /**
     * Searches the text in the category (none: every category). A successful search is saved in
     * the history; its tabs replace the old ones and the first tab is selected.
     */
    public void search(String text, String category, ListingConfig context) {
        this.query = text == null ? "" : text;
        this.categoryId = category;
        this.lastContext = context;
        searchResults.setValue(new SearchResultsHolder(ResponseWrapper.loading(null)));
        List<String> categories = TextUtils.isEmpty(category) ? new ArrayList<>() : Collections.singletonList(category);
        disposables.add(service.getSearchV3(locationDefaults.getDefaultLatitude(), locationDefaults.getDefaultLongitude(),
                        FilterFactory.discountsFilter(categories, AvailabilityType.Both, null, null), query, "0")
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::onSearchOutput,
                        error -> searchResults.setValue(new SearchResultsHolder(ResponseWrapper.error(error, null)))));
    }

    private void onSearchOutput(SearchOutput output) {
        if (output == null || !output.isSuccessful()) {
            searchResults.setValue(new SearchResultsHolder(ResponseWrapper.error(new IllegalStateException("search failed"), null)));
            return;
        }
        disposables.add(repository.saveSearchPhrase(query).subscribeOn(RxSchedulers.io()).subscribe(() -> { }, error -> { }));
        List<SearchTab> found = new ArrayList<>();
        addTab(found, CategoryMode.BRANDS, R.string.search_result_brand, output.getBrands(), SearchViewModel::brandEntries);
        addTab(found, CategoryMode.DISCOUNTS, R.string.search_result_discount, output.getDiscounts(), SearchViewModel::discountEntries);
        addTab(found, CategoryMode.SHOPPING_MALLS, R.string.search_result_mall, output.getShoppingMalls(), SearchViewModel::mallEntries);
        this.tabs = found;
        this.selectedTab = 0;
        SearchResultsInfo info = null;
        if (found.isEmpty()) {
            // Nothing in the chosen category: the screen's own context is offered instead.
            boolean narrowed = !TextUtils.isEmpty(categoryId) && lastContext != null
                    && !TextUtils.equals(categoryId, lastContext.getCategoryId());
            pendingContext = narrowed ? lastContext : null;
            info = new SearchResultsInfo(narrowed ? getApplication().getString(R.string.search_see_for_you) : "",
                    getApplication().getString(R.string.search_no_results));
        }
        searchResults.setValue(new SearchResultsHolder(ResponseWrapper.success(new SearchResultsData(found, 0, info, output)),
                output.getBrandId() != null));
    }

    private static <T> void addTab(List<SearchTab> tabs, CategoryMode type, int title, List<T> items,
                                   Function<List<T>, List<SearchResultEntry>> entries) {
        if (items != null && !items.isEmpty()) {
            tabs.add(new SearchTab(type, title, items.size(), entries.apply(items)));
        }
    }

    private static List<SearchResultEntry> brandEntries(List<SearchBrandResultItemApi> brands) {
        List<SearchResultEntry> entries = new ArrayList<>();
        for (SearchBrandResultItemApi brand : brands) {
            entries.add(() -> brandItem(brand.getLogo(), brand.isObserved(), brand.getId(), brand.getName(), brand.getShoppingMallId()));
        }
        return entries;
    }

    /** Offers of the flyer type are flyers, the other offers products. */
    private static List<SearchResultEntry> discountEntries(List<DiscountSearchGroup> groups) {
        List<SearchResultEntry> entries = new ArrayList<>();
        for (DiscountSearchGroup group : groups) {
            for (SearchResultItemApi discount : group.getDiscounts()) {
                entries.add(() -> discount.getDiscountType() == DiscountType.Flyer ? (SearchItem) new FlyerItem(discount) : new ProductItem(discount));
            }
        }
        return entries;
    }

    /** A mall is listed as a brand whose mall is itself. */
    private static List<SearchResultEntry> mallEntries(List<SearchShoppingMallResultItemApi> malls) {
        List<SearchResultEntry> entries = new ArrayList<>();
        for (SearchShoppingMallResultItemApi mall : malls) {
            entries.add(() -> brandItem(mall.getLogo(), false, mall.getId(), mall.getName(), mall.getId()));
        }
        return entries;
    }

    private static CoreBrandModel brandItem(String logo, boolean observed, String id, String name, String mallId) {
        return new CoreBrandModel(logo == null ? "" : logo, observed, null, null, null, id, name == null ? "" : name,
                null, null, mallId, null, false, false);
    }

    /** The items that the gallery pages through, in the page's order. */
    public List<SearchItem> prepareItems(List<SearchItem> items) {
        return items;
    }

    /** The brand that the last search matched (its id in the answer), when the page lists it. */
    public CoreBrandModel findBrand(int pageIndex) {
        SearchResultsHolder holder = searchResults.getValue();
        SearchResultsData data = holder == null ? null : holder.getResponse().getData();
        if (data == null || data.getOutput() == null || data.getOutput().getBrandId() == null || pageIndex >= data.getTabs().size()) {
            return null;
        }
        for (SearchResultEntry entry : data.getTabs().get(pageIndex).getEntries()) {
            SearchItem item = entry.toItem();
            if (item instanceof CoreBrandModel && data.getOutput().getBrandId().equals(((CoreBrandModel) item).getId())) {
                return (CoreBrandModel) item;
            }
        }
        return null;
    }

    /** No page opens its first item by itself; only a matched brand opens (findBrand). */
    public boolean isAutoOpenEnabled() {
        return false;
    }

    /** The heart of a brand: observes it, or stops; the page reports the change (getItemLoved). */
    public void onBrandSelected(CoreBrandModel brand) {
        boolean observe = !brand.isObserved();
        disposables.add(service.postObservedBrandRx2(new ObservedBrandInput(brand.getId(), observe ? OperationMode.SAVE : OperationMode.REMOVE))
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    brand.setObserved(observe);
                    itemLoved.setValue(new ItemLovedChangeEvent(brand.getId(), ItemLovedChangeEvent.ItemType.BRAND, observe, false, null));
                }, error -> itemLoved.setValue(new ItemLovedChangeEvent(brand.getId(), ItemLovedChangeEvent.ItemType.BRAND, observe, true, null))));
    }

    /** The heart of a product: saves the offer, or removes it; the page reports the change (getItemLoved). */
    public void onProductSelected(ProductItem product) {
        Discount discount = product.getProduct();
        boolean save = !discount.isSaved();
        DiscountIdInput input = new DiscountIdInput(discount.getId());
        disposables.add((save ? service.postDiscountSaveRx2(input).map(output -> true) : service.postDiscountRemoveRx2(input).map(output -> true))
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(result -> {
                    discount.setSaved(save);
                    itemLoved.setValue(new ItemLovedChangeEvent(discount.getId(), ItemLovedChangeEvent.ItemType.DISCOUNT, save, false, null));
                }, error -> itemLoved.setValue(new ItemLovedChangeEvent(discount.getId(), ItemLovedChangeEvent.ItemType.DISCOUNT, save, true, null))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
