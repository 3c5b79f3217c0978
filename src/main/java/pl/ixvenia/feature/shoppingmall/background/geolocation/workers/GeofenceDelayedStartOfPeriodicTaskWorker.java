/*
 * Runs as a WorkManager job that starts the periodic task through a PeriodicTaskStarter resolved
 * from the dependency container. doWork calls start and reports success. It fails without touching
 * the starter when the application context is not a DependencyApplication. The starter sits in a
 * LazyValue built with the platform lazy mode and the TaskStarterProvider bound to this worker, so
 * resolution waits until getTaskStarter is first called.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.ConstructorMarker;
import core.Container;
import core.DependencyApplication;
import core.DependencyComponent;
import core.LazyValue;
import core.LazyValues;
import core.NullChecks;
import core.PeriodicTaskStarter;
import core.PlatformDefaults;

public final class GeofenceDelayedStartOfPeriodicTaskWorker extends Worker implements DependencyComponent {
    public static final Companion Companion = new Companion(null);
    private final LazyValue taskStarter = LazyValues.createWithMode(
            PlatformDefaults.INSTANCE.lazyMode(), new GeofenceDelayedStartOfPeriodicTaskWorker$TaskStarterProvider(this, null, null));

    public GeofenceDelayedStartOfPeriodicTaskWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(workerParams, "");
    }

    @Override
    public Container getContainer() {
        return DependencyComponent.DefaultImpls.containerOf(this);
    }

    private PeriodicTaskStarter getTaskStarter() {
        return (PeriodicTaskStarter)taskStarter.getValue();
    }

    @Override
    public Result doWork() {
        // The cast result serves only as a presence check. Because the starter is read after this
        // test, a context of another type never triggers the container lookup.
        DependencyApplication applicationScope = getApplicationContext() instanceof DependencyApplication ? (DependencyApplication)getApplicationContext() : null;
        if (applicationScope == null) {
            Result result = Result.failure();
            NullChecks.checkExpression(result, "");
            return result;
        } else {
            getTaskStarter().start();
            Result result = Result.success();
            NullChecks.checkExpression(result, "");
            return result;
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker doubleExtremesMoved) {
            this();
        }
    }
}
