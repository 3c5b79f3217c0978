package app

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import o.LoadResult
import o.ShoppingMallRepository
import pl.ixvenia.datasource.model.core.ShoppingMall

/** The malls widget's view model: the first page of malls, as many as its widget asks for. */
class ShoppingMallsViewModel(private val shoppingMallRepository: ShoppingMallRepository) :
    BaseViewModel<LoadResult<List<ShoppingMall>>>() {

    /** A widget set (or set again) loads its malls. */
    override fun onConfigurationChanged() = reload()

    /** Loads the malls again; nothing before a widget is set. */
    fun reload() {
        val pageSize = widget?.pageSize ?: return
        setState(LoadResult(true, null, null))
        addDisposable(
            shoppingMallRepository.fetchMalls(pageSize, 0, null, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page -> setState(LoadResult(false, page.items, null)) },
                    { error -> setState(LoadResult(false, null, error)) })
        )
    }
}
