package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * A view model that holds the latest value of a load (o.TabRepository's tab): each value set is
 * handed to the observers of loadProgress, and the subscriptions end when the view model is cleared.
 */
abstract class ResourceHolder<T> : ViewModel() {

    private val disposables = CompositeDisposable()
    private val progress = MutableLiveData<Progress<T>>()

    fun loadProgress(): LiveData<Progress<T>> = progress

    protected fun setValue(value: T) {
        progress.value = Progress(value)
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
    }
}

/** One value of a load, as ResourceHolder.loadProgress gives it. */
class Progress<T>(val value: T)
