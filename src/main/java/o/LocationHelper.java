/*
 * Provides location fixes, updates and map navigation through a DefaultLocationSource, holding the
 * context only weakly. Each fix request first checks that the context is still alive and that the
 * needed permission is granted; otherwise it calls the callback at once with null. observeLocation
 * and observeSingleLocation adapt requestBackgroundLocation into getContentPaddingTop and
 * setContentPadding streams, which turn errors into a LocationResult holding null. requestUpdates,
 * stopUpdates and release drive continuous updates on the same source.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

@Deprecated
public class LocationHelper {
    private LocationSource helper;
    /**
     * Held weakly so the helper does not keep the context alive; every method reads it again and
     * treats null as gone.
     */
    private WeakReference<Context> contextRef;

    public LocationHelper(@NonNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.helper = new DefaultLocationSource(context);
    }

    public void getLocation(LocationCallback callback) {
        Context context = this.contextRef.get();
        // Needs a live context and hasBackgroundLocation; otherwise the callback gets null at once
        // and the source is never called.
        if (context != null && hasBackgroundLocation(context)) {
            this.helper.onLocation(callback);
        } else {
            callback.onLocation(null);
        }
    }

    /** Opens directions to the given place in the device's maps app (nothing once the context is gone). */
    public void navigateTo(double latitude, double longitude) {
        Context context = this.contextRef.get();
        if (context != null) {
            new common.MapNavigator(context).navigate(latitude, longitude);
        }
    }

    public void requestUpdates(double preferredSpeed, double preferredFrequency) {
        // Passed straight to the source, with no context or permission check.
        this.helper.requestUpdates(preferredSpeed, preferredFrequency);
    }

    public getContentPaddingTop<LocationResult<Location>> observeLocation() {
        return getContentPaddingTop.<LocationResult<Location>>create((eventEmitter) -> {
            // The stream's emitter goes to subscribeLocation, which starts a request gated only by
            // hasCoarseLocation.
            LocationHelper.this.subscribeLocation(eventEmitter);
        }).onErrorReturn(LocationHelper::onErrorLocation);
    }

    private void subscribeLocation(getMaxCardElevation eventEmitter) throws Exception {
        requestBackgroundLocation((location) -> onNextLocation(eventEmitter, location));
    }

    private static void onNextLocation(getMaxCardElevation eventEmitter, Location location) {
        // Each location, including null, is wrapped in a LocationResult and emitted, followed by
        // the no-argument onNavigationEvent call.
        eventEmitter.onNavigationEvent(new LocationResult(location));
        eventEmitter.onNavigationEvent();
    }

    private static LocationResult onErrorLocation(Throwable e) throws Exception {
        // Any stream error becomes a LocationResult holding null instead of an error.
        return new LocationResult<>(null);
    }

    public setContentPadding<LocationResult<Location>> observeSingleLocation() {
        return setContentPadding.ICustomTabsCallback((setMinimumWidth<LocationResult<Location>>) emitter -> {
            LocationHelper.this.requestSingleLocation(emitter);
        }).ICustomTabsCallback$Stub(LocationHelper::singleErrorLocation);
    }

    private void requestSingleLocation(setPaddingRelative emitter) throws Exception {
        requestBackgroundLocation((location) -> onSingleLocation(emitter, location));
    }

    private static void onSingleLocation(setPaddingRelative emitter, Location location) {
        // Emits one LocationResult per callback; a gone context or a missing permission yields one
        // holding null.
        emitter.onMessageChannelReady(new LocationResult<>(location));
    }

    private static LocationResult singleErrorLocation(Throwable e) throws Exception {
        return new LocationResult<>(null);
    }

    public void requestLocation(final LocationCallback callback) {
        Context context = this.contextRef.get();
        if (context != null && hasBackgroundLocation(context)) {
            this.helper.requestLocation(callback);
        } else {
            callback.onLocation(null);
        }
    }

    public void requestBackgroundLocation(final LocationCallback callback) {
        Context context = this.contextRef.get();
        // Gated only by hasCoarseLocation, so it can reach the source in cases where
        // requestLocation and getLocation return null.
        if (context != null && hasCoarseLocation(context)) {
            this.helper.requestLocation(callback);
        } else {
            callback.onLocation(null);
        }
    }

    @SuppressLint("MissingPermission")
    public void requestLastLocation(LocationCallback callback) {
        Context context = this.contextRef.get();
        // Returns the source's last known fix under the same background-permission check as
        // getLocation.
        if (context != null && hasBackgroundLocation(context)) {
            this.helper.requestLastLocation(callback);
        } else {
            callback.onLocation(null);
        }
    }

    public static boolean hasCoarseLocation(Context context) {
        // On API 31 and later coarse location is enough; earlier versions need fine location. A
        // result of 0 means granted.
        return Build.VERSION.SDK_INT >= 31 ? ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 : ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
    }

    public static boolean hasBackgroundLocation(Context context) {
        // API 31 and later need coarse plus background; API 29 to 30 need fine plus background;
        // below 29 only fine is checked. Example: on API 30 with only fine location granted, the
        // result is false.
        return Build.VERSION.SDK_INT >= 31 ? ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0 : (Build.VERSION.SDK_INT >= 29 ? ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_BACKGROUND_LOCATION") == 0 : ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
    }

    // Great-circle distance between two coordinates, in meters
    public static double distanceInMeters(double lat1, double lng1, double lat2, double lng2) {
        // Spherical law of cosines over the longitude difference theta.
        double theta = lng1 - lng2;
        double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2)) + Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(theta));
        // The cosine is clamped to [-1, 1] because rounding can push it just outside that range,
        // where acos returns NaN.
        dist = toDegrees(Math.acos(Math.max(-1.0D, Math.min(1.0D, dist))));
        // Degrees of arc times 60 nautical miles, then 1.1515 statute miles per nautical mile,
        // 1.609344 km per mile and 1000 m per km; one degree of arc gives about 111,190 m.
        dist = dist * 60.0D * 1.1515D * 1.609344D * 1000.0D;
        return dist;
    }

    private static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0D;
    }

    private static double toDegrees(double radians) {
        return radians * 180.0D / Math.PI;
    }

    @Deprecated
    public static String normalizePolish(String orig) {
        StringBuilder sb = new StringBuilder();

        // Maps lowercase Polish letters with diacritics to plain letters, e.g. "łódź" becomes
        // "lodz"; capitals and all other characters are copied unchanged.
        for (int i = 0; i < orig.length(); ++i) {
            char c = orig.charAt(i);
            switch (c) {
                case '\u0107':
                    c = 'c';
                    break;
                case '\u0142':
                    c = 'l';
                    break;
                case '\u00f3':
                    c = 'o';
                    break;
                case '\u0105':
                    c = 'a';
                    break;
                case '\u015b':
                    c = 's';
                    break;
                case '\u0144':
                    c = 'n';
                    break;
                case '\u017c':
                case '\u017a':
                    c = 'z';
                    break;
                case '\u0119':
                    c = 'e';
            }

            sb.append(c);
        }

        return sb.toString();
    }

    public void stopUpdates() {
        Context context = this.contextRef.get();
        // Stops when the context is gone or coarse location is granted; with a live context but no
        // permission, nothing is stopped.
        if (context == null || hasCoarseLocation(context)) {
            this.helper.stopUpdates();
        }
    }

    /**
     * Opens turn-by-turn navigation to the point in Google Maps, or in any app that handles a map
     * link when Maps is missing; nothing happens when no app can.
     */
    public void startNavigation(double latitude, double longitude) {
        Context context = this.contextRef.get();
        if (context == null) {
            return;
        }
        // Coordinates are joined as "lat,lng" with Java's default double formatting, e.g.
        // "52.23,21.01".
        String point = latitude + "," + longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + point));
        intent.setPackage("com.google.android.apps.maps");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?daddr=" + point));
        }
        // The second check avoids starting an intent that no app can handle, which would throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** Called when the owner is destroyed: no more updates are delivered. */
    public void release() {
        stopUpdates();
    }

    /**
     * Receives null when the context is gone or the permission check fails.
     */
    public interface LocationCallback {
        void onLocation(Location location);
    }
}
