package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import pl.ixvenia.datasource.model.response.ListOfCitiesOutput
import pl.ixvenia.datasource.model.response.location.Location

/**
 * The city step of the onboarding: loads the cities of the location repository (the user's place
 * first, selected), counts the matches of what the user types and keeps the picked city. Confirming
 * sets the city as the user's location and closes the step; cancelling (back while a default city
 * is asked for) confirms the first city.
 */
class LocalizationViewModel(private val repository: LocationRepository) : ViewModel() {

    /** Loading the cities failed; retry() loads them again. */
    class RequestError(cause: Throwable) : Exception(cause)

    /** Sending the city failed on the network; confirming again resends it. */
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
            repository.cities
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    locations = items
                    mutableState.value = LoadResult(false, LocationState.Loaded(items, selectedLocation != null), null)
                }, { e ->
                    mutableState.value = LoadResult(false, null, RequestError(e))
                })
        )
    }

    fun retry() = load()

    /** The number of loaded cities whose name holds the query. */
    fun search(query: String?): Int =
        locations.count { it.label.contains(query.orEmpty(), ignoreCase = true) }

    fun setSelectedLocation(location: Location) {
        selectedLocation = location
    }

    fun confirmLocation(location: Location?) {
        val city = location ?: selectedLocation ?: return
        selectedLocation = city
        mutableState.value = LoadResult(true, null, null)
        disposables.add(
            repository.updateLocation(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mutableState.value = LoadResult(false, LocationState.Closed, null)
                }, { e ->
                    val error = if (e is IOException) NetworkError(e) else RequestError(e)
                    mutableState.value = LoadResult(false, null, error)
                })
        )
    }

    fun cancel() {
        confirmLocation(selectedLocation ?: locations.firstOrNull())
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        fun toLocations(output: ListOfCitiesOutput): List<Location> =
            output.cityList.map { Location(it.id, it.city, it.latitude.toString(), it.longitude.toString()) }
    }
}
