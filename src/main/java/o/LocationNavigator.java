/*
 * Wraps the fused location provider in three kinds of request: continuous updates, a one-shot fix
 * and the last known location. Continuous updates go through a single shared callback into a
 * stored listener. One-shot requests use their own callback, which unregisters itself. Every
 * outcome, including failure or unavailability, reaches the listener as a location or as null.
 * navigateTo opens turn-by-turn navigation in the Maps app and falls back to a web maps URL.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.lang.ref.WeakReference;

import o.LocationTracker.LocationListener;

@Deprecated
public class LocationNavigator implements GestureListener {

	/**
	 * Held weakly so this object does not keep the Context alive, and navigateTo does nothing once
	 * it has been cleared.
	 */
	private WeakReference<Context> contextRef;
	private FusedLocationProviderClient locationClient;
	/**
	 * The same instance is registered in startLocationUpdates and removed in stopLocationUpdates,
	 * so removal matches the registration.
	 */
	private LocationResultCallback resultCallback;
	/**
	 * Set by startLocationUpdates and read by LocationResultCallback, so a later start replaces
	 * the receiver of updates.
	 */
	private LocationListener listener;

	public LocationNavigator(@NonNull Context context) {

		contextRef = new WeakReference<>(context);
		locationClient = LocationServices.getFusedLocationProviderClient(context);
		resultCallback = new LocationResultCallback();
	}

	@SuppressLint("MissingPermission")
	@Override
	public void startLocationUpdates(LocationListener listener) {

		// Stored before the request is made so that the first callback finds it.
		this.listener = listener;

		LocationRequest locationRequest = createLocationRequest();
		locationClient.requestLocationUpdates(locationRequest, resultCallback, null);
	}

	@Override
	public void navigateTo(double lat, double lng) {

		Context context = contextRef.get();
		if( context != null ) {
			StringBuilder stringBuilder = new StringBuilder();
			// Builds "lat,lng", so 52.2 and 21.0 give "52.2,21.0".
			stringBuilder.append(lat).append(',').append(lng);

			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=" + stringBuilder.toString()));
			// The navigation URI is tied to the Maps package, so it resolves only when that app is
			// installed.
			intent.setPackage("com.google.android.apps.maps");
			if( intent.resolveActivity(context.getPackageManager()) != null ) {
				context.startActivity(intent);
			} else {
				// The fallback has no package set, so any app that handles the web URL can open
				// it. If neither intent resolves, nothing happens.
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?daddr=" + stringBuilder.toString()));
				if( intent.resolveActivity(context.getPackageManager()) != null ) {
					context.startActivity(intent);
				}
			}
		}
	}

	@SuppressLint("MissingPermission")
	@Override
	public void requestLastLocation(LocationListener listener) {
		// Both the success and the failure path end by calling the listener, so it gets exactly
		// one answer per request.
		locationClient.getLastLocation()
			.addOnSuccessListener(new OnSuccessListener<Location>() {
				@Override
				public void onSuccess(Location location) {
					deliverLocation(listener, location);
				}
			})
			.addOnFailureListener(new OnFailureListener() {
				@Override
				public void onFailure(@NonNull Exception e) {
					deliverFailure(listener, e);
				}
			});
	}

	private static void deliverLocation(LocationListener listener, Location location) {

		if( listener == null ) {
			return;
		}

		// A null location, meaning none is known, skips the log and is passed on as null.
		if(location != null) {
			DebugLog.log("Last location: latitude: " + location.getLatitude() + ", longitude: " + location.getLongitude());
			listener.onLocation(location);
		} else {
			listener.onLocation(null);
		}
	}

	private static void deliverFailure(LocationListener listener, Exception e) {
		if( listener == null ) {
			return;
		}
		// The exception is dropped, so a failure looks to the listener the same as having no
		// location.
		listener.onLocation(null);
	}

	@SuppressLint("MissingPermission")
	@Override
	public void requestSingleLocation(final LocationListener listener) {

		// Uses the same request settings as continuous updates, but the callback unregisters
		// itself after the first answer, so only a single fix is delivered.
		LocationRequest locationRequest = createLocationRequest();
		locationClient.requestLocationUpdates(locationRequest, new LocationCallback() {

			@Override
			public void onLocationResult(LocationResult locationResult) {

				super.onLocationResult(locationResult);
				if(locationResult != null) {
					Location location = locationResult.getLastLocation();
					listener.onLocation(location);
				} else {
					listener.onLocation(null);
				}
				// Ends the request after the first result, whether or not it was null.
				removeUpdates();
			}

			@Override
			public void onLocationAvailability(LocationAvailability locationAvailability) {

				super.onLocationAvailability(locationAvailability);
				// Only an explicit "unavailable" ends the request here; a null availability is
				// ignored and the request waits for a result.
				if( locationAvailability != null && !locationAvailability.isLocationAvailable() ) {
					listener.onLocation(null);
					removeUpdates();
				}
			}

			private void removeUpdates() {
				if( locationClient != null ) {
					// Passes this anonymous callback, so only this one-shot request is removed and
					// continuous updates carry on.
					locationClient.removeLocationUpdates(this);
				}
			}
		}, null);
	}

	private LocationRequest createLocationRequest() {

		LocationRequest locationRequest = new LocationRequest();
		// Balanced power accuracy, an update interval of 10000 ms (10 seconds) and at least 10
		// metres of movement between updates.
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		locationRequest.setInterval(10000);
		locationRequest.setSmallestDisplacement(10);
		return locationRequest;
	}

	@Override
	public void stopLocationUpdates() {
		// Removes only the shared callback. The stored listener is kept, and pending one-shot
		// requests are not affected.
		locationClient.removeLocationUpdates(resultCallback);
	}

	class LocationResultCallback extends LocationCallback {

		private LocationResultCallback() {
		}

		@Override
		public void onLocationResult(LocationResult locationResult) {

			super.onLocationResult(locationResult);
			// Updates that arrive while no listener is set are dropped.
			if( listener == null ) {
				return;
			}

			if(locationResult != null) {
				Location location = locationResult.getLastLocation();
				listener.onLocation(location);
				DebugLog.log("Location received: latitude: " + location.getLatitude()
						+ ", longitude: " + location.getLongitude());
			} else {
				listener.onLocation(null);
			}
		}

		@Override
		public void onLocationAvailability(LocationAvailability locationAvailability) {

			super.onLocationAvailability(locationAvailability);
			if( listener == null ) {
				return;
			}

			// Unlike the one-shot callback, a null availability also counts as unavailable. The
			// listener gets null, but the updates stay registered.
			if( locationAvailability == null || !locationAvailability.isLocationAvailable() ) {
				listener.onLocation(null);
			}
		}
	}
}
