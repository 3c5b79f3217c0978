package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import o.LoadResult

/**
 * A view model of one loaded value (app.WidgetTabViewModel's tab): its load state, which the
 * screen observes, and the subscriptions that end when the view model is cleared.
 */
abstract class ListViewModel<T> : ViewModel() {

    private val disposables = CompositeDisposable()
    private val state = WritableLiveData<LoadResult<T>>()

    /** Loading, the loaded value, or an error; loading and errors keep the value loaded before. */
    fun data(): LiveData<LoadResult<T>> = state

    protected fun currentData(): T? = state.value?.dataOrNull()

    protected fun updateData(data: T) {
        state.value = LoadResult(false, data, null)
    }

    protected fun showLoading() {
        state.value = LoadResult(true, currentData(), null)
    }

    protected fun handleError(error: Throwable) {
        state.value = LoadResult(false, currentData(), error)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
