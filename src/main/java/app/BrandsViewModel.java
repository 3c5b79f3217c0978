/*
 * Keeps the loaded brand groups with the current query and sort, and posts filtered lists to
 * resultLiveData. load() fetches brands through the use case and stores each response's data;
 * success results are filtered by query and sort before posting, while loading and error states
 * are posted as they are. setQuery and setSort re-filter the stored groups. Brand changes from the
 * source pass through markObserved, are written back into the stored output, then filtered and
 * posted, and toggleObserved sends a change to the source and emits a one-shot
 * ItemLovedChangeEvent. Every subscription goes into disposables.
 */
package app;

import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Objects;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.CoreBrandModel;
import pl.ixvenia.datasource.model.response.ItemLovedChangeEvent;
import pl.ixvenia.datasource.model.response.output.AllBrandsOutput;
import o.ValueConsumer;
import common.BrandGroupUseCase;
import common.ListItem;
import o.BrandGroup;
import o.DisposableBag;
import o.SingleLiveEvent;
import o.ValuePair;
import o.getContentPaddingTop;
import o.setContentPadding;

public final class BrandsViewModel extends BaseViewModel {
    /**
     * Overwritten by the data of every response load() emits, loading and error ones included, so
     * it can become null again after a load; readers treat null as an empty list.
     */
    private AllBrandsOutput brands;
    private final BrandSource source;
    private String query;
    private final SingleLiveEvent<ItemLovedChangeEvent> itemLovedEvents = new SingleLiveEvent<>();
    private final MutableLiveData<ResultState> resultLiveData = new MutableLiveData<>();
    /**
     * Empty until setSort is called; query and sort are passed unchanged to filterBrands on every
     * filtering path.
     */
    private String sort = "";
    private final BrandGroupUseCase useCase;

    /**
     * The change subscription is created here, so brand changes are applied for as long as
     * disposables holds it, even before load() has run.
     */
    public BrandsViewModel(BrandSource source, BrandGroupUseCase useCase) {
        this.source = source;
        this.useCase = useCase;
        this.query = "";
        // Applies every brand change from the source to the loaded list.
        disposables.add(source.observeChanges().flatMap(change -> mapPage(BrandsViewModel.this, change)).subscribe());
    }

    public static final BrandGroupUseCase getUseCase(BrandsViewModel brandsViewModel) {
        return brandsViewModel.useCase;
    }

    public final MutableLiveData<ResultState> getResultLiveData() {
        return this.resultLiveData;
    }

    /**
     * Takes the stored groups, lets the mapper produce an updated list, writes that list back
     * through mapList, filters it with the query and sort current at that moment, then posts it.
     */
    private final getContentPaddingTop<List<ListItem>> applyMapper(Mapper<? super List<BrandGroup>, ? extends setContentPadding<List<BrandGroup>>> mapper) {
        AllBrandsOutput allBrandsOutput = this.brands;
        final List<BrandGroup> items = allBrandsOutput == null ? null : allBrandsOutput.getData();
        // With nothing loaded, the mapper still runs on an empty list, so a change before load()
        // posts an empty result.
        final List<BrandGroup> list = items == null ? java.util.Collections.emptyList() : items;
        return getContentPaddingTop.just(list)
                .flatMap(obj -> mapList(mapper, BrandsViewModel.this, (List) obj).toObservable())
                .flatMap(obj -> fetchFiltered(BrandsViewModel.this, (List) obj))
                .doOnNext(obj -> postList(BrandsViewModel.this, (List) obj));
    }

    public final SingleLiveEvent<ItemLovedChangeEvent> getItemLovedEvents() {
        return this.itemLovedEvents;
    }

    /**
     * Wraps one source change as a mapper that marks the group list with the change's id and
     * value.
     */
    private static final getContentPaddingTop mapPage(BrandsViewModel brandsViewModel, BrandChange change) {
        return brandsViewModel.applyMapper(list -> {
            BrandGroupUseCase useCase = BrandsViewModel.getUseCase(brandsViewModel);
            String id = change.getId();
            return useCase.markObserved(list, id, change.getValue());
        });
    }

    /**
     * doOnNext stores the data before processResponse runs, so brands already holds this response
     * when its filtered result is computed and posted.
     */
    public final void load() {
        disposables.add(this.useCase.loadBrands()
                .doOnNext(obj -> storeBrands(BrandsViewModel.this, (ResponseWrapper) obj))
                .flatMap(obj -> processResponse(BrandsViewModel.this, (ResponseWrapper) obj))
                .subscribe(obj -> postResponse(BrandsViewModel.this, (ResponseWrapper) obj)));
    }

    private static void storeBrands(BrandsViewModel brandsViewModel, ResponseWrapper responseWrapper) {
        brandsViewModel.brands = (AllBrandsOutput) responseWrapper.getData();
    }

    /**
     * Sends the model's current observed flag and id to the source; each emitted pair becomes one
     * loved-change event.
     */
    public final void toggleObserved(final CoreBrandModel coreBrandModel) {
        disposables.add(this.source.setObserved(coreBrandModel.isObserved(), coreBrandModel.getId()).subscribe(obj -> {
            postLovedChange(BrandsViewModel.this, coreBrandModel, (ValuePair) obj);
        }));
    }

