/*
 * Loads one WidgetTab through o.WidgetTabsInteractor into ListViewModel's data, and saves an
 * edited widget list back as a copy of the current tab. Results are observed on the Android main
 * thread, and each subscription is registered with addDisposable. The loading flag is written only
 * by the save chain.
 */
package app

import androidx.lifecycle.LiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import o.DataBindingUtil
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab

class WidgetTabViewModel(private val repository: o.WidgetTabsInteractor) : ListViewModel<WidgetTab>() {

    private val loading: WritableLiveData<Boolean> = WritableLiveData()

    fun loadingData(): LiveData<Boolean> = loading

    fun loadTab(type: WidgetTab.Type) {
        // Each call adds a new subscription, and every emission replaces the held data through
        // updateData.
        repository.observeTab(type)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tab ->
                updateData(tab)
            }, this::handleError).apply { addDisposable(this) }
    }

    fun saveWidgets(list: List<Widget>) {
        // Saving needs a tab already loaded; with no current data the fallback passes a message to
        // DataBindingUtil.onNavigationEvent.ICustomTabsCallback and saves nothing.
        currentData()?.also {
            // copy keeps the tab's other fields and swaps in the given widget list.
            repository.saveTab(it.copy(widgets = list))
                .extraCallbackWithResult(AndroidSchedulers.mainThread())
                .onMessageChannelReady {
                    showLoading()
                }
                .onNavigationEvent({
                    loading.value = true
                }, this::handleError)
                .apply { addDisposable(this) }
        } ?: kotlin.run {
            DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Cannot save WidgetTab configuration")
        }
    }
}
