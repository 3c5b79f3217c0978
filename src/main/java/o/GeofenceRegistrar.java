/*
 * Registers geofences around the user's position with the Play services geofencing client. The
 * three public entry points each pick a location and keep it in UserLocationStore, then
 * registerNearbyPoints starts an RxJava chain. That chain fetches and stores shopping malls and
 * nearby geopoints, and replaceGeofences then swaps the geofences: under a lock it removes every
 * fence tied to the shared PendingIntent and adds up to 20 geopoint fences plus an exit-only
 * MAIN_GEOFENCE centred on the user. Results reach the caller's GeofenceCallback as SUCCESS,
 * FAILURE or CANCEL. A failure schedules a retry through GeofenceWorkScheduler, a success cancels
 * it, and listeners added through addListener hear about both. Dependencies sit in Lazy fields
 * resolved through this object's container.
 */
package o;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.LocationInfo;
import app.UserLocationStore;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.Geopoint;
import pl.ixvenia.datasource.model.response.ShoppingMall;
import pl.ixvenia.datasource.model.response.output.GeopointsOutput;
import pl.ixvenia.datasource.model.response.output.ShoppingMallsOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.feature.shoppingmall.background.geolocation.GeofenceTransitionBroadcastReceiver;

/**
 * Implements onFinishedMotionScene so the Lazy helper classes built in the constructor can resolve
 * dependencies through this instance.
 */
public final class GeofenceRegistrar implements GeofenceManager, onFinishedMotionScene {
    public static final Companion Companion = new Companion(null);
    private final Lazy appLazy;
    private final Lazy goodieServiceLazy;
    private final Lazy geopointRepositoryLazy;
    private final Lazy geopointDaoLazy;
    private final Lazy userLocationStoreLazy;
    private final Lazy autoCancelLazy;
    private final Lazy geopointFormatterLazy;
    private final Lazy retrySchedulerLazy;
    private final Lazy accessibilityStateLazy;
    private final Lazy pendingIntentLazy;
    /**
     * Collects the Rx subscription created by each registerNearbyPoints call.
     */
    private final getCardView disposables;
    private final Lazy contextLazy;
    private final Lazy listenersLazy;
    /**
     * Serializes replaceGeofences, so one remove-then-add sequence on the shared PendingIntent
     * finishes before another one starts.
     */
    private final ReentrantLock registrationLock;

