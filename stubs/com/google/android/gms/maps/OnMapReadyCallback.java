// Stand-in: Google Maps' OnMapReadyCallback (play-services-maps, not run here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
