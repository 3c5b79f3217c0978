package app

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A home widget's view model whose state is the list that it loads from the API. */
abstract class ListWidgetViewModel<T> : BaseViewModel<List<T>>() {

    protected fun load(list: Single<List<T>>) {
        showLoading()
        addDisposable(
            list.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setState(it) }, { handleError(it) })
        )
    }
}
