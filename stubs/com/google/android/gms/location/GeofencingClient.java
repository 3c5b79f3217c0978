// Stands in for Play services' geofencing client (com.google.android.gms.location.GeofencingClient): adds and removes
// the device's geofences (LocationServices hands out the device's one).
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface GeofencingClient {
    Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent);

    Task<Void> removeGeofences(PendingIntent pendingIntent);

    Task<Void> removeGeofences(List<String> requestIds);
}
