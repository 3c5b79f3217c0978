// Stand-in: Huawei HMS Map Kit's Marker (not served here): its position, title and tag.
package com.huawei.hms.maps.model;

import java.util.List;

/**
 * remove only drops the marker from the list it was built with; nothing is drawn.
 */
public final class Marker {
    private final LatLng position;
    private final String title;
    private final List<Marker> owner;
    private Object tag;

    public Marker(MarkerOptions options, List<Marker> owner) {
        this.position = options.position;
        this.title = options.title;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
