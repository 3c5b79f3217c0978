package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import pl.ixvenia.datasource.model.response.location.Location

/**
 * The city step of the onboarding: loads the cities, filters them while the user types and keeps
 * the picked one. Confirming (or cancelling, which keeps the default city) closes the step.
 */
class LocalizationViewModel(private val api: LocationApi) : ViewModel() {

    /** Loading the cities failed; retry() loads them again. */
    class RequestError(cause: Throwable) : Exception(cause)

    /** The network was not reachable. */
    class NetworkError(cause: Throwable) : Exception(cause)

    private val disposables = CompositeDisposable()
    private val mutableState = MutableLiveData<LoadResult<LocationState>>()
    private var locations: List<Location> = emptyList()
    private var selectedLocation: Location? = null

    val state: LiveData<LoadResult<LocationState>> = mutableState

    init {
        load()
    }

    private fun load() {
        mutableState.value = LoadResult(true, null, null)
        disposables.add(
            Single.wrap(api.cities)
                .map { output ->
                    output.cityList.map {
                        Location(it.id, it.city, it.latitude.toString(), it.longitude.toString())
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    locations = items
                    selectedLocation = selectedLocation ?: items.firstOrNull { it.isSelected }
                    mutableState.value = LoadResult(false, LocationState.Loaded(items, selectedLocation != null), null)
                }, { e ->
                    val error = if (e is IOException) NetworkError(e) else RequestError(e)
                    mutableState.value = LoadResult(false, null, error)
                })
        )
    }

    fun retry() = load()

    /** The number of cities whose name holds the query. */
    fun search(query: String?): Int =
        locations.count { it.label.contains(query.orEmpty(), ignoreCase = true) }

    fun setSelectedLocation(location: Location) {
        selectedLocation = location
    }

    fun confirmLocation(location: Location?) {
        selectedLocation = location ?: selectedLocation
        mutableState.value = LoadResult(false, LocationState.Closed, null)
    }

    /** Back while a default city is asked for: the default (selected) city stays and the step closes. */
    fun cancel() {
        selectedLocation = selectedLocation ?: locations.firstOrNull()
        mutableState.value = LoadResult(false, LocationState.Closed, null)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
