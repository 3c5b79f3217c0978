/*
 * Search screen: suggestions appear while the user types, and a submitted phrase runs a
 * location-based search whose results are shown as filter tabs. A cold text observable wraps a
 * TextWatcher on the search field. It is debounced, sent to the suggestion API and rendered, and
 * its subscription is disposed while a search runs and rebuilt afterwards. A search shows
 * progress, asks for a location, calls the search API, saves successful phrases and then shows
 * either tabs, an empty state or an error with retry. The four state views are switched by
 * showProgress, showContent, showError and showNoResults, and each one hides the others.
 */
package pl.ixvenia.feature.search.ui.screen.filteredresult;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import o.AnalyticsTracker;
import o.BaseActivity;
import io.reactivex.disposables.Disposable;
import common.ErrorLogger;
import o.ErrorView;
import o.LocationHelper;
import o.MainThreadSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import o.RxErrors;
import o.RxSchedulers;
import app.SearchTracker;
import app.DiscountTracker;
import o.SearchRepository;
import o.FilterFactory;
import common.SearchResultsPager;
import o.SearchResultsPagerAdapter;
import common.FilterTabLayout;
import o.ServiceLocator;
import io.reactivex.SingleSource;
import o.ViewTransitions;
import o.LocationDefaults;

import pl.ixvenia.datasource.repository.GoodieService;

import pl.ixvenia.datasource.model.response.AvailabilityType;
import pl.ixvenia.datasource.model.response.output.SearchSuggestOutput;
import pl.ixvenia.datasource.model.response.output.search.DiscountSearchGroup;
import pl.ixvenia.datasource.model.response.output.search.SearchOutput;
import pl.ixvenia.datasource.model.response.output.search.SearchResultItemApi;
import pl.ixvenia.datasource.model.response.output.search.SearchShoppingMallResultItemApi;
import pl.ixvenia.datasource.model.storage.SearchSuggestionEntity;
import pl.ixvenia.prd.R;

public class MainSearchActivity extends BaseActivity implements MainSearchSuggestionsAdapter.SuggestionClickListener {
    /**
     * Nullable because the layout may not contain this view; every use checks it for null first.
     */
    @Nullable
    @BindView(R.id.clearTextSearchButton)
    View clearTextSearchButton;

    /**
     * Gets focus in performSearch so the search field loses it once a search starts.
     */
    @BindView(R.id.dummyView)
    View dummyView;

    @BindView(R.id.backIcon)
    ImageView backIcon;

    @BindView(R.id.searchEt)
    EditText searchEt;

