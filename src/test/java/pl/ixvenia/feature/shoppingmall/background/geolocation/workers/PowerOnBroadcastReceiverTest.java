/*
 * Sends ACTION_BOOT_COMPLETED without a target component, so it reaches the receivers declared for
 * it. The test then checks WorkManager for three things: one registration job under
 * power_on_worker_tag, one delayed start that is still enqueued, and one UserLocationWorker job.
 * Koin is stopped in finally so later tests can start it again.
 */
package pl.ixvenia.feature.shoppingmall.background.geolocation.workers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import o.ModuleInitializer;
import pl.ixvenia.core.platform.service.UserLocationWorker;
import start.DeviceRunner;

// The plain Application rather than o.MainApplication; the start's container is
// started as MainApplication starts it.
@Config(application = Application.class)
@RunWith(DeviceRunner.class)
public class PowerOnBroadcastReceiverTest {

    @Test
    public void bootPlansRegistrationDelayedPeriodicStartAndLocation() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ModuleInitializer.init(app);
        try {
            app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
            // Idling the main looper delivers the broadcast, so its jobs are enqueued before
            // WorkManager is queried.
            Shadows.shadowOf(Looper.getMainLooper()).idle();

            WorkManager work = WorkManager.getInstance(app);
            List<WorkInfo> registration = work.getWorkInfosByTag("power_on_worker_tag").get();
            assertEquals(1, registration.size());
            // The registration job must also carry GeofenceRegistrationWorker's class name as a
            // tag.
            assertEquals(true, registration.get(0).getTags().contains(GeofenceRegistrationWorker.class.getName()));
            List<WorkInfo> delayed = work.getWorkInfosByTag("GeofenceDelayedStartOfPeriodicTaskWorker").get();
            assertEquals(1, delayed.size());
            // ENQUEUED means the delayed start has not run yet and is still waiting out its delay
            // after boot.
            assertEquals(WorkInfo.State.ENQUEUED, delayed.get(0).getState());
            assertEquals(1, work.getWorkInfosByTag(UserLocationWorker.class.getName()).get().size());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
