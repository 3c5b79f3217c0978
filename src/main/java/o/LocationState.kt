package o

import pl.ixvenia.datasource.model.response.location.Location

/** What the city step shows: the loaded cities, or the step is done. */
sealed class LocationState {
    data class Loaded(val items: List<Location>, val isContinueEnabled: Boolean) : LocationState()

    object Closed : LocationState()
}
