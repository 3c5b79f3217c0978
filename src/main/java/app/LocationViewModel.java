/*
 * Wires location-related startup for a screen and exposes the results as LiveData. The constructor
 * runs setup, registers geofences and schedules a delayed start, then subscribes to progress
 * updates and FCM registration, and finally runs the starter via registerGeofences. Each result is
 * delivered on the main thread and written into one of the four LiveData fields. Every
 * subscription is passed to addDisposable.
 */
package app;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import pl.ixvenia.feature.start.throwable.LocationUnavailableException;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import o.LoadState;

public final class LocationViewModel extends o.DisposingViewModel {

  private final o.LocationRepository registrar;
  private final o.GeofenceWorkScheduler retryPolicy;
  private final core.GeofenceManager eventSource;
  private final Starter starter;

  /**
   * Starts as UNDEFINED and changes only when the starter completes (DONE) or fails (ERROR).
   */
  private final MutableLiveData<LoadState> status = o.LiveDataUtils.withValue(new MutableLiveData<>(), LoadState.UNDEFINED);
  /**
   * Set to true when loadLocation completes, and to false only for LocationUnavailableException;
   * any other error leaves it without a new value.
   */
  private final o.SingleLiveEvent<Boolean> available = new o.SingleLiveEvent<>();
  private final MutableLiveData<Integer> progress = new MutableLiveData<>();
  private final o.SingleLiveEvent<Boolean> fcmRegistered = new o.SingleLiveEvent<>();

  public LocationViewModel(o.LocationRepository registrar,
                           Setup setup,
                           FcmRegistrar fcmRegistrar,
                           core.GeofenceManager eventSource,
                           o.GeofenceWorkScheduler retryPolicy,
                           ProgressSource progressSource,
                           Starter starter) {
    this.registrar = registrar;
    this.eventSource = eventSource;
    this.retryPolicy = retryPolicy;
    this.starter = starter;

    setup.setup();

    // fromAction has no subscribeOn, so the action runs on the thread that subscribes, here the
    // constructor's. Only the completion callback moves to the main thread. A failure in
    // registration or scheduling is only logged.
    addDisposable(
        Completable.fromAction(() -> {
          Logger.INSTANCE.log("GEOFENCING: Step 1: Geofence update entry point: HomeViewModel");
          // The listener ignores the outcome, so the geofence update result never reaches status.
          eventSource.registerGeofences(new core.GeofenceUpdateListener() {
            @Override
            public void onUpdateFinished(core.GeofenceUpdateListener.Status event) {
              // Nothing to do on events
            }
          });
          // Default-arguments call: mask 1 makes the default value replace the 0L argument
          o.GeofenceWorkScheduler.scheduleDelayedStart$default(retryPolicy, 0L, 1, null);
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> {
              // NOOP
            }, app.LocationViewModel::logError)
    );

    addDisposable(
        progressSource.observe()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(progress -> this.progress.setValue(progress), app.LocationViewModel::reportError)
    );

    addDisposable(
        fcmRegistrar.register()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFcmRegistered, this::onFcmRegistrationFailed)
    );

    registerGeofences();
  }

  public LiveData<LoadState> getStatus() {
    return status;
  }

  public LiveData<Boolean> isAvailable() {
    return available;
  }

  public LiveData<Integer> getProgress() {
    return progress;
  }

  public LiveData<Boolean> isFcmRegistered() {
    return fcmRegistered;
  }

  /**
   * Each call starts a fresh starter run and adds another subscription. status changes only when
   * that run finishes.
   */
  public Disposable registerGeofences() {
    return addDisposable(
        starter.invoke()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> status.setValue(LoadState.DONE),
                throwable -> status.setValue(LoadState.ERROR)
            )
    );
  }

  public void checkAvailability() {
    addDisposable(
        registrar.loadLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                () -> available.setValue(true),
                throwable -> {
                  Logger.INSTANCE.log(throwable);

                  // Other errors are only logged, so observers of available get no event.
                  if (throwable instanceof LocationUnavailableException) {
                    available.setValue(false);
                  }
                })
    );
  }

  private void onFcmRegistered() {
    Logger.INSTANCE.log("FCM registration successful");
    this.fcmRegistered.setValue(true);
  }

  /**
   * A failure never sets fcmRegistered to false, so observers only ever receive true.
   */
  private void onFcmRegistrationFailed(Throwable throwable) {
    Logger.INSTANCE.log(throwable, "FCM registration failed");
    ErrorReporter.report(throwable);
  }

  private static void logError(Throwable throwable) {
    Logger.INSTANCE.log(throwable);
  }

  private static void reportError(Throwable throwable) {
    ErrorReporter.report(throwable);
  }
}
