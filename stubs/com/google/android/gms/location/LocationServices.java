// Stands in for Play services' location entry point (com.google.android.gms.location.LocationServices): Play services
// can't run here. The device's geofencing client keeps the geofences that the app adds, with the intent of each; it
// fires none by itself (a transition is an intent with GeofencingEvent's extras, sent to that intent's receiver).
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            }, new Api.ClientKey<>());

    /** The device's geofences by request id, with the intent that each was added with. */
    private static final Map<String, Geofence> GEOFENCES = new LinkedHashMap<>();
    private static final Map<String, PendingIntent> INTENTS = new LinkedHashMap<>();

    private static final GeofencingClient DEVICE = new GeofencingClient() {
        @Override
        public Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
            synchronized (GEOFENCES) {
                for (Geofence geofence : request.getGeofences()) {
                    GEOFENCES.put(geofence.getRequestId(), geofence);
                    INTENTS.put(geofence.getRequestId(), pendingIntent);
                }
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeGeofences(PendingIntent pendingIntent) {
            synchronized (GEOFENCES) {
                INTENTS.entrySet().removeIf(entry -> {
                    boolean match = entry.getValue().equals(pendingIntent);
                    if (match) {
                        GEOFENCES.remove(entry.getKey());
                    }
                    return match;
                });
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> removeGeofences(List<String> requestIds) {
            synchronized (GEOFENCES) {
                GEOFENCES.keySet().removeAll(requestIds);
                INTENTS.keySet().removeAll(requestIds);
            }
            return Tasks.forResult(null);
        }
    };

    private LocationServices() {
    }

    public static GeofencingClient getGeofencingClient(Context context) {
        return DEVICE;
    }

    /** The device's geofences now, in the order they were added. */
    public static List<Geofence> registeredGeofences() {
        synchronized (GEOFENCES) {
            return new ArrayList<>(GEOFENCES.values());
        }
    }
}
