/*
 * Runs as an asynchronous WorkManager job that asks a GeofenceManager to register geofences and
 * ends the work when the manager reports a status. startWork hands runRegistration to
 * CallbackToFutureAdapter.getFuture, and the listener passed to registerGeofences completes the
 * future. The manager comes lazily from GeofenceManagerProvider bound to this worker. A missing
 * DependencyApplication fails the work before the manager is resolved.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import core.Container;
import core.DependencyApplication;
import core.DependencyComponent;
import core.GeofenceManager;
import core.GeofenceUpdateListener;
import core.LazyValue;
import core.LazyValues;
import core.Logger;
import core.NullChecks;
import core.PlatformDefaults;
import core.UnitValue;

public final class GeofenceRegistrationWorker extends ListenableWorker implements DependencyComponent {
    private final LazyValue geofenceManager = LazyValues.createWithMode(
            PlatformDefaults.INSTANCE.lazyMode(), new GeofenceRegistrationWorker$GeofenceManagerProvider(this, null, null));

    @Override
    public Container getContainer() {
        return DependencyComponent.DefaultImpls.containerOf(this);
    }

    public GeofenceRegistrationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(workerParams, "");
    }

    private GeofenceManager getGeofenceManager() {
        return (GeofenceManager)geofenceManager.getValue();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        GeofenceRegistrationWorker worker = this;
        // The Resolver captures this worker for the static runRegistration. Whatever
        // attachCompleter returns is used only as the future's debug tag.
        ListenableFuture result = CallbackToFutureAdapter.getFuture((CallbackToFutureAdapter.Resolver)(new CallbackToFutureAdapter.Resolver() {
            public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
                return GeofenceRegistrationWorker.runRegistration(worker, completer);
            }
        }));
        NullChecks.checkExpression(result, "");
        return result;
    }

    private static final Object runRegistration(GeofenceRegistrationWorker worker, CallbackToFutureAdapter.Completer completer) {
        NullChecks.checkParameter(worker, "");
        NullChecks.checkParameter(completer, "");
        // This is logged before the application check, so it appears even for runs that fail
        // immediately.
        Logger.Companion.debug("GeofenceRegistrationWorker start");
        DependencyApplication applicationScope = worker.getApplicationContext() instanceof DependencyApplication ? (DependencyApplication)worker.getApplicationContext() : null;
        if (applicationScope == null) {
            // This fails the future at once. The boolean from completer.set is what
            // attachCompleter returns.
            return completer.set(Result.failure());
        } else {
            Logger.Companion.debug("GEOFENCING: Step 1: Geofence update entry point: GeofenceRegistrationWorker");
            worker.getGeofenceManager().registerGeofences(new GeofenceUpdateListener() {
                @Override
                public void onUpdateFinished(GeofenceUpdateListener.Status result) {
                    NullChecks.checkParameter(result, "");
                    // CANCEL maps to Result.success just like SUCCESS, so only FAILURE makes the
                    // work fail. A null status is rejected by the check above before the switch.
                    switch (result) {
                        case SUCCESS:
                            completer.set(Result.success());
                            break;
                        case FAILURE:
                            completer.set(Result.failure());
                            break;
                        case CANCEL:
                            completer.set(Result.success());
                    }
                }
            });
            // This is returned while registration may still be pending. The future is completed
            // only from onUpdateFinished.
            return UnitValue.INSTANCE;
        }
    }
}
