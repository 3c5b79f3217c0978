package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import pl.ixvenia.datasource.model.core.KeyPlacement
import pl.ixvenia.datasource.model.core.WidgetTab

/** One home tab's widgets, and the key placement shown above them (none here). */
data class TabReply(val tab: WidgetTab, val placement: KeyPlacement?)

/** A home tab's configuration, read from the user's profile (its widget tabs). */
class TabsViewModel(
    private val type: WidgetTab.Type,
    private val profileRepository: app.UserProfileRepository,
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val mutableTabs = MutableLiveData<TabReply?>()

    val tabs: LiveData<TabReply?> = mutableTabs

    fun load() {
        disposables.clear()
        disposables.add(
            Observable.wrap(profileRepository.profile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ profile ->
                    profile.widgetTabs.firstOrNull { it.type == type }?.let {
                        mutableTabs.value = TabReply(it, null)
                    }
                }, { app.Logger.INSTANCE.log(it, "Tab $type not loaded") })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
