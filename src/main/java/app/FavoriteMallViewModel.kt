package app

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.LoadResult
import o.ShoppingMallRepository
import pl.ixvenia.datasource.model.core.ShoppingMall
import pl.ixvenia.datasource.model.core.ShoppingMallWidgetDetails

/**
 * The favourite-mall widget's view model: the details of the widget's mall, or without one the
 * first malls to choose from.
 */
class FavoriteMallViewModel(private val shoppingMallRepository: ShoppingMallRepository) :
    BaseViewModel<LoadResult<FavoriteMallViewModel.Content>>() {

    /** The widget's mall (id and names, all null when none is chosen) and how many malls to offer. */
    data class Params(
        val shoppingMallId: String?,
        val shoppingMallName: String?,
        val shoppingMallShortName: String?,
        val pageSize: Int
    )

    /** What the widget shows: the chosen mall's details, or the malls to choose from. */
    class Content(val details: ShoppingMallWidgetDetails?, val malls: List<ShoppingMall>)

    private var params: Params? = null

    /** Loads for the params; binding again with the same params keeps what is loaded. */
    fun load(params: Params) {
        if (params == this.params) return
        this.params = params
        reload()
    }

    fun reload() {
        val current = params ?: return
        val id = current.shoppingMallId
        setState(LoadResult(true, null, null))
        val request = if (id.isNullOrEmpty()) {
            shoppingMallRepository.fetchMalls(current.pageSize, 0, null, null).map { Content(null, it.items) }
        } else {
            shoppingMallRepository.fetchMall(id, null).map { Content(it, emptyList()) }
        }
        addDisposable(
            request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ content -> setState(LoadResult(false, content, null)) },
                    { error -> setState(LoadResult(false, null, error)) })
        )
    }

    /** Makes the mall the user's mall on the server, then calls onSelected (the widget reloads). */
    fun selectMall(id: String, onSelected: () -> Unit) {
        addDisposable(
            shoppingMallRepository.markVisited(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSelected() }, { error -> setState(LoadResult(false, null, error)) })
        )
    }
}
