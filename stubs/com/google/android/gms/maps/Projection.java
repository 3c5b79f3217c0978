// Stand-in: Google Maps' Projection (play-services-maps, not run here): the stand-in map draws nothing, so the
// whole world counts as visible and every point as at the view's corner.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(new LatLngBounds(new LatLng(-90, -180), new LatLng(90, 180)));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point();
    }
}
