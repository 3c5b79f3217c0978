/*
 * Runs as an asynchronous WorkManager job that asks a GeofenceManager to refresh location and
 * completes the work when the manager reports back. startWork wraps runRefresh in
 * CallbackToFutureAdapter.getFuture, so the returned future stays pending until the listener given
 * to refreshLocation calls completer.set. The manager is resolved lazily through
 * GeofenceManagerProvider bound to this worker. A missing DependencyApplication fails the work at
 * once without resolving the manager.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;
import core.ConstructorMarker;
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

public final class GeofenceRefreshLocationWorker extends ListenableWorker implements DependencyComponent {
    public static final Companion Companion = new Companion(null);
    private final LazyValue geofenceManager = LazyValues.createWithMode(
            PlatformDefaults.INSTANCE.lazyMode(), new GeofenceRefreshLocationWorker$GeofenceManagerProvider(this, null, null));

    public GeofenceRefreshLocationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(workerParams, "");
    }

    @Override
    public Container getContainer() {
        return DependencyComponent.DefaultImpls.containerOf(this);
    }

    private GeofenceManager getGeofenceManager() {
        return (GeofenceManager)geofenceManager.getValue();
    }

    @Override
    public ListenableFuture<Result> startWork() {
        GeofenceRefreshLocationWorker worker = this;
        // The anonymous Resolver captures this worker so the static runRefresh can reach its
        // application context and manager. Its return value serves only as the future's debug tag.
        ListenableFuture result = CallbackToFutureAdapter.getFuture((CallbackToFutureAdapter.Resolver)(new CallbackToFutureAdapter.Resolver() {
            public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
                return GeofenceRefreshLocationWorker.runRefresh(worker, completer);
            }
        }));
        NullChecks.checkExpression(result, "");
        return result;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker doubleExtremesMoved) {
            this();
        }
    }

    private static final Object runRefresh(GeofenceRefreshLocationWorker worker, CallbackToFutureAdapter.Completer completer) {
        NullChecks.checkParameter(worker, "");
        NullChecks.checkParameter(completer, "");
        DependencyApplication applicationScope = worker.getApplicationContext() instanceof DependencyApplication ? (DependencyApplication)worker.getApplicationContext() : null;
        if (applicationScope == null) {
            // The future is already failed here, and the boolean returned by completer.set becomes
            // the resolver's return value.
            return completer.set(Result.failure());
        } else {
            Logger.Companion.debug("GEOFENCING: Step 1: Geofence update entry point: GeofenceRefreshLocationWorker");
            worker.getGeofenceManager().refreshLocation(new GeofenceUpdateListener() {
                @Override
                public void onUpdateFinished(GeofenceUpdateListener.Status result) {
                    NullChecks.checkParameter(result, "");
                    // SUCCESS and CANCEL both complete the work with Result.success, so a
                    // cancelled refresh looks the same as a successful one to WorkManager. FAILURE
                    // yields Result.failure. A null status is rejected before the switch.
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
            // This value is returned while the refresh may still be running. The future is
            // completed only from onUpdateFinished.
            return UnitValue.INSTANCE;
        }
    }
}
