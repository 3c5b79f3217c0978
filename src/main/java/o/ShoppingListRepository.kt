/*
 * Wraps remote shopping list calls, a cache and share-link generation in RxJava streams that run
 * on the io scheduler. Loading first waits for the cache stream to finish, then reads remote data.
 * Each list is flagged default by matching its model's firebaseId against an id from fetchIds, and
 * the lists are then sorted into an insertion-ordered map. Several helpers change the map they are
 * given and emit that same instance. Errors from share links, deletion and access checks are
 * emitted as values instead of stream errors.
 */
package o

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

class ShoppingListRepository(
    private val remote: ShoppingListDataSource,
    private val shareLinks: ShareLinkRepository,
    private val cache: ShoppingListCache,
) {

    fun getListIds(): Observable<String> = remote.fetchIds()
        .subscribeOn(Schedulers.io())

    /**
     * The cached value is thrown away and only the cache's completion gates the remote fetch; a
     * cache error ends the stream without calling remote.
     */
    fun getAllLists(): Observable<Map.Entry<String, MainSLModel>> = cache.cachedLists()
        .ignoreElement()
        .andThen(remote.fetchAll().subscribeOn(Schedulers.io()))
        .subscribeOn(Schedulers.io())

    fun setDefaultList(
        source: MutableMap<String, MainSLModel>,
        defaultId: String?,
    ): Observable<MutableMap<String, MainSLModel>> = Observable.fromCallable {
        markDefault(source, defaultId)
        source
    }.subscribeOn(Schedulers.io())

    fun loadLists(
        sortWithDefaultLast: Boolean = true,
    ): Observable<Map<String, MainSLModel>> {
        return cache.cachedLists()
            .ignoreElement()
            .andThen(
                Observable.zip(
                    remote.watchLists(),
                    remote.fetchIds(),
                    BiFunction<MutableMap<String, MainSLModel>, String, MutableMap<String, MainSLModel>> { all, defaultId ->
                        markDefault(all, defaultId)
                    }
                )
            )
            .map { sortEntries(it, sortWithDefaultLast) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Emits loading first, then either success with the short link or an error wrapper; the
     * subscriber never gets onError.
     */
    fun createShareLink(id: String): Observable<ResponseWrapper<String>> = shareLinks.generateShoppingListShareLinkRx2(id)
        .subscribeOn(Schedulers.io())
        .map { ResponseWrapper.success(it.shortLink) }
        .startWith(ResponseWrapper.loading<String>())
        .onErrorReturn { ResponseWrapper.error(it) }

    /**
     * Completion becomes true and any error becomes false.
     */
    fun deleteList(listId: String): Observable<Boolean> = remote.deleteList(listId)
        .subscribeOn(Schedulers.io())
        .andThen(Observable.just(true))
        .onErrorReturn { false }

    /**
     * The value from fetchOwnerFlag is ignored, so any successful reply yields (true, id) and only
     * a failure yields (false, id).
     */
    fun checkListAccess(id: String): Observable<Pair<Boolean, String>> = remote.fetchOwnerFlag(id)
        .toObservable()
        .subscribeOn(Schedulers.io())
        .map { Pair(true, id) }
        .onErrorReturn { Pair(false, id) }

    // A null value removes the entry's key from the map.
    fun putEntry(
        list: MutableMap<String, MainSLModel>,
        entry: Map.Entry<String, MainSLModel?>,
    ): Observable<MutableMap<String, MainSLModel>> =
        Observable.fromCallable {
            // The given map is changed in place, and that same instance is emitted.
            entry.value?.let { value ->
                list[entry.key] = value
            } ?: run {
                list.remove(entry.key)
            }

            list
        }.subscribeOn(Schedulers.io())

    // Flags every list whose Firebase id equals defaultId as default, all others as not default.
    private fun markDefault(
        source: MutableMap<String, MainSLModel>,
        defaultId: String?,
    ): MutableMap<String, MainSLModel> {
        for (entry in source.entries) {
            markEntry(entry, defaultId)
        }
        return source
    }

    private fun markEntry(
        entry: Map.Entry<String, MainSLModel>,
        defaultId: String?,
    ): Map.Entry<String, MainSLModel> {
        // When defaultId is null, any model whose firebaseId is also null is flagged default.
        entry.value.isDefault = defaultId == entry.value.firebaseId
        return entry
    }

    private fun sortEntries(
        source: MutableMap<String, MainSLModel>,
        withDefaultLast: Boolean,
    ): Map<String, MainSLModel> {
        // Both branches put default-flagged lists first. Ties are then ordered by ascending
        // timestamp when true and by descending timestamp when false.
        val sorted =
            if (withDefaultLast) source.toList().sortedWith(TimestampComparator(DefaultFirstComparator()))
            else source.toList().sortedWith(ReverseTimestampComparator(DefaultLastComparator()))

        // The LinkedHashMap keeps the sorted order that a plain map would lose.
        return sorted.toMap(LinkedHashMap<String, MainSLModel>())
    }
}
