package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;

import start.DeviceRunner;
import start.Steps;

// The delayed start as WorkManager runs it in the started app, once its delay after boot has passed: the periodic
// location refresh of the geofences (GeofenceRefreshLocationWorker) is planned under its unique name.
@RunWith(DeviceRunner.class)
public class GeofenceDelayedStartOfPeriodicTaskWorkerTest extends Steps {

    @Test
    public void delayedStartPlansThePeriodicRefresh() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new GeofenceDelayedStartOfPeriodicTaskWorker(app, parameters).doWork());
        List<WorkInfo> refresh = WorkManager.getInstance(app).getWorkInfosForUniqueWork("GeofenceRefreshLocationWorker").get();
        assertEquals(1, refresh.size());
        assertEquals(WorkInfo.State.ENQUEUED, refresh.get(0).getState());
    }
}
