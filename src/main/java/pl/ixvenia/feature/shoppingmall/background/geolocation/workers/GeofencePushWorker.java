/*
 * Runs as a WorkManager job that asks a GeofencePushRepository to generate pushes for the geofence
 * ids stored in its input data under worker_geo_point_id_array. The repository is resolved lazily
 * through PushRepositoryProvider bound to this worker. doWork fails when the application context
 * is not a DependencyApplication, or when the id array is missing or empty. Otherwise it
 * subscribes and returns success as soon as subscribe returns, and the outcome of generation is
 * seen only through onSuccess and onError.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import core.ConstructorMarker;
import core.Container;
import core.DependencyApplication;
import core.DependencyComponent;
import core.GeofencePushRepository;
import core.LazyValue;
import core.LazyValues;
import core.Logger;
import core.NullChecks;
import core.PlatformDefaults;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class GeofencePushWorker extends Worker implements DependencyComponent {
    public static final Companion Companion = new Companion(null);
    private final LazyValue pushRepository = LazyValues.createWithMode(
            PlatformDefaults.INSTANCE.lazyMode(), new GeofencePushWorker$PushRepositoryProvider(this, null, null));

    public GeofencePushWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(workerParams, "");
    }

    @Override
    public Container getContainer() {
        return DependencyComponent.DefaultImpls.containerOf(this);
    }

    private GeofencePushRepository getPushRepository() {
        return (GeofencePushRepository)pushRepository.getValue();
    }

    @Override
    public Result doWork() {
        DependencyApplication applicationScope = getApplicationContext() instanceof DependencyApplication ? (DependencyApplication)getApplicationContext() : null;
        if (applicationScope == null) {
            Result result = Result.failure();
            NullChecks.checkExpression(result, "");
            return result;
        } else {
            // getStringArray yields null when the key is absent, and the next check treats that
            // the same as an empty array.
            String[] geofencesIdentifiers = getInputData().getStringArray("worker_geo_point_id_array");

            if (geofencesIdentifiers != null && geofencesIdentifiers.length != 0) {
                getPushRepository().generateMultiplePushes(geofencesIdentifiers).subscribe(GeofencePushWorker::onSuccess, GeofencePushWorker::onError);
                Result result = Result.success();
                NullChecks.checkExpression(result, "");
                return result;
            } else {
                // An empty array is logged as an error, and the repository is never resolved on
                // this path.
                Logger.Companion.error("Received empty geofence push id array");
                Result result = Result.failure();
                NullChecks.checkExpression(result, "");
                return result;
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker doubleExtremesMoved) {
            this();
        }
    }

    private static final void onSuccess(BaseOutput response) {
    }

    /**
     * This logs the throwable's string form. The work result does not depend on this callback.
     */
    private static final void onError(Throwable throwable) {
        Logger.Companion.error("Geofence push generation failed: " + throwable);
    }
}
