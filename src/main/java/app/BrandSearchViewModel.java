/*
 * Drives a brand list screen. It pages brands from the repository, either unfiltered with
 * alphabetical letter headers or filtered by a debounced search query, and publishes each result
 * as a new BrandSearchState through small reducer objects. Every request bumps requestId so that
 * replies from superseded requests are ignored, and the loading flag stops page loads from
 * overlapping. A new query first resets the items and the page cursor, then loads page one. Later
 * pages append to the current items, and all state changes run on the Android main thread.
 */
package app;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.Collator;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.CardViewApi17Impl;
import o.applyDelta;
import o.getLimitBoundsTo;
import o.setOnStateDescriptionOnRAndAbove;
import o.setTransformPivotTarget;
import pl.ixvenia.datasource.model.response.PersonalizationBrand;
import pl.ixvenia.datasource.model.response.SearchBrandsModel;

public final class BrandSearchViewModel extends BaseViewModel<BrandSearchState> {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private final o.OnboardingBrandsRepository repository;
    /**
     * Cursor for the next page as returned by the last reply; null asks for the first page.
     */
    private String nextPage;
    /**
     * Total brand count reported by the server; it is 0 when the server sent none, which stops
     * further paging.
     */
    private int totalCount;
    /**
     * Active search text: null for the unfiltered, header-grouped list, otherwise at least two
     * characters long.
     */
    private String query;
    /**
     * Incremented by each request; a reply is applied only while it still matches the latest
     * value.
     */
    private int requestId;
    private boolean loading;

    public BrandSearchViewModel(o.OnboardingBrandsRepository brandRepository) {
        super();
        Intrinsics.checkNotNullParameter(brandRepository, "");
        this.repository = brandRepository;
        // The first page is requested during construction, so a state exists before any query
        // arrives.
        loadBrands();
    }