    private static void postLovedChange(BrandsViewModel brandsViewModel, CoreBrandModel coreBrandModel, ValuePair pair) {
        // The pair's first and second values fill the event's two boolean fields in that order; a
        // non-Boolean value would throw ClassCastException here.
        brandsViewModel.getItemLovedEvents().postValue(new ItemLovedChangeEvent(coreBrandModel.getId(), ItemLovedChangeEvent.ItemType.BRAND, ((Boolean) pair.getFirst()).booleanValue(), ((Boolean) pair.getSecond()).booleanValue(), null));
    }

    /**
     * The query is stored before filtering, so later brand changes and later load() responses
     * filter with it too.
     */
    public final void setQuery(String str) {
        this.query = str;
        DisposableBag bag = this.disposables;
        BrandGroupUseCase brandsUseCase = this.useCase;
        AllBrandsOutput allBrandsOutput = this.brands;
        List<BrandGroup> items = allBrandsOutput == null ? null : allBrandsOutput.getData();
        bag.add(brandsUseCase.filterBrands(items == null ? java.util.Collections.emptyList() : items, this.query, this.sort).subscribe(obj -> {
            postQueryResult(BrandsViewModel.this, (List) obj);
        }));
    }

    private static void postQueryResult(BrandsViewModel brandsViewModel, List list) {
        brandsViewModel.getResultLiveData().postValue(new ResultState(ResponseWrapper.Companion.success(list), false, 2, null));
    }

    /**
     * Same path as setQuery but stores the sort; both rebuild the result from the stored groups,
     * not from the last posted list.
     */
    public final void setSort(String str) {
        this.sort = str;
        DisposableBag bag = this.disposables;
        BrandGroupUseCase brandsUseCase = this.useCase;
        AllBrandsOutput allBrandsOutput = this.brands;
        List<BrandGroup> items = allBrandsOutput == null ? null : allBrandsOutput.getData();
        bag.add(brandsUseCase.filterBrands(items == null ? java.util.Collections.emptyList() : items, this.query, this.sort).subscribe(obj -> {
            postSortResult(BrandsViewModel.this, (List) obj);
        }));
    }

    private static void postSortResult(BrandsViewModel brandsViewModel, List list) {
        brandsViewModel.getResultLiveData().postValue(new ResultState(ResponseWrapper.Companion.success(list), false, 2, null));
    }

    /**
     * Runs the mapper and, when it succeeds, writes the updated list into the stored output before
     * it moves on to filtering.
     */
    private static final setContentPadding mapList(Mapper mapper, final BrandsViewModel brandsViewModel, List list) {
        return ((setContentPadding) mapper.invoke(list)).doOnSuccess((ValueConsumer<List>) updated -> {
            storeList(brandsViewModel, updated);
        });
    }

    private static final void storeList(BrandsViewModel brandsViewModel, List list) {
        AllBrandsOutput allBrandsOutput = brandsViewModel.brands;
        // With no stored output the updated list is dropped here, yet it still goes on to be
        // filtered and posted.
        if (allBrandsOutput == null) {
            return;
        }
        allBrandsOutput.setData(list);
    }

    /**
     * Reads query and sort when the stream reaches this step, not when applyMapper was called.
     */
    private static final getContentPaddingTop fetchFiltered(BrandsViewModel brandsViewModel, List list) {
        return brandsViewModel.useCase.filterBrands(list, brandsViewModel.query, brandsViewModel.sort);
    }

    private static final void postList(BrandsViewModel brandsViewModel, List list) {
        brandsViewModel.getResultLiveData().postValue(new ResultState(ResponseWrapper.Companion.success(list), false));
    }

    /**
     * Turns one response into a stream of wrappers: SUCCESS filters the data's list, LOADING
     * yields loading(null), and any other status yields error with the response's throwable. For
     * example, SUCCESS with null data filters an empty list and posts success with whatever
     * filterBrands returns for it.
     */
    private static final getContentPaddingTop processResponse(final BrandsViewModel brandsViewModel, final ResponseWrapper responseWrapper) {
        ResponseWrapper.Status status = responseWrapper.getStatus();
        List list = null;
        getContentPaddingTop top;
        switch (status) {
            case SUCCESS: {
                BrandGroupUseCase brandsUseCase = brandsViewModel.useCase;
                AllBrandsOutput data = (AllBrandsOutput) responseWrapper.getData();
                if (data != null) {
                    list = data.getData();
                }
                top = brandsUseCase.filterBrands(list == null ? java.util.Collections.emptyList() : list, brandsViewModel.query, brandsViewModel.sort)
                        .flatMap(filtered -> wrapSuccess((List) filtered));
                break;
            }
            case LOADING:
                top = getContentPaddingTop.just(ResponseWrapper.Companion.loading(null));
                break;
            default: {
                Throwable throwable = responseWrapper.getThrowable();
                // An error response without a throwable throws NullPointerException here instead
                // of producing an error wrapper.
                Objects.requireNonNull(throwable);
                top = getContentPaddingTop.just(ResponseWrapper.Companion.error(throwable, null));
                break;
            }
        }
        return top;
    }

    private static final getContentPaddingTop wrapSuccess(List list) {
        return getContentPaddingTop.just(ResponseWrapper.Companion.success(list));
    }

    private static final void postResponse(BrandsViewModel brandsViewModel, ResponseWrapper responseWrapper) {
        // Posts the wrapper as it stands, so loading and error states reach observers through the
        // same LiveData as filtered lists.
        MutableLiveData<ResultState> mutableLiveData = brandsViewModel.getResultLiveData();
        mutableLiveData.postValue(new ResultState(responseWrapper, false, 2, null));
    }
}
