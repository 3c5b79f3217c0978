package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

import start.DeviceRunner;

// Boots the app as the manifest names it: o.MainApplication's onCreate runs before the test.
@RunWith(DeviceRunner.class)
public class MainApplicationTest {

    @After
    public void stopContainer() {
        GlobalContext.INSTANCE.stopKoin();  // one process per boot on a device; here the next test boots again
    }

    @Test
    public void onCreateStartsTheContainerRegistersTheServiceAndSchedulesTheLocationWork() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        assertSame(app, ((MainApplication) app).appContext);
        assertNotNull(KoinJavaComponent.get(GoodieServiceWrapper.class));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("userLocationWorker").get();
        assertEquals(1, work.size());
    }
}
