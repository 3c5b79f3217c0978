package o

import android.graphics.Color

/** The geofence testing map's colours: the geopoints' circles are blue (their fill is a light blue). */
object GeofenceColors {
    fun stroke(): Int = Color.BLUE
}
