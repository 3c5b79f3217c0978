/*
 * Runs a search screen that switches between a suggestion list and a tabbed results pager, using a
 * view model for the data. onCreate reads a ListingConfig from the launch intent, applies it,
 * wires the pager, tabs and listeners, and opens in suggestion mode. Typing returns to
 * suggestions. The Enter key, a suggestion click, a category change or a retry each call
 * showResults, which clears the pager and asks the view model to search. The view model's observed
 * streams then push results back into onSearchResults, which sizes the adapter, titles the tabs
 * and fills the empty state. The searchMode field decides which views updateVisibility shows and
 * what back does.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.Lazy;

import app.CategoryFilterView;
import app.ListingConfig;
import app.SearchTracker;
import common.SearchResultsPager;
import kotlin.Unit;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.feature.search.ui.view.SearchView;
import pl.ixvenia.prd.R;

public final class GlobalSearchActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Kept in a field so restoreSearchContext can detach it while it sets a category in code, and
     * then attach the same instance again.
     */
    private MotionKeyPosition<? super String, NoValue> categoryListener;
    /**
     * Replaced by applySearchContext, and passed to the view model with every search that
     * showResults starts.
     */
    private ListingConfig searchContext;
    /**
     * Starts as RESULTS, so the showSuggestions call at the end of onCreate is a real change of
     * mode.
     */
    private SearchMode searchMode;
    private final Lazy resultsAdapter$delegate;
    /**
     * Held as a kotlin Lazy with synchronized mode, so the view model is resolved on the first
     * getViewModel call, with this activity as owner and a null qualifier and parameters.
     */
    private final Lazy viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new GlobalSearchActivityViewModelLambda(this, null, null));
    /**
     * Kept as one instance so setQueryText can remove it and then put the same listener back.
     */
    private final SearchView.OnTextChangeListener textChangeListener;

    @Override
    public boolean onTransact() {
        return true;
    }

    private static final void onEmptyButtonClick(GlobalSearchActivity globalSearchActivity, View view) {
        globalSearchActivity.restoreSearchContext();
    }

    private static final void onCloseClick(GlobalSearchActivity globalSearchActivity, View view) {
        globalSearchActivity.onBackPressed();
    }

    private final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModel$delegate.getValue();
    }

    private final ResultsPagerAdapter getResultsAdapter() {
        return (ResultsPagerAdapter) this.resultsAdapter$delegate.getValue();
    }

    public enum SearchMode {
        SUGGESTIONS,
        RESULTS
    }

    public GlobalSearchActivity() {
        // Builds the results adapter on first use, with this activity's fragment manager.
        final class ResultsAdapterInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return createAdapter();
            }

            public final ResultsPagerAdapter createAdapter() {
                FragmentManager supportFragmentManager = GlobalSearchActivity.this.getSupportFragmentManager();
                return new ResultsPagerAdapter(supportFragmentManager);
            }

            ResultsAdapterInitializer() {
                super(0);
            }
        }
        // The adapter is built on the first getResultsAdapter call, which onCreate makes when it
        // hands the adapter to the pager.
        this.resultsAdapter$delegate = getCenterY.extraCallback(new ResultsAdapterInitializer());
        // Any category change starts a new search.
        final class CategoryChangeListener extends getLinearY implements MotionKeyPosition {
            @Override
            public Object invoke(Object categoryId) {
                onCategoryChanged((String) categoryId);
                return Unit.INSTANCE;
            }

            /**
             * The id passed in is not used. showResults reads the selected id from the category
             * view itself.
             */
            public final void onCategoryChanged(String categoryId) {
                showResults();
            }

            CategoryChangeListener() {
                super(1);
            }
        }
        this.categoryListener = new CategoryChangeListener();
        this.searchMode = SearchMode.RESULTS;
        // Any edit of the query text sends the screen back to suggestion mode for the new text.
        this.textChangeListener = text -> onTextChanged(this, text);
    }

    @Override
    public void onCreate(Bundle bundle) {
        Bundle extras;
        ListingConfig initialContext;
        super.onCreate(bundle);
        setContentView(R.layout.activity_global_search);
        SearchTracker.INSTANCE.trackSearchGlobalView();
        Intent intent = getIntent();
        // The extras are read null-safely, so an activity started without an intent or without
        // extras falls through to the default config.
        if (intent == null || (extras = intent.getExtras()) == null) {
            initialContext = null;
        } else {
            initialContext = (ListingConfig) extras.getParcelable("search_context");
        }
        if (initialContext == null) {
            // A default ListingConfig is used when none was passed, so searchContext is never null
            // after onCreate.
            initialContext = new ListingConfig(false, null, null, null, null, null, 63, null);
        }
        this.searchContext = initialContext;
        // This runs before the listeners are wired, so the hint, the filter visibility and the
        // view model's params are already set when the first suggestions load.
        applySearchContext(initialContext);
        int i = SearchR.id.results_pager;
        ((SearchResultsPager) findViewById(i)).setAdapter(getResultsAdapter());
        ((SearchResultsPager) findViewById(i)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                SearchTracker analytics = SearchTracker.INSTANCE;
                // String.valueOf turns a null tab label into the text "null" instead of failing.
                analytics.trackSearchTab("", String.valueOf(getViewModel().getTabLabel(position)));
                analytics.trackSearchTabClick("", String.valueOf(getViewModel().getTabLabel(position)));
                // The view model is told the new tab, so its getSelectedTab answer matches the
                // page on screen.
                getViewModel().selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        ((TabLayout) findViewById(SearchR.id.tab_layout)).setupWithViewPager((SearchResultsPager) findViewById(i));
        // The observers are attached before showSuggestions, so the first suggestion list is
        // received.
        observeViewModel();
        setupSearchView();
        setupSuggestionListener();
        setupCategoryListener();
        getProgressDialog().setCancelable(true);
        // The screen always opens in suggestion mode. No search runs until the user submits a
        // query or picks a suggestion or category.
        showSuggestions();
        // In OPEN_CATEGORIES mode a click on the category filter is simulated, so the category
        // picker opens right away.
        switch (this.searchContext.getMode()) {
            case OPEN_CATEGORIES:
                ((CategoryFilterView) findViewById(SearchR.id.category_view)).callOnClick();
                break;
            default:
                break;
        }
        ((TextView) findViewById(SearchR.id.empty_view).findViewById(SearchR.id.empty_button)).setOnClickListener(view -> onEmptyButtonClick(this, view));
        ((AppCompatImageView) findViewById(SearchR.id.close_button)).setOnClickListener(view -> onCloseClick(this, view));
    }

    private final void observeViewModel() {
        GlobalSearchActivity activity = this;
        // The activity is the lifecycle owner for all three streams, so their callbacks follow its
        // lifecycle.
        getViewModel().getSearchResults().observe(this, holder -> onSearchResults(activity, holder));
        getViewModel().getSuggestions().observe(this, list -> onSuggestions(activity, list));
        getViewModel().getItemLoved().observe(this, event -> onItemLovedChanged(event));
    }

    private static final void onSearchResults(GlobalSearchActivity globalSearchActivity, SearchResultsHolder holder) {
        ResponseWrapper.Status status = null;
        ResponseWrapper<SearchResultsData> response = holder.getResponse();
        if (response != null) {
            status = response.getStatus();
        }
        // A null response or status is ignored. A status other than SUCCESS or ERROR returns
        // without touching the views.
        if (status != null) {
            switch (status) {
                case SUCCESS:
                    SearchResultsData searchResultsData = (SearchResultsData) holder.getResponse().getData();
                    SearchTracker.INSTANCE.trackSearchResults(globalSearchActivity.getViewModel().getSelectedTab().name());
                    // The adapter count is the number of tabs in the response, so getResultCount
                    // counts tabs, not items. With 3 tabs the pager gets 3 pages.
                    globalSearchActivity.getResultsAdapter().setCount(searchResultsData.getTabs().size());
                    globalSearchActivity.getResultsAdapter().notifyDataSetChanged();
                    // No tabs means no results, and the empty view is filled from the response
                    // info.
                    if (globalSearchActivity.getResultsAdapter().getResultCount() == 0) {
                        SearchResultsInfo info = searchResultsData.getInfo();
                        if (info != null) {
                            ((TextView) globalSearchActivity.findViewById(SearchR.id.empty_button)).setText(info.getTitle());
                            ((TextView) globalSearchActivity.findViewById(SearchR.id.empty_title)).setText(info.getSubtitle());
                            TextView textView = (TextView) globalSearchActivity.findViewById(SearchR.id.empty_button);
                            CharSequence title = info.getTitle();
                            // The button is shown only when the title is not empty. Otherwise it
                            // is set to INVISIBLE, so it keeps its space in the layout.
                            textView.setVisibility(title != null && title.length() != 0 ? 0 : 4);
                        } else {
                            ((TextView) globalSearchActivity.findViewById(SearchR.id.empty_button)).setText("TODO default button suggestion text");
                            ((TextView) globalSearchActivity.findViewById(SearchR.id.empty_title)).setText("TODO default title in no results");
                            ((TextView) globalSearchActivity.findViewById(SearchR.id.empty_button)).setVisibility(4);
                        }
                    } else {
                        // This runs after notifyDataSetChanged, so the tab layout already has one
                        // tab per page when the titles are written.
                        globalSearchActivity.updateTabs(searchResultsData.getTabs());
                        ((SearchResultsPager) globalSearchActivity.findViewById(SearchR.id.results_pager)).setCurrentItem(searchResultsData.getTabIndex());
                        SearchTracker.INSTANCE.trackSearchTabClick("", String.valueOf(globalSearchActivity.getViewModel().getTabLabel(searchResultsData.getTabIndex())));
                    }
                    // Recomputes which views show from the new count. On SUCCESS this is what
                    // replaces the suggestion list with results or the empty view.
                    globalSearchActivity.updateVisibility();
                    globalSearchActivity.setProgressVisible(false);
                    return;
                case ERROR:
                    // Shows an error with a retry action. The retry restores the content and
                    // repeats the search with the current text and category.
                    globalSearchActivity.showError(holder.getResponse().getThrowable(), view -> onRetryClick(globalSearchActivity, view));
                    globalSearchActivity.setProgressVisible(false);
                    return;
                default:
                    return;
            }
        }
    }

    private static final void onRetryClick(GlobalSearchActivity globalSearchActivity, View view) {
        globalSearchActivity.showContent();
        globalSearchActivity.showResults();
    }

    private static final void onSuggestions(GlobalSearchActivity globalSearchActivity, List list) {
        SearchSuggestionsView suggestionsView = (SearchSuggestionsView) globalSearchActivity.findViewById(SearchR.id.suggestions_view);
        suggestionsView.setData(list);
    }

    private static final void onItemLovedChanged(ItemLovedChangeEvent itemLovedChangeEvent) {
        // A null or empty item id is still tracked, with an empty id, a false flag and the text
        // "null".
        if (itemLovedChangeEvent.getItemId() == null || itemLovedChangeEvent.getItemId().length() == 0) {
            AnalyticsEvents.trackDiscountReaction("", false, "null");
            return;
        }
        String itemId = itemLovedChangeEvent.getItemId();
        boolean isLiked = itemLovedChangeEvent.isLiked();
        AnalyticsEvents.trackDiscountReaction$default(itemId, isLiked, null, 4, null);
    }

    private final void setupSearchView() {
        int i = SearchR.id.search_view;
        GlobalSearchActivity activity = this;
        ((SearchView) findViewById(i)).setOnKeyListener((view, keyCode, event) -> onSearchKey(activity, view, keyCode, event));
        ((SearchView) findViewById(i)).setOnTextChangeListener(this.textChangeListener);
        ((SearchView) findViewById(i)).setOnSearchEditTextPressListener(() -> onSearchEditTextPressed(activity));
        ((SearchView) findViewById(i)).requestFocus();
        ((SearchView) findViewById(i)).setOnBackArrowPressedListener(() -> onBackArrowPressed(activity));
    }

    // Enter key submits the typed query.
    private static final boolean onSearchKey(GlobalSearchActivity globalSearchActivity, View view, int i, KeyEvent keyEvent) {
        // Only key-down events are handled (action 0). Any other key or action returns false, so
        // normal key handling goes on.
        if ((keyEvent == null || keyEvent.getAction() != 0) || i != 66) {
            return false;
        }
        SearchTracker analytics = SearchTracker.INSTANCE;
        String query = ((SearchView) globalSearchActivity.findViewById(SearchR.id.search_view)).getText();
        analytics.trackSearchUse("", query);
        globalSearchActivity.showResults();
        // Returning true consumes the key press, so the field does not also handle Enter.
        return true;
    }

    private static final void onSearchEditTextPressed(GlobalSearchActivity globalSearchActivity) {
        globalSearchActivity.showSuggestions();
    }

    private static final void onBackArrowPressed(GlobalSearchActivity globalSearchActivity) {
        globalSearchActivity.onBackPressed();
    }

    private final void setupSuggestionListener() {
        ((SearchSuggestionsView) findViewById(SearchR.id.suggestions_view)).setChooseSuggestionListener(new SearchSuggestionsRenderer.SuggestionClickListener() {
            @Override
            public void onSuggestionClick(String suggestion, GlobalSearchItem.Suggestion.SectionType source) {
                // The suggestion's section picks which tracking event fires. An unmatched section
                // tracks nothing but still runs the search.
                switch (source) {
                    case LATEST:
                        SearchTracker.INSTANCE.trackSearchHistory("", suggestion);
                        break;
                    case POPULAR:
                        SearchTracker.INSTANCE.trackPopularPhrase("", suggestion);
                        break;
                    case COMMON:
                        SearchTracker.INSTANCE.trackSearchHint("", suggestion);
                        break;
                    default:
                        break;
                }
                // The suggestion becomes the query without firing the text listener, so the screen
                // does not fall back to suggestions before the search starts.
                onQueryChanged(suggestion);
            }
        });
    }

    private final void setupCategoryListener() {
        CategoryFilterView categoryView = (CategoryFilterView) findViewById(SearchR.id.category_view);
        // Binds the filter to the tab selected at setup time and to the shared category listener,
        // so a picked category calls showResults.
        CategoryFilterView.bindActivity$default(categoryView, getViewModel().getSelectedTab(), this.categoryListener, this, null, 8, null);
    }

    private static final void onTextChanged(GlobalSearchActivity globalSearchActivity, String text) {
        globalSearchActivity.showSuggestions();
    }

    private final void onQueryChanged(String query) {
        // This must come before showResults, because the search reads its query from the search
        // view.
        setQueryText(query);
        showResults();
    }

    private final void showResults() {
        hideKeyboard();
        // The page count is set to 0 and the adapter notified, so old result pages are removed
        // before the new search finishes.
        getResultsAdapter().setCount(0);
        getResultsAdapter().notifyDataSetChanged();
        setProgressVisible(true);
        // The search uses the field's current text, the selected category id and the current
        // ListingConfig.
        getViewModel().search(((SearchView) findViewById(SearchR.id.search_view)).getText(), ((CategoryFilterView) findViewById(SearchR.id.category_view)).getSelectedCategoryId(), this.searchContext);
        // Visibility is not recomputed here. The views change when a SUCCESS response reaches
        // onSearchResults.
        setSearchMode(SearchMode.RESULTS);
    }

    private final void showSuggestions() {
        // Hides any progress left from a search, since suggestions replace results.
        setProgressVisible(false);
        SearchViewModel viewModel = getViewModel();
        String query = ((SearchView) findViewById(SearchR.id.search_view)).getText();
        viewModel.updateSuggestions(query);
        setSearchMode(SearchMode.SUGGESTIONS);
        updateVisibility();
    }

    private final void setSearchMode(SearchMode mode) {
        // Only a real change is applied, and the keyboard is hidden only on entering RESULTS.
        if (mode != this.searchMode) {
            this.searchMode = mode;
            if (mode == SearchMode.RESULTS) {
                hideKeyboard();
            }
        }
    }

    private final void updateVisibility() {
        boolean empty;
        switch (this.searchMode) {
            case SUGGESTIONS:
                ((SearchSuggestionsView) findViewById(SearchR.id.suggestions_view)).setVisibility(0);
                ((SearchResultsPager) findViewById(SearchR.id.results_pager)).setVisibility(8);
                findViewById(SearchR.id.empty_view).setVisibility(8);
                ((TabLayout) findViewById(SearchR.id.tab_layout)).setVisibility(8);
                return;
            case RESULTS:
                // With a count of 0 the empty view replaces the pager.
                if (getResultsAdapter().getResultCount() == 0) {
                    empty = true;
                } else {
                    empty = false;
                }
                ((SearchSuggestionsView) findViewById(SearchR.id.suggestions_view)).setVisibility(8);
                ((SearchResultsPager) findViewById(SearchR.id.results_pager)).setVisibility(empty ? 8 : 0);
                findViewById(SearchR.id.empty_view).setVisibility(empty ? 0 : 8);
                ((TabLayout) findViewById(SearchR.id.tab_layout)).setVisibility(getResultsAdapter().getResultCount() <= 1 ? 8 : 0);
                return;
            default:
                return;
        }
    }

    private final void updateTabs(List<SearchTab> list) {
        // The size test matches the tab-bar rule in updateVisibility, so titles are written only
        // when the tabs are shown.
        if (list.size() > 1) {
            int i = 0;
            for (SearchTab searchTab : list) {
                // Tabs are matched to the list by position. A missing tab at an index is skipped.
                TabLayout.Tab tabAt = ((TabLayout) findViewById(SearchR.id.tab_layout)).getTabAt(i);
                if (tabAt != null) {
                    tabAt.setText(searchTab.getTitle());
                }
                i++;
            }
            TabLayout tabLayout = (TabLayout) findViewById(SearchR.id.tab_layout);
            // Applied after the titles are set, since the tab widths depend on their text.
            TabLayoutUtils.applyIndicatorWidth(tabLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen unless suggestions are covering existing results. For example,
        // with 2 result tabs in suggestion mode, back shows the results again instead of closing.
        if (this.searchMode != SearchMode.SUGGESTIONS || getResultsAdapter().getResultCount() <= 0) {
            super.onBackPressed();
            return;
        }
        setSearchMode(SearchMode.RESULTS);
        updateVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ((CategoryFilterView) findViewById(SearchR.id.category_view)).onActivityResult(requestCode, resultCode, intent);
    }

    private final void applySearchContext(ListingConfig searchContext) {
        this.searchContext = searchContext;
        getViewModel().setSearchParams(searchContext.getParams());
        ((CategoryFilterView) findViewById(SearchR.id.category_view)).setVisibility(searchContext.getScope().getFiltersAvailable() ? 0 : 8);
        ((AppCompatEditText) ((SearchView) findViewById(SearchR.id.search_view)).findViewById(SearchR.id.searchEt)).setHint(getString(searchContext.getScope().getHintId()));
    }

    // Sets the query without notifying the text listener.
    private final void setQueryText(String str) {
        int i = SearchR.id.search_view;
        ((SearchView) findViewById(i)).setOnTextChangeListener(null);
        ((SearchView) findViewById(i)).setText(str == null ? "" : str);
        ((SearchView) findViewById(i)).setOnTextChangeListener(this.textChangeListener);
    }

    /**
     * When the empty-state button is tapped, this applies a context the view model holds. If there
     * is none, only the tracking event fires.
     */
    private final void restoreSearchContext() {
        SearchTracker.INSTANCE.trackSearchSuggested();
        ListingConfig pendingContext = getViewModel().consumePendingContext();
        if (pendingContext != null) {
            setQueryText(getViewModel().getQuery());
            ((CategoryFilterView) findViewById(SearchR.id.category_view)).setOnCategoryChangeListener(null);
            ((CategoryFilterView) findViewById(SearchR.id.category_view)).setSelectedCategoryId(pendingContext.getCategoryId());
            ((CategoryFilterView) findViewById(SearchR.id.category_view)).setOnCategoryChangeListener(this.categoryListener);
            applySearchContext(pendingContext);
            // The view model reloads with the restored query and context, and this does not go
            // through showResults.
            getViewModel().refresh();
        }
    }

    public static final Intent createIntent(Context context, ListingConfig searchContext) {
        return Companion.createIntent(context, searchContext);
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, ListingConfig searchContext) {
            Intent intent = new Intent(context, GlobalSearchActivity.class);
            // This stores the context under the same "search_context" key that onCreate reads.
            intent.putExtra("search_context", searchContext);
            return intent;
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
