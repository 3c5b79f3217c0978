// Stand-in: Google Maps' MarkerOptions (play-services-maps, not run here): what a new marker starts with.
package com.google.android.gms.maps.model;

/**
 * Unlike Maps' own MarkerOptions, this one has no getSnippet or getIcon, and no anchor or alpha
 * options.
 */
public final class MarkerOptions {
    LatLng position;
    String title;
    String snippet;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
