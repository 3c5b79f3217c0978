// Stand-in: Google Maps' CameraUpdate (play-services-maps, not run here): where a camera move puts the stand-in
// map's camera (a new target, zoom or whole position; a bounds update centres on the bounds).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final CameraPosition position;

    CameraUpdate(LatLng target, Float zoom, CameraPosition position) {
        this.target = target;
        this.zoom = zoom;
        this.position = position;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(target != null ? target : current.target, zoom != null ? zoom : current.zoom,
                current.tilt, current.bearing);
    }
}
