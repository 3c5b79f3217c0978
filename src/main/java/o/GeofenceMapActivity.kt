/*
 * Shows a map of registered geofences and reacts to geofence transitions. When the map fragment
 * reports ready, the activity turns on the my-location layer if location permission is granted,
 * parses the geopoints JSON, draws a main circle plus one circle per geopoint, and fits the camera
 * to them. The same drawing runs again whenever the injected GeofenceManager reports a new
 * registration. Dwell and exit events arrive through RxBus and are shown as toasts, and dwell
 * events also go to MapPresenter. The map field stays null until onMapReady, so any drawing call
 * made before then does nothing because of the safe calls.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.android.ext.android.inject
import pl.ixvenia.datasource.model.response.Geopoint
import pl.ixvenia.datasource.model.response.output.GeopointsOutput
import pl.ixvenia.prd.R

class GeofenceMapActivity : BaseActivity(), OnMapReadyCallback, GeofenceManager.Listener {

    /**
     * Registered only between onStart and onStop, so registration results are not delivered while
     * the activity is stopped.
     */
    private val listener by inject<GeofenceManager>()

    private var location: Location? = null
    private var map: GoogleMap? = null

    private val presenter by lazy { MapPresenter(this) }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, GeofenceMapActivity::class.java)
    }

    override fun getLayoutRes(): Int = R.layout.activity_geofence_map

    override fun getConfiguration(): ToolbarConfiguration {
        return simpleConfiguration(
            R.string.geofence_testing,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(R.id.geofence_map) as SupportMapFragment)
            .getMapAsync(this)

        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        val disposable = RxBus.listen(GeofenceEvent::class.java)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .filter { it is GeofenceEvent }
            .cast(GeofenceEvent::class.java)
            .subscribe { event -> handleEvent(event) }
        disposables.add(disposable)
    }

    private fun handleEvent(event: GeofenceEvent) {
        // Only DWELL and EXIT produce any output, and every other transition type is ignored.
        when (event.type) {
            app.GeofenceTransition.DWELL -> onDwell(event)
            app.GeofenceTransition.EXIT -> onExit(event)
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        listener.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        listener.removeListener(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored first because updateLocationUi and the geopoint drawing both read it.
        // The presenter gets the map only after the local geopoints have been drawn.
        map = googleMap
        updateLocationUi()

        loadGeopoints()
        presenter.onMapReady(map)
    }


    @SuppressLint("MissingPermission")
    private fun updateLocationUi() {
        // This permission check is why the MissingPermission lint warning is suppressed. Without
        // permission, the cached location is also cleared.
        if (hasLocationPermission()) {
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = true
        } else {
            map?.isMyLocationEnabled = false
            map?.uiSettings?.isMyLocationButtonEnabled = false
            location = null
        }
    }

    private fun loadGeopoints() {
        val geopointsJson = loadGeopointsJson()
        val geopointsOutput = GeopointsJsonParser().parse(geopointsJson, GeopointsOutput::class.java)
        // If parsing returns null, nothing is drawn and the map stays empty.
        geopointsOutput?.let { showGeopoints(geopointsOutput) }
    }


    private fun drawMainCircle(latitude: Double, longitude: Double, radius: Double, timestamp: Long) {
        val position = LatLng(latitude, longitude)
        val time = formatTimestamp(timestamp)
        map?.addMarker(MarkerOptions().position(position)
            .title("Registration time: $time")
            .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)))

        val mainCircleOptions = CircleOptions()
            .center(position)
            .radius(radius)
            .strokeColor(Color.RED)
            .strokeWidth(3f)
        map?.addCircle(mainCircleOptions)
    }


    private fun drawGeopoints(data: List<Geopoint>) {
        data.forEach { geopoint ->
            val circlePosition = LatLng(geopoint.latitude, geopoint.longitude)
            // Each marker is titled with the geopoint's object id, so the id appears in the
            // marker's info window when it is tapped.
            map?.addMarker(MarkerOptions().position(circlePosition).title("Id: ${geopoint.objectId}"))

            val circleOptions = CircleOptions()
                .center(circlePosition)
                .radius(geopoint.radius.toDouble())
                .strokeColor(GeofenceColors.stroke())
                .fillColor(0x220000FF)
                .strokeWidth(3f)

            map?.addCircle(circleOptions)
        }
    }

    private fun clearMap() {
        map?.clear()
    }

    fun onDwell(event: GeofenceEvent) {
        // Posted to the UI thread so the presenter call and the toast run there, whatever thread
        // delivered the event.
        runOnUiThread { showDwellToast(event) }
    }

    private fun showDwellToast(event: GeofenceEvent) {
        presenter.showGeopoint(event.geopointId, event.timestamp)
        val geopointIdText = setTransformPivotTarget.onNavigationEvent(event.geopoint)
        Toast.makeText(applicationContext, "DWELL event for geopoint id: $geopointIdText", Toast.LENGTH_LONG)
            .show()
    }

    fun onExit(event: GeofenceEvent) { runOnUiThread { showExitToast(event) } }

    private fun showExitToast(event: GeofenceEvent) {
        Toast.makeText(applicationContext, "EXIT event: ${event.geopointId}, ${event.timestamp}", Toast.LENGTH_LONG)
            .show()
    }

    /**
     * Drawing is posted with runOnUiThread so map changes happen on the UI thread, whatever thread
     * GeofenceManager calls from.
     */
    override fun onGeofencesRegistered(output: GeopointsOutput) { runOnUiThread { showGeopoints(output) } }

    override fun onGeofencesRegistrationFailed() {
        runOnUiThread { Toast.makeText(this, "Could not register geopoints", Toast.LENGTH_LONG).show() }
    }

    private fun showGeopoints(output: GeopointsOutput?) {
        if (output != null) {
            // Clearing first stops a later registration from stacking new circles and markers on
            // top of the old ones.
            clearMap()
            drawMainCircle(output.mainCircleLatitude, output.mainCircleLongitude, output.mainCircleRadius.toFloat().toDouble(), output.registrationTimestamp)
            val data = output.data
            drawGeopoints(data)
            // Runs after drawGeopoints, so the two radius points added to output.data are not
            // drawn as markers. Runs before fitCamera, so those points still widen the camera
            // bounds.
            addRadiusMarkers(output)
            fitCamera(output)
        }
    }

    private fun fitCamera(output: GeopointsOutput) {
        val data = output.data
        val radiusBuilder = LatLngBounds.Builder()
        data.forEach { geopoint -> radiusBuilder.include(LatLng(geopoint.latitude, geopoint.longitude)) }
        // The main circle's centre is always included, so the builder has at least one point when
        // build is called. LatLngBounds.Builder.build throws if no point was included. The value
        // 100 passed below is the padding in pixels around the bounds.
        radiusBuilder.include(LatLng(output.mainCircleLatitude, output.mainCircleLongitude))
        val bounds = radiusBuilder.build()
        val update = CameraUpdateFactory.newLatLngBounds(bounds, 100)
        map?.animateCamera(update)
    }

    /**
     * Adds markers one main-circle radius north and south of its centre, so that the camera bounds
     * cover the whole main circle. The radius in metres is turned into degrees of latitude using
     * the Earth's circumference.
     */
    private fun addRadiusMarkers(output: GeopointsOutput) {
        val rawData = output.data
        val mainCircleRadius = output.mainCircleRadius
        // Dividing 360 degrees by the Earth's circumference in metres gives degrees of latitude
        // per metre. For example, a radius of 1000 m gives 360 * 1000 / 40075000 ≈ 0.00898
        // degrees.
        val distanceInDegrees = 360 * mainCircleRadius.toFloat() / 40_075_000

        val northMarker = Geopoint("northMarker", "radiusMarker", "radiusMarker", output.mainCircleLatitude + distanceInDegrees, output.mainCircleLongitude, 0f, 0)
        val southMarker = Geopoint("southMarker", "radiusMarker", "radiusMarker", output.mainCircleLatitude - distanceInDegrees, output.mainCircleLongitude, 0f, 0)
        // The two points are appended to output.data, so its list must be mutable. Every later
        // reader of output.data, including fitCamera, sees them.
        rawData.addAll(listOf(northMarker, southMarker))
    }
}
