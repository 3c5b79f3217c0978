/*
 * Exposes shopping lists to the UI through LiveData, driving repository Rx streams and posting
 * each result or error wrapped in ResponseWrapper. The lists map and selectedListId are shared
 * state: refreshShoppingLists replaces lists, while observeShoppingLists passes both into
 * repository calls and updates selectedListId from change events. Every subscription goes into one
 * CompositeDisposable, which is cleared on demand or disposed when the ViewModel is cleared.
 */
package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import pl.ixvenia.datasource.model.ResponseWrapper
import pl.ixvenia.datasource.model.response.shoppinglists.MainSLModel

class ShoppingListsViewModel(private val repository: ShoppingListsRepository) : ViewModel() {

    val shoppingLists = MutableLiveData<ResponseWrapper<List<MainSLModel>>>()
    val messageLiveData = SingleLiveEvent<ResponseWrapper<String>>()
    val validLiveData = SingleLiveEvent<Boolean>()
    val pairLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    var lists: Map<String, MainSLModel> = LinkedHashMap()
    var selectedListId = ""
    private val disposables = CompositeDisposable()

    fun observeShoppingLists() {
        // concatMap keeps merges and fetches sequential, so each entry's fetch finishes before the
        // next entry is merged into the same lists map.
        disposables.add(
            repository.getListEntries()
                .concatMap { repository.mergeEntry(lists, it) }
                .concatMap { repository.fetchLists(lists, selectedListId) }
                .subscribe({ lists -> shoppingLists.postValue(ResponseWrapper.success(sortLists(lists.values.toList()))) },
                    { error -> shoppingLists.postValue(ResponseWrapper.error(error)) })
        )
        disposables.add(
            repository.getChanges()
                .concatMap {
                    // The changed id is stored first so later fetches from the entry stream use
                    // it.
                    selectedListId = it
                    repository.fetchLists(lists, it)
                }
                .subscribe({ lists -> shoppingLists.postValue(ResponseWrapper.success(sortLists(lists.values.toList()))) },
                    { error -> shoppingLists.postValue(ResponseWrapper.error(error)) })
        )
    }

    fun refreshShoppingLists() {
        // doOnNext replaces lists before the subscriber posts, so later merges and fetches in
        // observeShoppingLists see the refreshed map.
        disposables.add(repository.getLists()
            .doOnNext { lists = it }
            .subscribe({ lists -> shoppingLists.postValue(ResponseWrapper.success(sortLists(lists.values.toList()))) },
                { error -> shoppingLists.postValue(ResponseWrapper.error(error)) }))
    }

    fun checkName(name: String) {
        disposables.add(
            repository.validateName(name)
                .subscribe { validLiveData.postValue(it) }
        )
    }

    fun loadList(name: String) {
        disposables.add(
            repository.loadList(name)
                .subscribe { messageLiveData.postValue(it) }
        )
    }

    fun selectList(id: String) {
        disposables.add(
            repository.selectList(id)
                .subscribe { pairLiveData.postValue(it) }
        )
    }

    fun clearDisposables() {
        // clear disposes current subscriptions but leaves the container usable for new ones,
        // unlike dispose in onCleared.
        disposables.clear()
    }

    public override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    // Default list first, ties broken by ascending timestamp.
    private fun sortLists(list: List<MainSLModel>): List<MainSLModel> =
        list.sortedWith(TimestampComparator<MainSLModel>(DefaultFirstComparator<MainSLModel>()))
}
