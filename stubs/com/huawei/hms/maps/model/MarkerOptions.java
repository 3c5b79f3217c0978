// Stand-in: Huawei HMS Map Kit's MarkerOptions (not served here): position and title.
package com.huawei.hms.maps.model;

public final class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }
}
