// Stand-in: Google Maps' UiSettings (play-services-maps, not run here): the stand-in map shows no controls.
package com.google.android.gms.maps;

public final class UiSettings {
    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }
}
