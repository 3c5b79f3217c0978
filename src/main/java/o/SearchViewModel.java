package o;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.CategoryMode;
import app.ListingConfig;
import app.ListingParams;
import io.reactivex.disposables.CompositeDisposable;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.output.search.SearchOutput;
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
     * suggestions for it. Each list comes under its title row.
     */
    public void updateSuggestions(String text) {
        if (TextUtils.isEmpty(text)) {
            disposables.add(repository.getSuggestions(SearchSuggestionEntity.Type.HISTORY)
                    .zipWith(repository.getSuggestions(SearchSuggestionEntity.Type.POPULAR), (history, popular) -> {
                        List<SearchSuggestionsView.DataModel> list = new ArrayList<>();
                        addSuggestions(list, history, SearchSuggestionsView.DataModel.SuggestionType.LATEST, R.string.search_history);
                        addSuggestions(list, popular, SearchSuggestionsView.DataModel.SuggestionType.POPULAR, R.string.popular_phrases);
                        return list;
                    })
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(suggestions::setValue, error -> suggestions.setValue(Collections.emptyList())));
        } else {
            disposables.add(service.getSearchSuggestRx2(text)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(output -> {
                        List<SearchSuggestionsView.DataModel> list = new ArrayList<>();
                        addSuggestions(list, output.getData(), SearchSuggestionsView.DataModel.SuggestionType.COMMON, R.string.search_suggestions);
                        addSuggestions(list, output.getPopularSuggestions(), SearchSuggestionsView.DataModel.SuggestionType.POPULAR, R.string.popular_phrases);
                        suggestions.setValue(list);
                    }, error -> suggestions.setValue(Collections.emptyList())));
        }
    }

    private void addSuggestions(List<SearchSuggestionsView.DataModel> list, List<String> texts,
                                SearchSuggestionsView.DataModel.SuggestionType type, int title) {
        if (texts == null || texts.isEmpty()) {
            return;
        }
        list.add(new SearchSuggestionsView.DataModel(getApplication().getString(title), type, true));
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
        addTab(found, CategoryMode.BRANDS, R.string.search_result_brand, output.getBrands());
        addTab(found, CategoryMode.DISCOUNTS, R.string.search_result_discount, output.getDiscounts());
        addTab(found, CategoryMode.SHOPPING_MALLS, R.string.search_result_mall, output.getShoppingMalls());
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
        searchResults.setValue(new SearchResultsHolder(ResponseWrapper.success(new SearchResultsData(found, 0, info, output))));
    }

    private static void addTab(List<SearchTab> tabs, CategoryMode type, int title, List<?> items) {
        if (items != null && !items.isEmpty()) {
            tabs.add(new SearchTab(type, title, items.size()));
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
