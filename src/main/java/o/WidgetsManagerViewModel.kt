package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pl.ixvenia.datasource.model.core.Widget
import pl.ixvenia.datasource.model.core.WidgetTab

/**
 * The widget manager's state (o.WidgetsManagerFragment): one home tab of the user's profile, and the
 * saving of its widgets in a new order on the server (ProfileSource.saveWidgets), then in the profile that
 * the home tabs read (the same work as app.WidgetTabViewModel, which waits outside the build).
 */
class WidgetsManagerViewModel(
    private val profileRepository: app.UserProfileRepository,
    private val profileSource: ProfileSource,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val tab = MutableLiveData<LoadResult<WidgetTab>>()
    private val saved = MutableLiveData<Boolean>()

    fun tabState(): LiveData<LoadResult<WidgetTab>> = tab

    /** True once the new order is saved. */
    fun orderSaved(): LiveData<Boolean> = saved

    fun loadTab(type: WidgetTab.Type) {
        tab.value = LoadResult(true, null, null)
        disposables.add(
            Observable.wrap(profileRepository.profile)
                .map { profile -> profile.widgetTabs.first { it.type == type } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tab.value = LoadResult(false, it, null) }, { tab.value = LoadResult(false, null, it) })
        )
    }

    /**
     * Saves the loaded tab with its widgets in the given order; nothing is sent before a tab is loaded.
     * A failure is told through the tab's state, which keeps the loaded tab.
     */
    fun saveOrder(widgets: List<Widget>) {
        val current = tab.value?.dataOrNull() ?: return
        disposables.add(
            Completable.wrap(profileSource.saveWidgets(current.copy(widgets = widgets)))
                .andThen(Completable.wrap(profileRepository.saveWidgetTab(current.copy(widgets = widgets))))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ saved.value = true }, { tab.value = LoadResult(false, current, it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
