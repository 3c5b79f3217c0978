/*
 * Starts the test backend, records how many geofence pushes it already holds, and sets up Koin
 * with a hand-built module that provides an OkHttpClient, a Retrofit and a GeofencingService.
 * GeofencePushWorker then runs directly with two geopoint ids. The test polls up to five seconds
 * for a new push, whose ids must match in order. Koin is stopped in the finally block, so later
 * tests do not see this module.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import backend.BackendServer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;
import org.robolectric.annotation.Config;

import core.DependencyApplication;
import pl.ixvenia.datasource.api.rest.category.GeofencingService;
import pl.ixvenia.feature.shoppingmall.background.geolocation.workers.GeofencePushWorker;
import retrofit2.Retrofit;
import start.DeviceRunner;

// A plain Application that is a DependencyApplication rather than o.MainApplication;
// the REST services' module (data layer) is stood in by the three definitions below.
@Config(application = GeofencePushWorkerTest.App.class)
@RunWith(DeviceRunner.class)
public class GeofencePushWorkerTest {

    public static class App extends Application implements DependencyApplication {
    }

    @Test
    public void enteredGeofenceIdsAreSentForPushes() throws Exception {
        BackendServer backend = BackendServer.start();
        // Counting first lets the poll below tell a new push from pushes recorded before this
        // test.
        int before = backend.geofencePushes().size();
        Application app = ApplicationProvider.getApplicationContext();
        ModuleInitializer.init(app);
        try {
            Module rest = new Module(false);
            ModuleInitializer.single(rest, OkHttpClient.class, (scope, parameters) -> new OkHttpClient());
            ModuleInitializer.single(rest, Retrofit.class, (scope, parameters) -> RetrofitFactory.INSTANCE.create(fireTrigger.of(scope), setupMotionViews.of(parameters)));
            ModuleInitializer.single(rest, GeofencingService.class, (scope, parameters) -> GeofencingServiceFactory.INSTANCE.create(fireTrigger.of(scope), setupMotionViews.of(parameters)));
            // Loaded before the worker is built, so these three definitions are in place when
            // doWork runs.
            GlobalContext.INSTANCE.loadKoinModules(rest);

            Data input = new Data.Builder().putStringArray("worker_geo_point_id_array", new String[]{"mall-1", "point-7"}).build();
            // The input carries the ids under worker_geo_point_id_array; Runnable::run as the
            // executor runs handed-off work on the calling thread.
            WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
            assertEquals(ListenableWorker.Result.success(), new GeofencePushWorker(app, parameters).doWork());

            long end = System.currentTimeMillis() + 5000;
            // Sleeps in 20 ms steps until a push arrives or 5000 ms pass; on a timeout the
            // assertion below fails instead of waiting forever.
            while (backend.geofencePushes().size() == before && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            List<List<String>> pushes = backend.geofencePushes();
            assertEquals(Arrays.asList("mall-1", "point-7"), pushes.get(pushes.size() - 1));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