    private final void loadBrands() {
        showFirstLoading();
        final BrandSearchViewModel viewModel = this;
        // Capturing the id before subscribing lets the callbacks drop results from any request
        // started later. Example: a page request gets id 3, then the user types and the search
        // takes id 4; when reply 3 arrives it is ignored.
        final int id = ++this.requestId;
        this.loading = true;
        CardViewApi17Impl disposable = this.repository.searchBrands(this.query, this.nextPage)
                .onMessageChannelReady(AndroidSchedulers.mainThread())
                .extraCallback(model -> {
                    if (id == viewModel.requestId) {
                        onBrandsLoaded(viewModel, model);
                    }
                }, throwable -> {
                    if (id == viewModel.requestId) {
                        onBrandsFailed(viewModel, throwable);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        // The subscription is kept in getDisposables() together with the view model's other
        // subscriptions.
        getLimitBoundsTo.onMessageChannelReady(disposable, getDisposables());
    }

    private static final void onBrandsLoaded(BrandSearchViewModel viewModel, SearchBrandsModel model) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        Intrinsics.checkNotNullExpressionValue(model, "");
        viewModel.loading = false;
        // Headers are built only for the unfiltered list; search results are appended as plain
        // brand items.
        viewModel.model(model, viewModel.query == null);
    }

    private static final void onBrandsFailed(BrandSearchViewModel viewModel, Throwable throwable) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.loading = false;
        // Any failure replaces the items with null and sets ERROR, even when earlier pages were
        // shown.
        viewModel.updateState(BrandSearchViewModel$ErrorUpdate.INSTANCE);
    }

    // Shows the loading state only when nothing is searched and no items are shown yet.
    private final void showFirstLoading() {
        CharSequence currentQuery = this.query;
        if (currentQuery == null || currentQuery.length() == 0) {
            BrandSearchState state = (BrandSearchState) getState().getValue();
            List<BrandListItem> items = state == null ? null : state.getItems();
            if (items == null || items.isEmpty()) {
                if (getState().getValue() == null) {
                    // With no state yet a fresh one is created; mask 12 leaves the last two fields
                    // at their constructor defaults.
                    setState(new BrandSearchState(null, LoadStatus.LOADING, false, false, 12, null));
                } else {
                    updateState(BrandSearchViewModel$LoadingUpdate.INSTANCE);
                }
            }
        }
    }

    public final void loadNextPage() {
        // Pages only when no request is in flight and the server reported more brands than are
        // loaded. Example: a total of 45 with 40 brand items loaded starts a request; with 45
        // loaded it does not.
        if (!loading && totalCount > getLoadedBrandCount()) {
            loadBrands();
        }
    }

    /**
     * Counts only BrandItem entries, so letter headers do not inflate the figure compared with the
     * server total; no state or no items counts as 0.
     */
    private final int getLoadedBrandCount() {
        BrandSearchState state = (BrandSearchState) getState().getValue();
        if (state != null) {
            List<BrandListItem> items = state.getItems();
            if (items != null) {
                List<BrandListItem> brands = new ArrayList<>();
                for (BrandListItem item : items) {
                    if (item instanceof BrandItem) {
                        brands.add(item);
                    }
                }
                return brands.size();
            }
        }
        return 0;
    }

    /**
     * Order matters: the reset empties the items and cursor first, so showFirstLoading sees an empty
     * list and the request starts at page one.
     */
    private final void search(String string) {
        resetPaging();
        this.query = string;
        loadBrands();
    }

    /**
     * Reloads the current query from the first page and discards the items already shown.
     */
    public final void refresh() {
        search(this.query);
    }

    private final void resetPaging() {
        // Clears the items while keeping the current status, so the next page is built from an
        // empty list.
        updateState(BrandSearchViewModel$ResetUpdate.INSTANCE);
        this.nextPage = null;
    }

    private final void model(SearchBrandsModel model, boolean withHeaders) {
        List<PersonalizationBrand> listOfBrands = model.getListOfBrands();
        List<BrandListItem> list = this.buildItems(listOfBrands, withHeaders);
        this.updateState(new BrandSearchViewModel$SuccessUpdate(list));
        // The cursor and total are stored after the state update; a missing total becomes 0, so
        // loadNextPage stops.
        this.nextPage = model.getNextPage();
        Integer count = model.getTotalCount();
        this.totalCount = count != null ? (int) count : 0;
    }

    private final List<BrandListItem> buildItems(List<PersonalizationBrand> list, boolean withHeaders) {
        List<BrandListItem> items;
        if (withHeaders) {
            items = this.buildItemsWithHeaders(list);
        } else {
            items = new ArrayList<>();
            BrandSearchState state = (BrandSearchState) this.getState().getValue();
            List<BrandListItem> currentItems;
            if (state != null && (currentItems = state.getItems()) != null) {
                items.addAll(currentItems);
            }
            if (list != null) {
                for (PersonalizationBrand personalizationBrand : list) {
                    items.add(new BrandItem(personalizationBrand, false, 2, null));
                }
            }
        }
        return items;
    }

    // Appends the brands and inserts a letter header whenever the first letter of the name changes.
    private final List<BrandListItem> buildItemsWithHeaders(List<PersonalizationBrand> list) {
        List<BrandListItem> items = new ArrayList<>();
        BrandSearchState state = (BrandSearchState) this.getState().getValue();
        List<BrandListItem> currentItems;
        if (state != null && (currentItems = state.getItems()) != null) {
            items.addAll(currentItems);
        }
        BrandSearchState latestState = (BrandSearchState) this.getState().getValue();
        BrandListItem lastItem;
        if (latestState != null && (currentItems = latestState.getItems()) != null) {
            // The letter is seeded from the item that
            // setTransformPivotTarget.extraCallbackWithResult picks from the current list, so a
            // page that continues the same letter does not repeat its header. If that item is a
            // header or is absent, the letter stays null.
            lastItem = setTransformPivotTarget.extraCallbackWithResult(currentItems);
        } else {
            lastItem = null;
        }
        BrandItem lastBrandItem;
        if (lastItem instanceof BrandItem) {
            lastBrandItem = (BrandItem) lastItem;
        } else {
            lastBrandItem = null;
        }
        PersonalizationBrand lastBrand;
        String name;
        Character letter;
        if (lastBrandItem != null && (lastBrand = lastBrandItem.getBrand()) != null && (name = lastBrand.getName()) != null) {
            letter = Character.toUpperCase(applyDelta.onMessageChannelReady((CharSequence) name));
        } else {
            letter = null;
        }
        Collator collator = Collator.getInstance();
        // Strength 0 is Collator.PRIMARY, which ignores case and accent differences, so É and E
        // share one header.
        collator.setStrength(0);
        if (list != null) {
            for (PersonalizationBrand personalizationBrand : list) {
                // A null letter becomes the string "null", which never equals a single letter, so
                // the first brand then always gets a header. Example: the previous page ends with
                // Adidas (A); Asics gets no header, and a B header goes before Bata.
                if (collator.compare(String.valueOf(letter),
                        String.valueOf(Character.toUpperCase(applyDelta.onMessageChannelReady((CharSequence) personalizationBrand.getName()))))
                        != 0) {
                    letter = Character.toUpperCase(applyDelta.onMessageChannelReady((CharSequence) personalizationBrand.getName()));
                    items.add(new LetterHeaderItem(String.valueOf(letter.charValue())));
                }
                items.add(new BrandItem(personalizationBrand, false, 2, null));
            }
        }
        return items;
    }

    private final void onQueryTextChanged(String string) {
        // Text of two or more characters searches only when it differs from the active query.
        // Shorter text returns to the unfiltered list, and only if a query was active. Example:
        // while browsing, typing a does nothing and ad searches; deleting back to a then calls
        // search(null).
        if (string.length() >= 2 && !Intrinsics.areEqual((Object) this.query, (Object) string)) {
            search(string);
        } else {
            int length = string.length();
            if (length < 2 && this.query != null) {
                search(null);
            }
        }
    }

    public final void observeQuery(setOnStateDescriptionOnRAndAbove<CharSequence> queryChanges) {
        Intrinsics.checkNotNullParameter(queryChanges, "");
        final BrandSearchViewModel viewModel = this;
        // Debouncing by 300 ms searches only after typing pauses; values are delivered on the main
        // thread, where the state is changed.
        CardViewApi17Impl disposable = queryChanges.debounce(300L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> onQueryChanged(viewModel, charSequence));
        Intrinsics.checkNotNullExpressionValue(disposable, "");
        getLimitBoundsTo.onMessageChannelReady(disposable, getDisposables());
    }

    private static final void onQueryChanged(BrandSearchViewModel viewModel, CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.onQueryTextChanged(charSequence.toString());
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