    @BindView(R.id.search_suggestions_rv)
    RecyclerView searchSuggestionsRv;

    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.searchFilterTabLayout)
    FilterTabLayout searchFilterTabLayout;

    @BindView(R.id.searchResultsViewPager)
    SearchResultsPager searchResultsViewPager;

    @BindView(R.id.searchSuggestionsContainer)
    View searchSuggestionsContainer;

    @BindView(R.id.searchResultsContainer)
    View searchResultsContainer;

    @BindView(R.id.contentContainer)
    View contentContainer;

    @BindView(R.id.progressBar)
    View progressBar;

    @BindView(R.id.searchNoResultError)
    LinearLayout searchNoResultError;

    @BindView(R.id.mainErrorInfo)
    ErrorView mainErrorInfo;

    /**
     * Created in onCreate and stopped in onDestroy; performSearch uses it to get the location for
     * each search.
     */
    private LocationHelper locationProvider;

    private MainSearchSuggestionsAdapter suggestionsAdapter;

    private SearchRepository searchRepository = ServiceLocator.get(SearchRepository.class).getValue();
    private final GoodieService searchApi = goodieService;
    /**
     * Gives the coordinates used when no location is available.
     */
    private final LocationDefaults locationDefaults = new LocationDefaults();

    private String extraMallName;
    private String extraMallId;
    private String extraCardId;
    private String extraCardName;
    private String searchPhrase;

    /**
     * Holds the last successful search result; it stays null until a search succeeds.
     */
    private SearchOutput searchOutput;
    /**
     * Built in setupHint. It is cold, so each subscription attaches its own TextWatcher and
     * removes it again when disposed.
     */
    private Observable<String> queryObservable;
    /**
     * The suggestion stream. performSearch disposes it, and handleSearchResult and handleError
     * subscribe it again.
     */
    private Disposable searchSubscription;
    /**
     * The running search request; a new search disposes the old one, so only the latest result
     * reaches handleSearchResult.
     */
    private Disposable locationSubscription;
    private String currentPhrase;
    private String resultTitle;
    /**
     * Reused for every search and cleared in showSearchResults. Enum constants in a TreeSet sort
     * by declaration order, so this order fixes the tab order.
     */
    private TreeSet<SearchFilterType> searchFilters = new TreeSet<>();

    public static Intent createIntent(final Context context,
                                      final String searchPhrase) {
        Intent intent = new Intent(context, MainSearchActivity.class);
        intent.putExtra("extra_search_phrase", searchPhrase);
        return intent;
    }

    public static Intent createIntent(final Context context) {
        return new Intent(context, MainSearchActivity.class);
    }

    /**
     * Sets the mall extras; onCreate and setupHint use them only when both name and id are
     * non-empty.
     */
    public static Intent createIntentForMall(final Context context,
                                             final String mallName,
                                             final String mallId) {
        Intent i = createIntent(context);
        i.putExtra("extra_mall_name", mallName);
        i.putExtra("extra_mall_id", mallId);
        return i;
    }

    /** No base layout: this screen sets its own content in onCreate. */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_search);
        ButterKnife.bind(this);

        locationProvider = new LocationHelper(this);

        // The mall extras are read before the title check below; a card title assigned afterwards
        // replaces the mall title.
        extraMallName = getIntent().getStringExtra("extra_mall_name");
        extraMallId = getIntent().getStringExtra("extra_mall_id");
        searchPhrase = getIntent().getStringExtra("extra_search_phrase");

        if (!TextUtils.isEmpty(extraMallName) && !TextUtils.isEmpty(extraMallId)) {
            resultTitle = String.format(getString(R.string.search_result_for), extraMallName);
        }

        extraCardId = getIntent().getStringExtra("extra_card_id");
        extraCardName = getIntent().getStringExtra("extra_card_name");

        if (!TextUtils.isEmpty(extraCardId) && !TextUtils.isEmpty(extraCardName)) {
            resultTitle = String.format(getString(R.string.search_result_card_for), extraCardName);

        }
        // Focus goes to the field first so the user can type straight away.
        searchEt.requestFocus();

        suggestionsAdapter = new MainSearchSuggestionsAdapter(this);
        suggestionsAdapter.setListener(this);
        searchSuggestionsRv.setAdapter(suggestionsAdapter);
        searchSuggestionsRv.setLayoutManager(new LinearLayoutManager(this));

        // Starts with history and popular phrases, because the field is empty at first.
        showSuggestionList(null, true);

        if (clearTextSearchButton != null) {
            clearTextSearchButton.setOnClickListener(this::clearSearchText);
        }
        searchEt.setOnEditorActionListener(this::onEditorAction);

        // setupHint creates queryObservable, so it has to run before subscribeToQueries.
        setupHint();
        subscribeToQueries(0);

        if (searchPhrase != null) {
            // setText fires the TextWatcher and queues a suggestion query. performSearch then
            // disposes the subscription at once, so that query is dropped before its 300 ms
            // debounce ends.
            searchEt.setText(searchPhrase);
            performSearch(searchPhrase, "");
        }
    }

    /**
     * Focuses the field and asks for the keyboard before clearing, so the user can type again at
     * once. Clearing fires the TextWatcher, which hides this button and shows recent suggestions.
     */
    private void clearSearchText(View v) {
        searchEt.requestFocus();

        InputMethodManager keyboard = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        if (keyboard != null) {
            keyboard.showSoftInput(searchEt, 1);
        }

        searchEt.setText("");

    }

    /**
     * Returning true consumes the keyboard search action after starting the search; other actions
     * are left to default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            performSearch(searchEt.getText().toString(), "");
            return true;
        }
        return false;
    }

    @OnClick(R.id.backIcon)
    void onBackClick() {
        AnalyticsTracker.trackBackClick();

        finish();
    }

    /**
     * Only records analytics; it does not start a search.
     */
    @OnClick(R.id.searchButton)
    void onSearchClick() {
        AnalyticsTracker.trackSearchClick();
    }

    @OnClick(R.id.btnSeeForYou)
    void onSeeForYouClick() {
        finish();
    }

    @Override
    public String getAnalyticsScreenName() {
        return "searchResult";
    }

    /**
     * When both mall and card extras are present, the mall hint wins because it is checked first.
     */
    private void setupHint() {
        if (!TextUtils.isEmpty(extraMallName) && !TextUtils.isEmpty(extraMallId)) {
            searchEt.setHint(String.format(getString(R.string.search_in), extraMallName));
        } else if (!TextUtils.isEmpty(extraCardId) && !TextUtils.isEmpty(extraCardName)) {
            searchEt.setHint(String.format(getString(R.string.search_in), extraCardName));
        } else {
            searchEt.setHint(getResources().getString(R.string.search_hint_discount_products));
        }
        queryObservable = Observable.create(this::setupTextWatcher);
    }

    /**
     * Runs on every subscription. Each text change updates the clear button and emits the text; an
     * empty field also brings back the history and popular list. The cancellable detaches the
     * watcher on dispose. If the field already has text, it is emitted right away, and
     * subscribeToQueries(1) skips exactly that emission.
     */
    private void setupTextWatcher(ObservableEmitter<String> emitter) throws Exception {
        TextWatcher tw = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearButtonVisibility();
                emitter.onNext(s.toString());
                if (TextUtils.isEmpty(s)) {
                    showSuggestionList(null, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        searchEt.addTextChangedListener(tw);
        emitter.setCancellable(() -> searchEt.removeTextChangedListener(tw));
        if (!TextUtils.isEmpty(searchEt.getText())) {
            emitter.onNext(searchEt.getText().toString());
        }
    }

    /**
     * Any earlier subscription is disposed first so two watchers never feed suggestions at once.
     * switchMap drops the request for an older query when a newer one arrives after the debounce.
     * Subscribing on the main thread keeps the TextWatcher on the UI thread.
     */
    private void subscribeToQueries(final int skip) {
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        searchSubscription = queryObservable
                .skip(skip)
                .debounce(300, TimeUnit.MILLISECONDS)
                .switchMap(this::searchSuggestions)
                .subscribeOn(MainThreadSchedulers.mainThread())
                .observeOn(MainThreadSchedulers.mainThread())
                .flatMap(this::toSuggestions)
                .subscribe(this::showSuggestions, MainSearchActivity::ignoreError);
    }

    /**
     * A failed request is logged and then ends with no items, so one network error does not end
     * the outer suggestion stream.
     */
    private ObservableSource<SearchSuggestOutput> searchSuggestions(String query) throws Exception {
        return searchApi.getSearchSuggest(query)
                .subscribeOn(RxSchedulers.io())
                .doOnError(MainSearchActivity::onSuggestError)
                .onErrorResumeNext(Observable.empty());
    }

    /**
     * Used as a doOnError consumer, so its null return value is discarded.
     */
    private static SearchSuggestOutput onSuggestError(Throwable throwable) throws Exception {
        ErrorLogger.log(throwable, "getSearchSuggest");
        return null;
    }

    /**
     * A missing, unsuccessful or empty response is skipped, so this subscription keeps running.
     */
    private ObservableSource<SearchSuggestOutput> toSuggestions(SearchSuggestOutput res) throws Exception {
        // A missing, unsuccessful or empty response is skipped, so this subscription keeps
        // running.
        if (null == res || !res.isSuccessful() || null == res.getData() || res.getData().isEmpty()) {
            return Observable.empty();
        } else {
            // andThen emits the response only after the popular suggestions have been saved.
            return searchRepository.saveSuggestions(res.getPopularSuggestions()).andThen(Observable.just(res));
        }
    }

    private void showSuggestions(SearchSuggestOutput suggestions) throws Exception {
        showSuggestionList(suggestions.getData(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (searchSubscription != null && !searchSubscription.isDisposed()) {
            searchSubscription.dispose();
        }
        if (locationSubscription != null && !locationSubscription.isDisposed()) {
            locationSubscription.dispose();
        }
        if (locationProvider != null) {
            locationProvider.stopUpdates();
        }
    }

    private void updateClearButtonVisibility() {
        if (clearTextSearchButton != null && searchEt != null) {
            if (!TextUtils.isEmpty(searchEt.getText())) {
                clearTextSearchButton.setVisibility(View.VISIBLE);
                return;
            }
            clearTextSearchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuggestionClick(String suggestion) {
        searchEt.setText(suggestion);
        performSearch(suggestion, suggestion);
    }

    /**
     * Reads HISTORY suggestions, then POPULAR, and pairs them with recent as first and popular as
     * second before building items on the main thread. It does nothing until the adapter exists;
     * onCreate creates the adapter before its first call.
     */
    private void showSuggestionList(final List<String> suggestionList, boolean recentOnly) {
        if (suggestionsAdapter != null) {
            searchRepository
                    .getSuggestions(SearchSuggestionEntity.Type.HISTORY)
                    .flatMap(this::loadPopularSuggestions)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(items -> buildSuggestionItems(recentOnly, suggestionList, items));
        }
    }

    /**
     * Chained after the history read, so popular suggestions are fetched only after history has
     * loaded.
     */
    private SingleSource<Pair> loadPopularSuggestions(final List recent) throws Exception {
        return searchRepository.getSuggestions(SearchSuggestionEntity.Type.POPULAR)
                .map(popular -> zipLists(recent, popular));
    }

    private static Pair zipLists(List recent, List popular) throws Exception {
        return new Pair(recent, popular);
    }

    @SuppressWarnings("unchecked")
    private void buildSuggestionItems(boolean recentOnly, List<String> suggestionList, Pair items) throws Exception {
        List<Object> suggestionItems = new ArrayList<>();

        if (recentOnly) {
            List<String> recent = (List<String>) items.first;
            if (recent != null && !recent.isEmpty()) {
                suggestionItems.add(getString(R.string.search_history));

                for (String phrase : recent) {
                    suggestionItems.add(new MainSearchSuggestionsAdapter.Suggestion(new SpannedString(phrase), "searchPreviousClick"));
                }
            }
            List<String> popular = (List<String>) items.second;
            if (popular != null && !popular.isEmpty()) {
                suggestionItems.add(getString(R.string.popular_phrases));
                for (String phrase : popular) {
                    SpannedString text = new SpannedString(phrase);
                    suggestionItems.add(new MainSearchSuggestionsAdapter.Suggestion(text, "searchPopularClick"));
                }
            }
        } else {
            if (suggestionList.size() != 0) {
                suggestionItems.add(getResources().getString(R.string.search_suggestions));
            }
            for (String phrase : suggestionList) {
                // The two-argument Html.fromHtml exists only from API 24; older versions use the
                // one-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    final Spanned text = Html.fromHtml(phrase, 0);
                    suggestionItems.add(new MainSearchSuggestionsAdapter.Suggestion(text, "searchHintClick"));
                } else {
                    final Spanned text = Html.fromHtml(phrase);
                    suggestionItems.add(new MainSearchSuggestionsAdapter.Suggestion(text, "searchHintClick"));
                }
            }
        }

        // An empty recentOnly list leaves the current view untouched; any server suggestion list
        // replaces the items and shows the suggestions panel.
        if (!recentOnly || !suggestionItems.isEmpty()) {
            suggestionsAdapter.setItems(suggestionItems);
            suggestionsAdapter.notifyDataSetChanged();

            showContent();
            searchResultsContainer.setVisibility(View.GONE);
            searchSuggestionsContainer.setVisibility(View.VISIBLE);
            // Elevation 0 joins the app bar to the suggestions list; the other states set it back
            // to 10.
            ViewCompat.setElevation(appBarLayout, 0);
        }
    }

    /**
     * Flattens all discount groups and gives each discount its filter types plus ALL, so the ALL
     * tab can list every discount. The tab set comes from the types found. Mall and brand tabs are
     * added after the ALL step below, so they never affect it.
     */
    private void showSearchResults(final SearchOutput searchOutput) {
        searchResultsContainer.setVisibility(View.VISIBLE);
        searchSuggestionsContainer.setVisibility(View.GONE);
        ViewCompat.setElevation(appBarLayout, 10f);
        searchFilters.clear();
        SearchTracker.trackSearchResultDisplay(String.valueOf(searchOutput.getTotalCount()));

        if (searchOutput.getDiscounts() != null && !searchOutput.getDiscounts().isEmpty()) {
            List<SearchResultItemApi> discountSearchList = new ArrayList<>();
            for (DiscountSearchGroup group : searchOutput.getDiscounts()) {
                discountSearchList.addAll(group.getDiscounts());
            }

            if (!discountSearchList.isEmpty()) {

                for (SearchResultItemApi discount : discountSearchList) {
                    // Dedicated, Sale, Promotion and Undefined all map to one DISCOUNT tab.
                    switch (discount.getDiscountType()) {
                        case Dedicated:
                        case Sale:
                        case Promotion:
                        case Undefined:
                            searchFilters.add(SearchFilterType.DISCOUNT);
                            discount.addSearchFilterType(SearchFilterType.DISCOUNT);
                            break;
                        case Event:
                            searchFilters.add(SearchFilterType.EVENT);
                            discount.addSearchFilterType(SearchFilterType.EVENT);
                            break;
                        case Flyer:
                            searchFilters.add(SearchFilterType.FLYER);
                            discount.addSearchFilterType(SearchFilterType.FLYER);
                            break;
                        case New:
                            searchFilters.add(SearchFilterType.NEW);
                            discount.addSearchFilterType(SearchFilterType.NEW);
                            break;
                    }

                    // Loyalty and online checks run for every discount whatever its type, so one
                    // item can fall under several tabs.
                    if (!TextUtils.isEmpty(discount.getLoyaltyProgramId())) {
                        searchFilters.add(SearchFilterType.LOYALTY);
                        discount.addSearchFilterType(SearchFilterType.LOYALTY);
                    }

                    if (AvailabilityType.Online.equals(discount.getAvailabilityType())) {
                        searchFilters.add(SearchFilterType.ECOMMERCE);
                        discount.addSearchFilterType(SearchFilterType.ECOMMERCE);
                    }

                    discount.addSearchFilterType(SearchFilterType.ALL);
                }

                // A single discount filter is replaced by ALL; several get ALL added
                if (searchFilters.size() == 1) {
                    searchFilters.clear();
                    searchFilters.add(SearchFilterType.ALL);
                } else if (searchFilters.size() >= 2) {
                    searchFilters.add(SearchFilterType.ALL);
                }
            }
        }

        // Added after the ALL step, so one Sale discount plus malls gives the tabs ALL and MALL.
        if (searchOutput.getShoppingMalls() != null && !searchOutput.getShoppingMalls().isEmpty()) {
            searchFilters.add(SearchFilterType.MALL);
        }

        if (searchOutput.getBrands() != null && !searchOutput.getBrands().isEmpty()) {
            searchFilters.add(SearchFilterType.BRAND);
        }

        // The TreeSet is copied into a list, so the pager gets the tabs in enum order along with
        // the optional mall or card title.
        SearchResultsPagerAdapter searchPagerAdapter = new SearchResultsPagerAdapter(this, getSupportFragmentManager(),
                new ArrayList<>(searchFilters), resultTitle);
        searchResultsViewPager.setAdapter(searchPagerAdapter);
        searchFilterTabLayout.setupWithViewPager(searchResultsViewPager);
    }

    public SearchOutput getSearchOutput() {
        return searchOutput;
    }

    public String getCurrentPhrase() {
        return currentPhrase;
    }

    /**
     * Disposes the suggestion stream so no suggestions appear over the results. searchSubscription
     * must be non-null here; onCreate subscribes before any search can start. The analytics value
     * is empty for typed searches and is the suggestion itself for suggestion clicks.
     */
    private void performSearch(final String suggestion,
                               final String analytics) {
        DiscountTracker.logSearchPair(suggestion, analytics);
        searchSubscription.dispose();

        hideKeyboard();
        dummyView.requestFocus();

        // Suggestions may contain HTML markup, which is removed before the query is sent; for
        // example "<b>shoe</b>s" becomes "shoes".
        String text;
        if (Build.VERSION.SDK_INT >= 24) {
            text = Html.fromHtml(suggestion, 0).toString();
        } else {
            text = Html.fromHtml(suggestion).toString();
        }

        fetchLocationAndSearch(text);
    }

    /**
     * Progress is shown before the location request, because the search starts only in the
     * location callback.
     */
    private void fetchLocationAndSearch(String suggestion) {
        showProgress();
        locationProvider.requestLocation(location -> searchWithLocation(suggestion, location));
    }

    private void searchWithLocation(String suggestion,
                                    Location location) {
        // If the location callback gives null, the default coordinates are used.
        String latitude = locationDefaults.getDefaultLatitude();
        String longitude = locationDefaults.getDefaultLongitude();

        if (location != null) {
            latitude = Double.toString(location.getLatitude());
            longitude = Double.toString(location.getLongitude());
        }

        if (locationSubscription != null) {
            locationSubscription.dispose();
        }
        // Only the mall and card ids narrow the filter, and availability is set to Both. The
        // request runs on the io scheduler and its result is handled on the main thread.
        locationSubscription = searchApi.getSearchV3(
                latitude,
                longitude,
                FilterFactory.discountsFilter(new ArrayList<>(), AvailabilityType.Both, extraMallId, extraCardId),
                suggestion,
                "0"
        )
                .flatMap(output -> mapResult(suggestion, output))
                .subscribeOn(RxSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(
                        searchOutput -> handleSearchResult(suggestion, location, searchOutput),
                        this::handleError
                );
    }

    /**
     * Only a successful response saves the phrase to history, and the output is passed on only
     * after the save completes. An unsuccessful output goes straight on to handleSearchResult.
     */
    private ObservableSource<SearchOutput> mapResult(final String suggestion,
                                       final SearchOutput out) throws Exception {
        if (out == null || !out.isSuccessful()) {
            return Observable.just(out);
        } else {
            return searchRepository
                    .saveSearchPhrase(suggestion)
                    .andThen(Observable.just(out));
        }
    }

    /**
     * Suggestions are subscribed again first, skipping the field's current text, so they resume
     * even when this method throws. The throw is passed to the subscriber's error handler,
     * handleError, which shows the error view.
     */
    private void handleSearchResult(final String suggestion,
                                    final Location location,
                                    final SearchOutput out) throws Exception {
        subscribeToQueries(1);

        if (out == null || !out.isSuccessful()) {
            throw RxErrors.propagate(new IllegalStateException("Null list of discounts"));
        }

        searchOutput = out;
        currentPhrase = suggestion;

        if (searchOutput.getShoppingMalls() != null && !searchOutput.getShoppingMalls().isEmpty()) {
            for (SearchShoppingMallResultItemApi item : searchOutput.getShoppingMalls()) {
                // With no location, mall distance is set to -1.0 rather than the distance the
                // server returned.
                if (location == null) {
                    item.setDistanceInMeters(-1.0);
                } else {
                    item.setDistanceInMeters(item.getDistance());
                }
            }
        }

        // Results are shown when at least one of discounts, brands or malls is non-empty;
        // otherwise the no-results view appears.
        if ((searchOutput.getDiscounts() != null && !searchOutput.getDiscounts().isEmpty()) ||
                (searchOutput.getBrands() != null && !searchOutput.getBrands().isEmpty()) ||
                (searchOutput.getShoppingMalls() != null && !searchOutput.getShoppingMalls().isEmpty())) {
            showContent();
            showSearchResults(out);
        } else {
            showNoResults();
        }
    }

    /**
     * Retry action for the error view; it searches again with the field's current text, which the
     * user may have changed.
     */
    private void onSearchClicked(final View view) {
        performSearch(searchEt.getText().toString(), "");
    }

    /**
     * Shows the error view with retry and restarts suggestions, so typing works again after a
     * failed search.
     */
    private void handleError(Throwable throwable) throws Exception {
        showError(this::onSearchClicked);

        subscribeToQueries(1);
    }

    /**
     * Errors reaching the suggestion stream are dropped, although that ends the subscription until
     * subscribeToQueries runs again.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    public void showError(@NonNull View.OnClickListener clickListener) {
        mainErrorInfo.setOnRefreshClickListener(clickListener);
        contentContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mainErrorInfo.setVisibility(View.VISIBLE);
        searchNoResultError.setVisibility(View.GONE);
        ViewTransitions.animateIn(mainErrorInfo);
        ViewCompat.setElevation(appBarLayout, 10f);
    }

    public void showContent() {
        // Returns early when already visible so the entry animation does not play again; this
        // method does not change elevation.
        if (contentContainer.getVisibility() == View.VISIBLE) {
            return;
        }

        contentContainer.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        mainErrorInfo.setVisibility(View.GONE);
        searchNoResultError.setVisibility(View.GONE);
        ViewTransitions.animateIn(contentContainer);
    }

    public void showProgress() {
        contentContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        mainErrorInfo.setVisibility(View.GONE);
        searchNoResultError.setVisibility(View.GONE);
        ViewTransitions.animateIn(progressBar);
        ViewCompat.setElevation(appBarLayout, 10f);
    }

    public void showNoResults() {
        contentContainer.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        mainErrorInfo.setVisibility(View.GONE);
        searchNoResultError.setVisibility(View.VISIBLE);
        ViewTransitions.animateIn(searchNoResultError);
        ViewCompat.setElevation(appBarLayout, 10f);
    }

    /**
     * Declaration order sets the tab order through the TreeSet, so reordering constants reorders
     * the tabs.
     */
    public enum SearchFilterType {
        UNUSED,
        ALL, //Every type
        DISCOUNT, //Sale + Promotion + Dedicated + Undefined
        BRAND,
        MALL,
        ECOMMERCE,
        FLYER,
        LOYALTY,
        EVENT,
        NEW
    }

}
