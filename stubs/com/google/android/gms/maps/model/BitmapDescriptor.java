// Stand-in: Google Maps' BitmapDescriptor (play-services-maps, not run here): a marker's icon, a resource id or
// a bitmap, which the stand-in map never draws.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
