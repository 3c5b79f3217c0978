/*
 * Routes geofence transition events to handlers that use collaborators resolved through Koin. On
 * an enter event, each geofence id is marked as entered in the repository. On a dwell event, each
 * id is recorded in DwellLog, the login state is refreshed, and those geofences are removed. On an
 * exit event, each id is marked as exited, except MAIN_GEOFENCE when the event carries a location,
 * which instead may update the cached user location and the geofence. Unknown transition types are
 * only logged.
 */
package app

import core.Logger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.ixvenia.core.platform.interactor.UserInformationManager

internal open class GeofenceTransitionHandler : KoinComponent {

    /**
     * This tag is passed to updateGeofence after a main-geofence exit saves a new location.
     */
    private val geofenceTag: String = "geofence_event_received_worker_tag"

    /**
     * Koin's inject delegates resolve each dependency lazily, on first access.
     */
    private val locationCache: UserLocationStore by inject()
    private val geofenceManager: GeofenceManager by inject()
    private val geofenceStore: GeofenceStore by inject()
    private val geofenceRepository: GeofenceRepository by inject()
    private val locationSettings: LocationSettings by inject()
    private val userInformationManager: UserInformationManager by inject()

    fun onGeofenceEvent(event: GeofenceEvent) {
        Logger.debug("GEOFENCING: Step 2:  -> handle transition event: $event")
        when (event.transition) {
            GeofenceTransition.ENTER -> onEnter(event)
            GeofenceTransition.DWELL -> onDwell(event)
            GeofenceTransition.EXIT -> onExit(event)
            else -> Logger.error("GEOFENCING: Geofence GMS/HMS: Invalid transition type ${event.transition}")
        }
    }

    private fun onEnter(event: GeofenceEvent) {
        event.geofenceIds.forEach { geofenceRepository.markEntered(it).execute() }
    }

    private fun onDwell(event: GeofenceEvent) {
        val geofenceIds = mutableListOf<String>()

        event.geofenceIds.forEach { geofenceIds.add(it) }

        Logger.debug("Transition dwell for following points $geofenceIds")
        // An event with no ids skips the login refresh and the removal entirely.
        if (geofenceIds.isNotEmpty()) {
            geofenceIds.forEach { DwellLog.record(it) }
            userInformationManager.refreshLoginState()
            // Removes exactly the ids that were just recorded.
            geofenceManager.removeGeofences(geofenceIds.toTypedArray())
        }
    }

    private fun onExit(event: GeofenceEvent) {
        event.geofenceIds.forEach {
            // MAIN_GEOFENCE without a location falls through to markExited, like any other id.
            if (it == "MAIN_GEOFENCE" && event.location != null) {
                handleMainExit(event)
            } else {
                geofenceRepository.markExited(it)
                    .execute()
            }
        }
    }

    // Stores the exit location only when it is newer than the cached one.
    private fun handleMainExit(event: GeofenceEvent) {
        event.location?.also { newLocation ->
            Logger.debug("Transition exit event: ${newLocation.latitude}, ${newLocation.longitude}")
            if (locationCache.isNewerThanSaved(newLocation)) {
                Logger.debug("GEOFENCING: Step 0: Update user location based on geofence exit event")
                locationCache.saveLocation(newLocation)
                geofenceManager.updateGeofence(0L, geofenceTag)
            } else {
                // Reached when the cached location is at least as new as this one, so nothing is
                // saved and the geofence is not updated.
                Logger.error(
                    """Currently stored location is more up to date"
                    |New location timestamp ${newLocation.time}
                    |Old location timestamp ${locationCache.savedLocationTime}
                """.trimMargin()
                )
            }
        }
    }
}