    /**
     * Each dependency is wrapped in a kotlin Lazy built by getCenterY from a helper that holds
     * this instance. The private getters below read these with getValue().
     */
    public GeofenceRegistrar() {
        getDebugMode mode = getDebugMode.ICustomTabsCallback;
        appLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new AppLazy(this, null, null));
        goodieServiceLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new GoodieServiceLazy(this, null, null));
        geopointRepositoryLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new GeopointRepositoryLazy(this, null, null));
        geopointDaoLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new GeopointDaoLazy(this, null, null));
        userLocationStoreLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new UserLocationStoreLazy(this, null, null));
        autoCancelLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new AutoCancelLazy(this, null, null));
        geopointFormatterLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new GeopointFormatterLazy(this, null, null));
        retrySchedulerLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new GeofenceRetrySchedulerLazy(this, null, null));
        accessibilityStateLazy = getCenterY.onMessageChannelReady(mode.extraCallbackWithResult(),
                new AccessibilityStateLazy(this, null, null));
        final class PendingIntentInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return createPendingIntent();
            }

            // Broadcast intent for geofence transitions; FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE from API 23
            public final PendingIntent createPendingIntent() {
                // Request code 0 and the same receiver intent make every call resolve to the same
                // broadcast PendingIntent. As a result, removeGeofences clears the fences that
                // addGeofences registered earlier.
                return PendingIntent.getBroadcast(GeofenceRegistrar.contextOf(GeofenceRegistrar.this), 0,
                        new Intent(GeofenceRegistrar.contextOf(GeofenceRegistrar.this),
                        GeofenceTransitionBroadcastReceiver.class), Build.VERSION.SDK_INT >= 23 ? 167772160 : 134217728);
            }

            PendingIntentInitializer() {
                super(0);
            }
        }
        // The local initializer reaches the private getContext() only through the static contextOf
        // bridge.
        pendingIntentLazy = getCenterY.extraCallback(new PendingIntentInitializer());
        disposables = new getCardView();
        final class ContextInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
            @Override
            public Object invoke() {
                return applicationContext();
            }

            public final Context applicationContext() {
                // Reads appLazy, so the Application is resolved the first time the context is
                // needed.
                return GeofenceRegistrar.appOf(GeofenceRegistrar.this).getApplicationContext();
            }

            ContextInitializer() {
                super(0);
            }
        }
        contextLazy = getCenterY.extraCallback(new ContextInitializer());
        // ListenerListLazy.INSTANCE supplies the empty ArrayList behind addListener,
        // removeListener and the notify loops.
        listenersLazy = getCenterY.extraCallback(ListenerListLazy.INSTANCE);
        registrationLock = new ReentrantLock();
    }

    /**
     * Static bridges that let the local initializer classes in the constructor call the private
     * getters.
     */
    public static final Context contextOf(GeofenceRegistrar registrar) {
        return registrar.getContext();
    }

    public static final android.app.Application appOf(GeofenceRegistrar registrar) {
        return registrar.getApp();
    }

    /**
     * The Lazy helpers call this when the component is not a MotionHelper, to reach the container
     * that resolves each dependency.
     */
    @Override
    public isUsedOnShow ICustomTabsCallback() {
        return onFinishedMotionScene.extraCallback.onNavigationEvent(this);
    }

    private final android.app.Application getApp() {
        return (android.app.Application) appLazy.getValue();
    }

    private final GoodieService getGoodieService() {
        return (GoodieService) goodieServiceLazy.getValue();
    }

    private final GeopointRepository getGeopointRepository() {
        return (GeopointRepository) geopointRepositoryLazy.getValue();
    }

    private final LocationLocalDataSource getGeopointDao() {
        return (LocationLocalDataSource) geopointDaoLazy.getValue();
    }

    private final UserLocationStore getUserLocationStore() {
        return (UserLocationStore) userLocationStoreLazy.getValue();
    }

    private final GeofenceWorkScheduler getRetryScheduler() {
        return (GeofenceWorkScheduler) retrySchedulerLazy.getValue();
    }

    private final PendingIntent getPendingIntent() {
        Object value = pendingIntentLazy.getValue();
        return (PendingIntent) value;
    }

    private final Context getContext() {
        Object value = contextLazy.getValue();
        return (Context) value;
    }

    private final List<GeofenceManager.Listener> getListeners() {
        return (List) listenersLazy.getValue();
    }

    /**
     * Asks UserLocationProvider for a fresh fix. onCurrentLocation then stores the fix if there is
     * one and continues from whatever location the store holds.
     */
    @Override
    public void registerGeofences(GeofenceCallback callback) {
        DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Step 0: Get user location when registering geofences");
        GeofenceRegistrar registrar = this;
        new UserLocationProvider(getContext())
                .getCurrentLocation(location -> onCurrentLocation(registrar, callback, location));
    }

    private static final void onCurrentLocation(GeofenceRegistrar registrar,
            GeofenceCallback callback, Location location) {
        // A null fix is not an error here: registration proceeds from the previously saved
        // location, and it fails only if that saved location is empty.
        if (location != null) {
            registrar.saveLocation(location);
        }
        registrar.registerNearbyPoints(registrar.getUserLocationStore().getSavedLocation(), callback);
    }

    private final void saveLocation(Location location) {
        if (location != null) {
            getUserLocationStore().saveLocation(location);
        }
    }

    /**
     * Skips any location lookup and registers around the location already saved in
     * UserLocationStore.
     */
    @Override
    public void updateGeofences(GeofenceCallback callback) {
        DataBindingUtil.onNavigationEvent.extraCallback("updateGeofences");
        registerNearbyPoints(getUserLocationStore().getSavedLocation(), callback);
    }

    /**
     * Uses the last known location instead of a fresh fix; onLastLocation decides whether it is
     * recent enough to use.
     */
    @Override
    public void updateGeofencesFromLastLocation(GeofenceCallback callback) {
        DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Step 0: Update user location based on last known location");
        GeofenceRegistrar registrar = this;
        new UserLocationProvider(getContext())
                .getLastLocation(location -> onLastLocation(registrar, callback, location));
    }

    private static final void onLastLocation(GeofenceRegistrar registrar, GeofenceCallback callback,
            Location location) {
        // The fix is used only if it is at least as new as the saved one. With a saved time of
        // 1000, a fix at 1000 proceeds, while a fix at 900 or a null fix gives CANCEL and
        // schedules no retry.
        if (location != null && location.getTime() >= registrar.getUserLocationStore().getSavedLocationTime()) {
            registrar.saveLocation(location);
            registrar.registerNearbyPoints(registrar.getUserLocationStore().getSavedLocation(), callback);
            return;
        }
        registrar.onRegistrationCancelled(callback);
    }

    /**
     * An empty location fails at once and schedules a retry. Otherwise the chain below fetches and
     * stores data and passes the geopoints to replaceGeofences.
     */
    private final void registerNearbyPoints(LocationInfo userLocation, GeofenceCallback callback) {
        DataBindingUtil.Logger log = DataBindingUtil.onNavigationEvent;
        log.onMessageChannelReady(("GEOFENCING: registerNearbyPoints: user location = " +
                new fixDrawable().ICustomTabsCallback(userLocation)), new Object[0]);
        if (!userLocation.isEmpty()) {
            log.extraCallback("GEOFENCING: Step 1: Requesting geofences endpoint for user location latitude,longitude: "
                    + userLocation.getLatitude() + "," + userLocation.getLongitude());
            // registrar lets the lambdas call the static helpers. An error anywhere in the chain
            // goes to onNearbyPointsError.
            GeofenceRegistrar registrar = this;
            // Shopping malls are stored first, then the nearby geopoints are fetched and stored
            CardViewApi17Impl disposable = getGoodieService().getShoppingMalls()
                    .flatMapCompletable(output -> saveShoppingMalls(registrar, output))
                    .onNavigationEvent(getGeopointRepository().getApi()
                    .getNearbyPoints(userLocation.getLatitude(), userLocation.getLongitude(),
                    CoordinateFormatter.truncate(userLocation.getLatitude(),
                    new char[]{',', '.'}, 3) + ","
                    + CoordinateFormatter.truncate(userLocation.getLongitude(), new char[]{',', '.'},
                    2), Integer.valueOf(20)).extraCallbackWithResult(output -> {
                // saveGeopoints stores the geopoints and passes the same output on, so the success
                // handler receives the fetched data.
                return saveGeopoints(registrar, output);
            }).extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io()))
                    .extraCallbackWithResult(io.reactivex.schedulers.Schedulers.io())
                    .onMessageChannelReady(io.reactivex.schedulers.Schedulers.io())
                    .extraCallback(output -> onNearbyPointsLoaded(registrar, userLocation, callback, output),
                    e -> onNearbyPointsError(registrar, callback, e));
            disposables.ICustomTabsCallback(disposable);
        } else {
            log.onMessageChannelReady("GEOFENCING: No location - skipping", new Object[0]);
            onRegistrationFailed(callback);
        }
    }

    /**
     * Saves the mall list from the response through LocationLocalDataSource. The returned
     * ShareTarget is what the chain continues from before it fetches the geopoints.
     */
    private static final ShareTarget saveShoppingMalls(GeofenceRegistrar registrar, ShoppingMallsOutput output) {
        LocationLocalDataSource dao = registrar.getGeopointDao();
        List<ShoppingMall> data = output.getData();
        return dao.saveShoppingMalls(data);
    }

    /**
     * Chains the save with setContentPadding.onNavigationEvent(output), so the resulting
     * setUseCompatPadding carries the fetched output onward.
     */
    private static final setUseCompatPadding<GeopointsOutput> saveGeopoints(GeofenceRegistrar registrar, GeopointsOutput output) {
        DataBindingUtil.onNavigationEvent.extraCallback(("GEOFENCING: GMS: Requested nearby geopoints: " +
                new fixDrawable().ICustomTabsCallback(output.getData())));
        LocationLocalDataSource dao = registrar.getGeopointDao();
        List<Geopoint> data = output.getData();
        return dao.saveGeopoints(data).onNavigationEvent(setContentPadding.onNavigationEvent(output));
    }

    /**
     * Runs when the chain succeeds and hands off to replaceGeofences with the location the request
     * was made for.
     */
    private static final void onNearbyPointsLoaded(GeofenceRegistrar registrar,
            LocationInfo userLocation,
            GeofenceCallback callback, GeopointsOutput output) {
        DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Step 1:  -> nearby geopoints being saved");
        registrar.replaceGeofences(userLocation, output, callback);
    }

    /**
     * Every fetch or save error ends here. Only the message is logged before the failure path
     * schedules a retry.
     */
    private static final void onNearbyPointsError(GeofenceRegistrar registrar,
            GeofenceCallback callback, Throwable e) {
        DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Step 1:  -> nearby geopoints not saved (error: "
                + e.getMessage() + ")");
        registrar.onRegistrationFailed(callback);
    }

    /**
     * Proceeds only with non-null geopoint data, a main circle radius other than 0.0 and location
     * permission. Otherwise it logs the problem and fails, which schedules a retry.
     */
    private final void replaceGeofences(LocationInfo userLocation,
            GeopointsOutput output, GeofenceCallback callback) {
        if (output.getData() != null && !Intrinsics.areEqual((Object) output.getMainCircleRadius(), 0.0F)
                && UserLocationProvider.hasLocationPermission(getContext())) {
            try {
                registrationLock.lock();
                DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Registering new geofences...");
                // If the store no longer reports this location as up to date, the call ends with
                // CANCEL and leaves the current geofences untouched.
                if (!getUserLocationStore().isUpToDate(userLocation)) {
                    onRegistrationCancelled(callback);
                } else {
                    GeofenceRegistrar registrar = this;
                    // Previous geofences are removed before the new ones are added
                    Task<Void> task = removeGeofences().onSuccessTask(v -> addGeofencesAfterRemoval(registrar, output, userLocation, v));
                    // onSuccessTask runs addGeofences only after the removal succeeds. Tasks.await
                    // then blocks for up to 10 seconds and throws if the task fails, is cancelled
                    // or times out, so those cases end in the catch block.
                    Tasks.await(task, 10L, TimeUnit.SECONDS);
                    handleRegistrationResult(task, userLocation, output, callback);
                }
            } catch (Throwable e) {
                DataBindingUtil.onNavigationEvent.extraCallback(("GEOFENCING: couldn't register geofences: " +
                        e.getMessage()));
                onRegistrationFailed(callback);
                logRegistrationError(e);
            } finally {
                // Released in finally so that a failed or timed-out attempt never blocks later
                // registrations.
                registrationLock.unlock();
            }
            return;
        }
        DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Error on data retrieved");
        onRegistrationFailed(callback);
    }

    private static final Task<Void> addGeofencesAfterRemoval(GeofenceRegistrar registrar, GeopointsOutput output,
            LocationInfo userLocation, Void v) {
        return registrar.addGeofences(output, userLocation);
    }

    /**
     * Success needs the awaited task to carry no exception. In that case the pending retry is
     * cancelled, the callback gets SUCCESS and the listeners receive the output.
     */
    private final void handleRegistrationResult(Task<Void> task,
            LocationInfo userLocation, GeopointsOutput output,
            GeofenceCallback callback) {
        Exception exception = task.getException();
        if (exception == null) {
            DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Geofences registered successfully");
            onRegistrationSucceeded(callback);
            notifyGeofencesRegistered(output);
        } else {
            logRegistrationError((Throwable) exception);
            onRegistrationFailed(callback);
            notifyGeofencesFailed();
        }
    }

    private final void logRegistrationError(Throwable e) {
        DataBindingUtil.onNavigationEvent.onMessageChannelReady(e, "GEOFENCING: Error on registering geofences");
    }

    /**
     * Every FAILURE result goes through here, so each one comes with a newly scheduled retry.
     */
    private final void onRegistrationFailed(GeofenceCallback callback) {
        DataBindingUtil.onNavigationEvent.extraCallback("Geofence registration result fail");
        // Schedules another attempt in five minutes
        GeofenceWorkScheduler.scheduleRegistration$default(getRetryScheduler(), TimeUnit.MINUTES.toMillis(5L), null, 2, null);
        callback.onResult(GeofenceCallback.Result.FAILURE);
    }

    /**
     * Unlike a failure, CANCEL schedules no retry and notifies no listeners.
     */
    private final void onRegistrationCancelled(GeofenceCallback callback) {
        DataBindingUtil.onNavigationEvent.extraCallback("Geofence registration cancelled since we have more user position");
        callback.onResult(GeofenceCallback.Result.CANCEL);
    }

    private final void onRegistrationSucceeded(GeofenceCallback callback) {
        DataBindingUtil.onNavigationEvent.extraCallback("Geofence registration result success");
        // Kotlin's $default bridge: mask 1 means the first parameter, passed as null, takes its
        // default value.
        GeofenceWorkScheduler.cancelWork$default(getRetryScheduler(), null, 1, null);
        callback.onResult(GeofenceCallback.Result.SUCCESS);
    }

    /**
     * Location permission is checked in replaceGeofences before this runs inside the removal
     * continuation. The failure listener only logs, and the returned task still carries the
     * failure.
     */
    @SuppressLint("MissingPermission")
    private final Task<Void> addGeofences(GeopointsOutput output,
            LocationInfo userLocation) {
        List<Geofence> geofences = buildGeofences(output, userLocation);
        DataBindingUtil.onNavigationEvent.extraCallback(("GEOFENCING: Step 1: Register geofences to Google: " +
                new fixDrawable().ICustomTabsCallback(output.getData())));
        // Initial trigger 7: enter, exit and dwell
        Task<Void> task = LocationServices.getGeofencingClient(getContext())
                .addGeofences(buildGeofencingRequest(geofences, 7), getPendingIntent())
                .addOnFailureListener(e -> onAddGeofencesFailure(e));
        return task;
    }

    private static final void onAddGeofencesFailure(Exception e) {
        DataBindingUtil.onNavigationEvent.ICustomTabsCallback("GEOFENCING: Failed to register geofences");
    }

    /**
     * Geopoint fences come first and MAIN_GEOFENCE last, so one request holds at most 21
     * geofences.
     */
    private final List<Geofence> buildGeofences(GeopointsOutput output,
            LocationInfo userLocation) {
        List<Geofence> geofences = new ArrayList<>();
        geofences.addAll(buildGeopointGeofences(output));
        geofences.addAll(buildMainGeofence(output, userLocation));
        return geofences;
    }

    private final List<Geofence> buildGeopointGeofences(GeopointsOutput output) {
        ArrayList<Geofence> geofences = new ArrayList<>();
        List geopoints = new ArrayList<>();
        if (output.getData() != null) {
            List<Geopoint> data = output.getData();
            geopoints.addAll(data);
        }
        // At most the first 20 geopoints get a geofence
        for (Iterator iterator = (geopoints.size() > 20 ? geopoints.subList(0, 20) : geopoints).iterator(); iterator.hasNext();) {
            Geopoint geopoint = (Geopoint) iterator.next();
            // Points with a radius of 0 or less are skipped after the 20-point cut, so they still
            // use up a slot. For example, with 25 points and one zero radius among the first 20,
            // 19 fences are built.
            if (geopoint.getRadius() > 0.0F) {
                // Each request id is the geopoint id, and an expiration of -1 is
                // Geofence.NEVER_EXPIRE. The loitering delay is getDuration() times 1000
                // milliseconds, so a duration of 30 becomes 30000.
                Geofence.Builder builder = new Geofence.Builder().setRequestId(geopoint.getId())
                        .setCircularRegion(geopoint.getLatitude(), geopoint.getLongitude(), geopoint.getRadius())
                        .setExpirationDuration(-1L).setLoiteringDelay(geopoint.getDuration() * 1000);
                // Shopping malls: enter, exit and dwell; other geopoints: dwell only
                if (geopoint.isShoppingMall()) {
                    builder.setTransitionTypes(7);
                } else {
                    builder.setTransitionTypes(4);
                }
                geofences.add(builder.build());
            }
        }
        return geofences;
    }

    /**
     * Centres the fence on the user's location, parsed from its string coordinates. A non-numeric
     * string throws NumberFormatException, which fails the task and ends in the catch block of
     * replaceGeofences.
     */
    private final List<Geofence> buildMainGeofence(GeopointsOutput output,
            LocationInfo userLocation) {
        Float mainCircleRadius = output.getMainCircleRadius();
        double latitude = Double.parseDouble(userLocation.getLatitude());
        double longitude = Double.parseDouble(userLocation.getLongitude());
        DataBindingUtil.onNavigationEvent.extraCallback("GEOFENCING: Main circle latitude: " + latitude
                + ", longitude: " + longitude + " radius: " + mainCircleRadius);
        Geofence.Builder builder = new Geofence.Builder().setRequestId("MAIN_GEOFENCE");
        // Exit transition only: leaving the main circle triggers a refresh
        Geofence geofence = builder.setCircularRegion(latitude, longitude, mainCircleRadius).setTransitionTypes(2)
                .setExpirationDuration(-1L).build();
        Geofence[] geofences = new Geofence[1];
        geofences[0] = geofence;
        // Wraps the single fence as the List that buildGeofences concatenates.
        return setTransformPivotTarget.ICustomTabsCallback(geofences);
    }

    /**
     * Removes every geofence added with this PendingIntent, including the previous MAIN_GEOFENCE.
     * The failure listener only logs, and a failed removal stops the add step.
     */
    private final Task<Void> removeGeofences() {
        Task<Void> task = LocationServices.getGeofencingClient(getContext())
                .removeGeofences(getPendingIntent()).addOnFailureListener(e -> onRemoveGeofencesFailure(e));
        return task;
    }

    private static final void onRemoveGeofencesFailure(Exception e) {
        DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Failed to remove geofences");
    }

    /**
     * initialTrigger selects which transitions are reported at once if the device already matches
     * them when the fences are added.
     */
    private final GeofencingRequest buildGeofencingRequest(List<? extends Geofence> geofences, int initialTrigger) {
        DataBindingUtil.onNavigationEvent.extraCallback(("GEOFENCING: adding geofences: " +
                new fixDrawable().ICustomTabsCallback(geofences)));
        GeofencingRequest request = new GeofencingRequest.Builder().setInitialTrigger(initialTrigger).addGeofences((List) geofences)
                .build();
        return request;
    }

    /**
     * Called only after a successful registration, with the output whose geopoints were
     * registered.
     */
    private final void notifyGeofencesRegistered(GeopointsOutput output) {
        for (GeofenceManager.Listener listener : getListeners()) {
            listener.onGeofencesRegistered(output);
        }
    }

    /**
     * Called when the awaited task carries an exception; listeners receive nothing about the
     * cause.
     */
    private final void notifyGeofencesFailed() {
        for (GeofenceManager.Listener listener : getListeners()) {
            listener.onGeofencesRegistrationFailed();
        }
    }

    /**
     * contains compares by equals, so adding the same listener twice leaves one entry and one
     * notification per result.
     */
    @Override
    public void addListener(GeofenceManager.Listener listener) {
        if (!getListeners().contains(listener)) {
            getListeners().add(listener);
        }
    }

    /**
     * Removing a listener that was never added leaves the list unchanged.
     */
    @Override
    public void removeListener(GeofenceManager.Listener listener) {
        getListeners().remove(listener);
    }

    /**
     * Has no members; only the constructor that takes a DefaultConstructorMarker is public.
     */
    public static final class Companion {
        private Companion() {}

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
