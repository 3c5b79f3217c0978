@file:JvmName("GeofenceTestingKt")

package o

import android.content.Context
import org.koin.java.KoinJavaComponent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The geofences that were registered last, as GeofenceRepository keeps them. */
fun loadGeopointsJson(): String =
    KoinJavaComponent.get<GeofenceRepository>(GeofenceRepository::class.java).geofencesJson

/** A time in milliseconds as the geofence testing screens show it. */
fun formatTimestamp(timestamp: Long): String =
    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(timestamp))

fun Context.hasLocationPermission(): Boolean = UserLocationProvider.hasLocationPermission(this)
