// Stand-in: Huawei HMS Location's Geofence (not served here): one geofence, by its id.
package com.huawei.hms.location;

public class Geofence {
    private final String uniqueId;

    Geofence(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
