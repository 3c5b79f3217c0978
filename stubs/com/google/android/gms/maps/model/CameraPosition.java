// Stand-in: Google Maps' CameraPosition (play-services-maps, not run here).
package com.google.android.gms.maps.model;

/**
 * Tilt and target unchecked; the library checks.
 */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
