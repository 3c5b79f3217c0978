/*
 * Supplies device locations from the fused location client, converted to the app's
 * latitude/longitude Location. locations() reads the last known location once, with
 * FusedLocationErrorHandler handed to the task adapter, and locationOrEmpty() turns a
 * LocationUnavailableException into an empty result. locationFlow covers continuous updates: a
 * subscription registers a callback using the request from createRequest, each result or loss of
 * availability is emitted as an OptionalValue, and disposal removes that same callback.
 */
package app;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;

import pl.ixvenia.datasource.model.core.Location;
import pl.ixvenia.feature.start.throwable.LocationUnavailableException;
import o.WorkSchedulers;

public final class FusedLocationSource implements LocationSource {
    public static final Companion Companion = new Companion(null);
    private final FusedLocationProviderClient fusedClient;
    private final FlowStream<OptionalValue<Location>> locationFlow;

    public FusedLocationSource(FusedLocationProviderClient fusedClient) {
        Checks.checkParameter(fusedClient, "");
        this.fusedClient = fusedClient;
        // startUpdates runs from the create callback with its emitter, so the constructor itself
        // registers nothing with the fused client.
        FlowStream flow = FlowStream.create(emitter -> startUpdates(this, emitter), Backpressure.BUFFER).share().subscribeOn(WorkSchedulers.background());
        Checks.checkExpression(flow, "");
        this.locationFlow = flow;
    }

    /**
     * Static bridge that lets the anonymous callback in startUpdates reach the private convert
     * method.
     */
    public static final Location convertLocation(FusedLocationSource source, android.location.Location location) {
        return source.convert(location);
    }

    private static final void startUpdates(final FusedLocationSource source, final StreamEmitter<OptionalValue<Location>> emitter) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(emitter, "");
        Logging.tree.debug("Initializing LocationPublisher");
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                Checks.checkParameter(locationAvailability, "");
                boolean isLocationAvailable = locationAvailability.isLocationAvailable();
                Logging.tree.debug(Checks.concat("onLocationAvailability isLocationAvailable=", Boolean.valueOf(isLocationAvailable)));
                // An availability signal carries no position, so only a loss of availability is
                // emitted, as an empty OptionalValue telling subscribers no position is current.
                if (isLocationAvailable) {
                    return;
                }
                emitter.emit(new OptionalValue<>(null));
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location location;
                Checks.checkParameter(locationResult, "");
                Logging.tree.debug(Checks.concat("onLocationResult locationResult=", locationResult));
                android.location.Location lastLocation = locationResult.getLastLocation();
                // A result with no last location is emitted as empty rather than skipped, the same
                // shape as the unavailable case.
                if (lastLocation == null) {
                    location = null;
                } else {
                    location = FusedLocationSource.convertLocation(source, lastLocation);
                }
                emitter.emit(new OptionalValue<>(location));
            }
        };
        LocationRequest createRequest = source.createRequest();
        source.fusedClient.requestLocationUpdates(createRequest, locationCallback, null);
        // Disposal runs stopUpdates with this exact callback instance, which is the one
        // removeLocationUpdates needs to unregister the updates.
        emitter.setDisposable(DisposableFactory.fromAction(() -> stopUpdates(source, locationCallback)));
    }

    private static final void stopUpdates(FusedLocationSource source, LocationCallback locationCallback) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(locationCallback, "");
        Logging.tree.debug("Disposing LocationPublisher");
        source.fusedClient.removeLocationUpdates(locationCallback);
    }

    public SingleValue<Location> locations() {
        Task lastLocation = this.fusedClient.getLastLocation();
        Checks.checkExpression(lastLocation, "");
        // Subscription is moved to the background scheduler, and each Android location from the
        // task is turned into the app Location by convertFor.
        SingleValue<Location> single = TaskAdapters.toSingle(lastLocation, FusedLocationErrorHandler.INSTANCE).subscribeOn(WorkSchedulers.background()).map(location -> convertFor(this, location));
        Checks.checkExpression(single, "");
        return single;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    private static final Location convertFor(FusedLocationSource source, android.location.Location location) {
        Checks.checkParameter(source, "");
        Checks.checkParameter(location, "");
        return source.convert(location);
    }

    @Override
    public MaybeValue<Location> locationOrEmpty() {
        // Only LocationUnavailableException, as checked by isLocationUnavailable, becomes an empty
        // completion; any other error still reaches the subscriber.
        MaybeValue<Location> maybe = locations().toMaybeValue().completeOnError(e -> isLocationUnavailable(e));
        Checks.checkExpression(maybe, "");
        return maybe;
    }

    private static final boolean isLocationUnavailable(Throwable th) {
        Checks.checkParameter(th, "");
        return th instanceof LocationUnavailableException;
    }

    /**
     * Asks for updates about every 10000 ms (10 s), and only after a move of at least 10 m, so a
     * device standing still produces few callbacks.
     */
    private final LocationRequest createRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Balanced power accuracy
        locationRequest.setPriority(102);
        locationRequest.setInterval(10000L);
        locationRequest.setSmallestDisplacement(10.0f);
        return locationRequest;
    }

    /**
     * Keeps only latitude and longitude; accuracy, altitude, time and every other field of the
     * Android location are dropped.
     */
    private final Location convert(android.location.Location location) {
        return new Location(location.getLatitude(), location.getLongitude());
    }
}
