/*
 * Answers location requests through the system LocationManager, taken from the application
 * context. A one-off request uses a single provider, network before GPS. Continuous updates and
 * the last-known lookup go over every enabled provider. The listeners are called on the main
 * looper.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * The device's locations from Android's location service, by the network and GPS providers
 * (the callers have checked the permissions).
 */
@SuppressLint("MissingPermission")
public class DefaultLocationSource implements LocationSource {
    private final LocationManager manager;
    /**
     * One listener is shared by every requestUpdates registration, so stopUpdates removes them all
     * in a single call.
     */
    private final LocationListener updates = new SimpleListener(null);

    public DefaultLocationSource(Context context) {
        this.manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onLocation(LocationHelper.LocationCallback callback) {
        requestLocation(callback);
    }

    @Override
    public void requestUpdates(double preferredSpeed, double preferredFrequency) {
        // The frequency becomes the minimum time between updates, which LocationManager reads as
        // milliseconds, cut to a whole number. The minimum distance is speed times frequency over
        // 1000; for example, speed 10 and frequency 5000 give 5000 ms and 50.
        long interval = (long) preferredFrequency;
        float distance = (float) (preferredSpeed * preferredFrequency / 1000d);
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, interval, distance, updates, Looper.getMainLooper());
        }
    }

    @Override
    public void requestLocation(LocationHelper.LocationCallback callback) {
        String provider = bestProvider();
        // With neither network nor GPS enabled, the callback gets null at once on the calling
        // thread, instead of waiting for an update.
        if (provider == null) {
            callback.onLocation(null);
            return;
        }
        manager.requestSingleUpdate(provider, new SimpleListener(callback), Looper.getMainLooper());
    }

    @Override
    public void requestLastLocation(LocationHelper.LocationCallback callback) {
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            // Keeps the fix with the newest time across all enabled providers; if no provider has
            // one, the callback gets null, synchronously.
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        callback.onLocation(last);
    }

    @Override
    public void stopUpdates() {
        manager.removeUpdates(updates);
    }

    private String bestProvider() {
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationManager.NETWORK_PROVIDER;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
    }

    private static final class SimpleListener implements LocationListener {
        private final LocationHelper.LocationCallback callback;

        SimpleListener(LocationHelper.LocationCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (callback != null) {
                callback.onLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
