/*
 * Loads a paged list into a LikesStore and exposes it as a stream. loadPage starts or resumes
 * paging for a key, and loadNext and loadPageAt fetch further pages. Each fetch runs fetchPage on
 * the io scheduler, turns the result into items with fetchItems, advances the page counter and
 * writes the items to the store. The state shared across calls is the current page, the last key
 * and the hasMore flag, which subclasses change through the protected setters and advancePage.
 */
package o;

import java.util.List;
import java.util.NoSuchElementException;

public abstract class PagingBuilder<T, Q, C> {

    private final LikesStore<List<T>> source;
    /**
     * This is null until the first load or the first setCurrentPage call. While it is null,
     * loadNext and advancePage fall back to initialPage().
     */
    private Integer currentPage;
    private C lastKey;
    private boolean hasMore = true;

    public PagingBuilder(LikesStore<List<T>> source) {
        Check.checkParameterIsNotNull(source, "");

        this.source = source;
    }

    /**
     * When bit 0 of i is set, the given source is ignored and a new empty store is used; the
     * no-argument constructor takes this path.
     */
    public PagingBuilder(LikesStore source, int i, DefaultsMarker marker) {
        this(
                        (i & 1) != 0
                        ? new MapLikesStore(new java.util.ArrayList())
                        : source);
    }

    public PagingBuilder() {
        this(null, 1, null);
    }

    protected final LikesStore<List<T>> getSource() {
        return source;
    }

    protected final void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    protected final Integer getCurrentPage() {
        return currentPage;
    }

    protected final void setLastKey(C lastKey) {
        this.lastKey = lastKey;
    }

    protected final C getLastKey() {
        return lastKey;
    }

    protected final boolean hasMore() {
        return hasMore;
    }

    protected final void setHasMore(boolean z) {
        hasMore = z;
    }

    public final DataStream<List<T>> loadPage(C key) {
        DataStream<List<T>> called = source.asObservable().flatMapStream((Boolean hasStored) -> {
            DataStream<List<T>> result;
            // The store is reused only when the key is unchanged and the flag is false. A new key
            // or a true flag resets the key, the page counter and hasMore, then reloads from
            // initialPage() and replaces the stored list before observing the store.
            if (Check.areEqual(getLastKey(), key) && !hasStored) {
                result = source.observe();
            } else {
                setLastKey(key);
                setCurrentPage(initialPage());
                setHasMore(true);
                result = loadPageInternal(initialPage(), true).andThenStream(source.observe());
                Check.checkExpressionValueIsNotNull(result, "");
            }
            return result;
        });
        Check.checkExpressionValueIsNotNull(called, "");
        return called;
    }

    protected abstract AsyncValue<Q> fetchPage(int i);

    protected abstract List<T> fetchItems(Q q);

    protected int initialPage() {
        return 0;
    }

    public AsyncAction loadNext() {
        Integer integer = currentPage;
        // Example with initialPage 0: the first fetch leaves currentPage at 1 through advancePage,
        // so this call fetches page 1.
        return loadPageAt(integer == null ? initialPage() : integer.intValue());
    }

    public AsyncAction loadPageAt(int i) {
        return loadPageInternal(i, false);
    }

    public AsyncValue<Boolean> hasNextPage() {
        // fromCallable reads hasMore when the value is subscribed, not when this method is called,
        // so the answer reflects any loads that finished in between.
        AsyncValue<Boolean> called = AsyncValue.fromCallable(() -> {
            boolean result = hasMore();
            return Boolean.valueOf(result);
        });
        Check.checkExpressionValueIsNotNull(called, "");
        return called;
    }

    private final AsyncAction loadPageInternal(int i, boolean z) {
        AsyncAction called = hasNextPage().flatMap(hasNext -> {
            AsyncValue<Q> result;
            if (hasNext) {
                result = fetchPage(i).observeOn(SchedulerProvider.mainThread());
            } else {
                // Once hasMore is false, every later load ends with this error instead of
                // fetching.
                result = AsyncValue.error(new NoSuchElementException("Next page not available"));
            }
            return result;
        }).subscribeOn(SchedulerProvider.io()).map(largeData -> {
            List fetchedItems = fetchItems(largeData);
            // advancePage runs after fetchItems, so the getCurrentPage() check further down
            // already sees the advanced value.
            advancePage(largeData);
            return fetchedItems;
        }).flatMapAction(page1 -> {
            return source.asObservable().flatMapAction(hasStored -> {
                final class PageMerger extends LambdaBase implements UnaryFunction {
                    public final List<T> merge(List<? extends T> list) {
                        Check.checkParameterIsNotNull(list, "");
                        List<T> page = page1;
                        Check.checkExpressionValueIsNotNull(page, "");
                        return Lists.merge(list, page);
                    }

                    @Override
                    public Object invoke(Object list) {
                        return merge((List) list);
                    }

                    PageMerger() {
                        super(1);
                    }
                }
                AsyncActionSource result;
                // With no reset and a false flag, the new page is merged into the stored list
                // through Lists.merge. In every other case the page replaces the stored list.
                if (!z && !hasStored) {
                    result = source.update(new PageMerger());
                } else {
                    result = source.store(page1);
                }
                return result;
            }).andThen(getCurrentPage() == null
                    ? AsyncAction.fromAction(() -> {
                        setHasMore(false);
                    })
                    : AsyncAction.complete());
        });
        Check.checkExpressionValueIsNotNull(called, "");
        return called;
    }

    /** Drops the stored pages, so the next loadPage fetches from the first page again. */
    public AsyncAction flush() {
        return source.store(new java.util.ArrayList<>());
    }

    protected void advancePage(Q data) {
        Integer integer = currentPage;
        int i = integer != null ? integer.intValue() : initialPage();
        // Example: a null page with initialPage 0 becomes 1, and a page of 3 becomes 4.
        currentPage = Integer.valueOf(i+1);
    }
}
