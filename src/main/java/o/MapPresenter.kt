package o

import android.app.Activity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.java.KoinJavaComponent
import pl.ixvenia.datasource.model.response.output.GeopointsOutput

/**
 * The geofence testing map's presenter (GeofenceMapActivity): it keeps the ready map and shows the
 * registered geopoint that a dwell event names, with a marker of the event's time, and moves the
 * camera to it.
 */
class MapPresenter(private val activity: Activity) {

    private var map: GoogleMap? = null

    fun onMapReady(map: GoogleMap?) {
        this.map = map
    }

    fun showGeopoint(geopointId: String?, timestamp: Long) {
        val repository = KoinJavaComponent.get<GeofenceRepository>(GeofenceRepository::class.java)
        val output = GeopointsJsonParser().parse(repository.geofencesJson, GeopointsOutput::class.java) ?: return
        val geopoint = output.data?.firstOrNull { it.id == geopointId } ?: return
        val position = LatLng(geopoint.latitude, geopoint.longitude)
        map?.addMarker(MarkerOptions().position(position).title("DWELL: ${formatTimestamp(timestamp)}"))
        map?.animateCamera(CameraUpdateFactory.newLatLng(position))
    }
}
