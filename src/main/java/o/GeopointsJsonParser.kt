package o

/**
 * Reads the geofence testing JSON (GeofenceRepository's) into its class; nothing for an empty or
 * unreadable text.
 */
class GeopointsJsonParser {

    fun <T> parse(json: String?, type: Class<T>): T? {
        if (json.isNullOrBlank()) {
            return null
        }
        return try {
            fixDrawable().ICustomTabsCallback(json, type)
        } catch (e: RuntimeException) {
            DataBindingUtil.onNavigationEvent.onMessageChannelReady(e, "GEOFENCING: unreadable geopoints JSON")
            null
        }
    }
}
